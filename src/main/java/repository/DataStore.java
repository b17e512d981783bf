package repository;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.welmefen.easymap.database.DatabaseManager;
import com.welmefen.easymap.models.DownloadFile;

import app.database.BannerSlideDao;
import app.database.CalculatorCollectionDao;
import app.database.CalculatorItemDao;
import app.database.MapCollectionDao;
import app.database.MapItemDao;
import app.database.MenuItemDao;
import app.database.PropertyDao;

import java.util.List;
import java.util.Set;

/**
 * The local side of the sync: the DAOs the repositories write through, and the queue of files
 * fetched ahead into Glide's disk cache.
 */
public class DataStore {
    public final BannerSlideDao bannerSlideDao;
    public final MapItemDao maps;
    public final MapCollectionDao collections;
    public final CalculatorCollectionDao calculatorCollections;
    public final CalculatorItemDao calculators;
    public final MenuItemDao menuItemDao;
    public final PropertyDao propertyDao;
    public final Context context;
    public final Set<String> queuedUrls;

    /**
     * Each DAO is fetched once here and kept for the store's lifetime. queuedUrls is kept rather
     * than copied, so clearing the caller's set lets its URLs be fetched again.
     */
    public DataStore(DatabaseManager database, Context context, Set<String> queuedUrls) {
        bannerSlideDao = database.bannerSlideDao();
        maps = database.mapItemDao();
        collections = database.mapCollectionDao();
        calculatorCollections = database.calculatorCollectionDao();
        calculators = database.calculatorItemDao();
        menuItemDao = database.menuItemDao();
        propertyDao = database.propertyDao();
        this.context = context;
        this.queuedUrls = queuedUrls;
    }

    /**
     * Fetches each file into Glide's disk cache as the map screen will load it, once per URL
     * until the queue is cleared.
     */
    public void enqueueDownloads(List<DownloadFile> files) {
        for (DownloadFile file : files) {
            // Set.add returns false for a URL that is already queued, so duplicates within one
            // list or across calls start no second fetch. An empty list does nothing.
            if (queuedUrls.add(file.getUrl())) {
                // The future from submit is not kept, so nothing waits for the fetch. A failed
                // fetch still leaves its URL in the set.
                Glide.with(context).asFile().load(file.getUrl()).submit();
            }
        }
    }
}
