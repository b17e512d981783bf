package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welmefen.easymap.models.CalculatorCollection;
import com.welmefen.easymap.models.CalculatorItem;

import app.database.DatabaseHolder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calculator screen's data: the stored locations of each property type, and the size rows of
 * the chosen location.
 */
public class CalculatorViewModel extends ViewModel {
    /**
     * A single worker thread, so queued database jobs run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Plot locations. */
    public final LiveData<List<CalculatorCollection>> plotLocations = DatabaseHolder.instance.calculatorCollectionDao().getPlotCollections();
    /** House locations. */
    public final LiveData<List<CalculatorCollection>> houseLocations = DatabaseHolder.instance.calculatorCollectionDao().getHouseCollections();
    /** Commercial locations. */
    public final LiveData<List<CalculatorCollection>> commercialLocations = DatabaseHolder.instance.calculatorCollectionDao().getCommercialCollections();
    /** The size rows of the chosen location. */
    public final MutableLiveData<List<CalculatorItem>> sizeRows = new MutableLiveData<>();

    /**
     * Runs when the owning screen is gone for good.
     */
    @Override
    protected void onCleared() {
        // Already queued jobs still finish, but any job submitted after this is rejected.
        executor.shutdown();
    }
}
