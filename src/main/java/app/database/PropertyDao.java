package app.database;

import androidx.lifecycle.LiveData;

import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertySize;

import java.util.List;

/**
 * Only getSizes returns LiveData; every other read returns a list directly.
 */
public interface PropertyDao {
    List<Property> getAll();

    List<Property> getAllOrdered();

    List<Property> getByCollection(String id);

    List<Property> getByTypeAndCollection(String id, String type);

    List<Property> getByType(String type);

    List<Property> getByTitle(String title);

    List<Property> getByStatus(String orderid);

    void insertAll(List<Property> properties);

    LiveData<List<PropertySize>> getSizes();

    void deleteAll();

}
