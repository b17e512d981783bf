/*
 * Runs HomeLoadTask against the Served test server and a database from Sync.database() that is
 * installed as DatabaseHolder.instance. It then checks what each load stores and which file URLs
 * the MapGroupRepository queues. Loads run one after another on a background thread through
 * Sync.off, and LiveData results are read with Sync.await. Other tests drive WorkerTask directly
 * with a repository and a response, to check how null and empty data are treated and how map
 * collections become MapGroupItem groups.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welmefen.easymap.database.DatabaseManager;
import com.welmefen.easymap.models.CalculatorCollectionApi;
import com.welmefen.easymap.models.MapCollection;
import com.welmefen.easymap.models.MapCollectionsApi;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MapItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import api.ApiResponse;
import app.database.DatabaseHolder;
import app.fragment.WorkerTask;
import app.viewmodel.MapGroupRepository;
import repository.CalculatorRepository;
import repository.DataStore;
import repository.MapRepository;
import testing.Served;
import testing.Sync;

@RunWith(RobolectricTestRunner.class)
public class HomeLoadTaskTest {
    private Served api;
    private DatabaseManager db;
    private MapGroupRepository viewModel;

    /**
     * The field and DatabaseHolder.instance point at the same database. The assertions therefore
     * read exactly what the load code wrote through the holder.
     */
    @Before
    public void start() throws Exception {
        api = new Served();
        db = DatabaseHolder.instance = Sync.database();
        viewModel = new MapGroupRepository(RuntimeEnvironment.getApplication());
    }

    /**
     * Clears the holder after closing the database, so no later test picks up a closed instance.
     */
    @After
    public void stop() {
        api.stop();
        db.close();
        DatabaseHolder.instance = null;
    }

    @Test
    public void aLoadFillsEveryTableAndQueuesEachFileOnce() throws Exception {
        // Two loads run in sequence. The queued-URL count further down depends on the second load
        // not queueing files the first one already queued.
        Sync.off(new HomeLoadTask(viewModel, 1)::run);
        Sync.off(new HomeLoadTask(viewModel, 2)::run);

        assertEquals(4, Sync.await(db.bannerSlideDao().getBanners()).size());
        assertEquals(3, Sync.await(db.bannerSlideDao().getSlides()).size());
        assertEquals(3, Sync.await(db.mapCollectionDao().getCollections()).size());
        assertEquals(9, Sync.await(db.mapItemDao().getMaps()).size());
        assertEquals(2, Sync.await(db.calculatorCollectionDao().getPlotCollections()).size());
        assertEquals(3, Sync.off(() -> db.calculatorItemDao().getItemsByCalculatorId(1)).size());
        assertEquals(4, Sync.await(db.menuItemDao().getAll()).size());
        assertEquals(6, Sync.off(() -> db.propertyDao().getAllProperties()).size());

        // Expected URLs are built from the server's own base URL, so they match wherever the test
        // server was bound.
        String base = api.server.baseUrl();
        assertTrue(viewModel.queuedUrls.containsAll(Arrays.asList(base + "files/banner2.gif", base + "files/map1_white.png",
                base + "files/map1_google.png")));
        // 4 banners, 9 satellite and 8 Google maps, 6 galleries: each queued once over both loads.
        assertEquals(27, viewModel.queuedUrls.size());
        // None of the served properties count as recent. The next test shows that a property
        // stamped with the current time does count.
        assertTrue(Sync.await(viewModel.recentProperties).isEmpty());
    }

    @Test
    public void aLaterLoadReplacesTheRowsAndAFailedCallKeepsThem() throws Exception {
        Sync.off(new HomeLoadTask(viewModel, 1)::run);
        // The served files are rewritten between loads. Banners get one new banner, properties get
        // one row created now, and maps get text that isn't JSON. The menus file is deleted so
        // that call fails.
        api.write("banners", "{\"data\": [{\"banner_id\": 9, \"image_url\": \"x.png\", \"type\": \"mid\"}]}");
        // Uses the same pattern as the stored created_at strings, and the root locale so the
        // digits format the same on any device locale.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        api.write("properties", "{\"data\": [{\"h_type\": \"Shop\", \"created_at\": \"" + now + "\"}]}");
        api.write("maps", "not json");
        api.data.toPath().resolve("menus.json").toFile().delete();

        Sync.off(new HomeLoadTask(viewModel, 2)::run);

        // The banner table now holds only the new banner, so a successful call replaces the old
        // rows. Maps and menus keep their first-load counts because their calls failed.
        assertEquals(9, Sync.await(db.bannerSlideDao().getBanners()).get(0).getBannerId());
        assertEquals(1, Sync.await(db.bannerSlideDao().getBanners()).size());
        assertEquals(9, Sync.await(db.mapItemDao().getMaps()).size());
        assertEquals(4, Sync.await(db.menuItemDao().getAll()).size());
        assertEquals("Shop", Sync.await(viewModel.recentProperties).get(0).getType());
    }

    @Test
    public void nullMapOrCalculatorDataKeepsTheRowsAndAnEmptyListClearsThem() throws Exception {
        Sync.off(new HomeLoadTask(viewModel, 1)::run);
        // A DataStore over the same database and the same queuedUrls set, so repository writes
        // land where the assertions read.
        DataStore store = new DataStore(db, RuntimeEnvironment.getApplication(), viewModel.queuedUrls);
        // Freshly built responses leave data unset. Null data must keep the rows the first load
        // stored, so 9 maps and 2 house collections remain.
        ApiResponse<MapCollectionsApi> none = new ApiResponse<>();
        ApiResponse<CalculatorCollectionApi> noCalculators = new ApiResponse<>();
        Sync.off(() -> {
            new WorkerTask(new MapRepository(store), none).run();
            new WorkerTask(new CalculatorRepository(store), noCalculators).run();
        });
        assertEquals(9, Sync.await(db.mapItemDao().getMaps()).size());
        assertEquals(2, Sync.await(db.calculatorCollectionDao().getHouseCollections()).size());

        // An empty, non-null list counts as a real answer. It clears the maps and their
        // collections, as well as the calculator collections and their items.
        none.data = new ArrayList<>();
        noCalculators.data = new ArrayList<>();
        Sync.off(() -> {
            new WorkerTask(new MapRepository(store), none).run();
            new WorkerTask(new CalculatorRepository(store), noCalculators).run();
        });
        assertTrue(Sync.await(db.mapItemDao().getMaps()).isEmpty());
        assertTrue(Sync.await(db.mapCollectionDao().getCollections()).isEmpty());
        assertTrue(Sync.await(db.calculatorCollectionDao().getHouseCollections()).isEmpty());
        assertTrue(Sync.off(() -> db.calculatorItemDao().getItemsByCalculatorId(1)).isEmpty());
    }

    @Test
    public void collectionsBecomeGroupsHoldingTheirMapsInOrder() throws Exception {
        // Collection 1's map is inserted between the two maps of collection 2. This checks that
        // grouping follows collection ids and keeps each collection's maps in insert order, B1
        // before B2.
        Sync.off(() -> db.mapItemDao().insertMaps(Arrays.asList(new MapItem(2, "B1", "w", "g", "", null, null),
                new MapItem(1, "A1", "w", "g", "", null, null), new MapItem(2, "B2", "w", "g", "", null, null))));
        // Collections are given as Second then First. The groups come back in that same order, not
        // sorted by collection id.
        List<MapCollection> collections = Arrays.asList(new MapCollection("Second", 2), new MapCollection("First", 1));

        // Here WorkerTask takes the repository itself and the collection list; the resulting
        // groups are then read from mapGroups.
        Sync.off(new WorkerTask(viewModel, collections)::run);

        List<MapGroupItem> groups = Sync.await(viewModel.mapGroups);
        assertEquals(Arrays.asList("Second", "First"), Arrays.asList(groups.get(0).getTitle(), groups.get(1).getTitle()));
        assertEquals(Arrays.asList("B1", "B2"), Arrays.asList(groups.get(0).getMapItemList().get(0).getName(),
                groups.get(0).getMapItemList().get(1).getName()));
        assertEquals("A1", groups.get(1).getMapItemList().get(0).getName());
    }
}
