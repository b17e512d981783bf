package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertySize;

import app.database.DatabaseHolder;
import app.database.PropertyDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The property list's data: the properties that pass the type and size filters, and the stored
 * sizes the size filter offers.
 */
public class PropertyViewModel extends ViewModel {
    /**
     * A single thread runs filters in submission order, so the last filter asked for is the last
     * one posted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final PropertyDao dao = DatabaseHolder.instance.propertyDao();
    public final MutableLiveData<List<Property>> properties = new MutableLiveData<>();
    public final LiveData<List<PropertySize>> sizes = dao.getDistinctSizes();

    /**
     * Posts the properties of a type ("All" for any) and a size: "All", "sq.ft" for every
     * square-feet listing, or a label "<size> <unit>", matched on its size.
     */
    public void filterProperty(String type, String size) {
        // postValue because this runs off the main thread; if several results are posted before
        // the main thread reads, only the latest is delivered.
        executor.execute(() -> properties.postValue(query(type, size)));
    }

    private List<Property> query(String type, String size) {
        boolean anyType = "All".equals(type);
        if ("All".equals(size)) {
            return anyType ? dao.getAllProperties() : dao.getPropertiesByType(type);
        }
        // Checked before the split: "sq.ft" filters on the unit, not on a size value.
        if ("sq.ft".equals(size)) {
            return anyType ? dao.getSqftProperties() : dao.getSqftPropertiesByType(type);
        }
        // Keeps the text before the first space, e.g. "10 Marla" gives "10"; a label with no space
        // is used whole.
        String value = size.split(" ")[0];
        return anyType ? dao.getPropertiesBySize(value) : dao.getPropertiesBySizeAndType(type, value);
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }
}
