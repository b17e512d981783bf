/*
 * Declares property storage: batch insert, delete everything, and reads filtered by creation date,
 * type, size or both, plus distinct sizes.
 */
package app.database;

import androidx.lifecycle.LiveData;

import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertySize;

import java.util.List;

/**
 * Only getDistinctSizes returns LiveData; every other read returns a list directly.
 */
public interface PropertyDao {
    void insertAll(List<Property> properties);

    void deleteAll();

    List<Property> getPropertiesCreatedAfter(String date);

    List<Property> getPropertiesByType(String type);

    List<Property> getPropertiesBySize(String size);

    LiveData<List<PropertySize>> getDistinctSizes();

    List<Property> getAllProperties();

    List<Property> getSqftProperties();

    List<Property> getSqftPropertiesByType(String type);

    /**
     * Parameters come type first, then size, the reverse of the method name.
     */
    List<Property> getPropertiesBySizeAndType(String type, String size);
}
