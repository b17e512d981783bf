package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmefen.easymap.database.DatabaseManager;
import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.MapCollection;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MenuItem;
import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.SliderItem;

import app.database.DatabaseHolder;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity's shared view model: the stored data the screens observe, the one worker thread
 * the loads run on, and the URLs already queued for download.
 */
public class MapGroupRepository extends AndroidViewModel {
    /**
     * A single thread, so loads queued here run one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DatabaseManager database;
    public final LiveData<List<MenuItem>> menuData;
    /** Banners, split by the home adapter into its top and middle rows. */
    public final LiveData<List<BannerItem>> banners;
    /** Map groups built from the stored collections. */
    public final MutableLiveData<List<MapGroupItem>> mapGroups = new MutableLiveData<>();
    /** Slides. */
    public final LiveData<List<SliderItem>> slides;
    /** Map collections; each change rebuilds the map groups. */
    public final LiveData<List<MapCollection>> mapCollections;
    /** Holds a value from the start, so the home screen starts its first load on observing. */
    public final LiveData<Boolean> firstLoad = new MutableLiveData<>(true);
    /** Properties added in the last seven days. */
    public final MutableLiveData<List<Property>> recentProperties = new MutableLiveData<>();
    /**
     * Backed by ConcurrentHashMap, so several threads can add and check URLs at once without
     * locking.
     */
    public final Set<String> queuedUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public MapGroupRepository(@NonNull Application application) {
        super(application);
        // Reads DatabaseHolder.instance at creation, so HomeActivity must have built it before
        // this view model is first requested.
        database = DatabaseHolder.instance;
        menuData = database.menuItemDao().getAll();
        banners = database.bannerSlideDao().getBanners();
        slides = database.bannerSlideDao().getSlides();
        mapCollections = database.mapCollectionDao().getCollections();
    }

    @Override
    protected void onCleared() {
        // Stops new submissions. A load already running finishes, and loads already queued still
        // run.
        executor.shutdown();
    }
}
