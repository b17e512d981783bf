/*
 * Exercises DatabaseManager's Room DAOs on a database from Sync.database(). Each test writes rows,
 * reads them back and checks clearing, conflicts or filtering. Plain-list queries run on a
 * background thread through Sync.off, and LiveData queries are read with Sync.await. The tests fix
 * how conflicts behave: a clashing map id and a repeated menu id both throw, while a calculator
 * item with an existing id replaces that row. The last test reopens the same named database file
 * and reads a row back through a fresh Room instance.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.welmefen.easymap.database.DatabaseManager;
import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.CalculatorCollection;
import com.welmefen.easymap.models.CalculatorItem;
import com.welmefen.easymap.models.MapCollection;
import com.welmefen.easymap.models.MapItem;
import com.welmefen.easymap.models.MenuItem;
import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertySize;
import com.welmefen.easymap.models.SliderItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.Sync;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private DatabaseManager db;

    /**
     * Each test gets its own database. The last test swaps in a reopened instance, which the close
     * below then releases.
     */
    @Before
    public void open() {
        db = Sync.database();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void bannersAndSlidesAreStoredReadBackAndCleared() throws Exception {
        // The constructor takes the image, banner id and content URL, as the read-back order
        // shows. The row id is assigned on insert and comes out as 1 in an empty table.
        BannerItem banner = new BannerItem("b.png", 7, "tel:1");
        banner.setType("top");
        banner.setLocalBannerPath("/x/b.png");
        Sync.off(() -> {
            db.bannerSlideDao().insertBanners(Arrays.asList(banner));
            db.bannerSlideDao().insertSlides(Arrays.asList(new SliderItem("New phase")));
        });
        BannerItem read = Sync.await(db.bannerSlideDao().getBanners()).get(0);
        assertEquals(Arrays.asList(1, "b.png", 7, "/x/b.png", "tel:1", "top"), Arrays.asList(read.getId(),
                read.getBanner(), read.getBannerId(), read.getLocalBannerPath(), read.getContentUrl(), read.getType()));
        SliderItem slide = Sync.await(db.bannerSlideDao().getSlides()).get(0);
        assertEquals("New phase", slide.getTitle());
        assertEquals(1, slide.id);

        Sync.off(() -> {
            db.bannerSlideDao().clearBanners();
            db.bannerSlideDao().clearSlides();
        });
        assertTrue(Sync.await(db.bannerSlideDao().getBanners()).isEmpty());
        assertTrue(Sync.await(db.bannerSlideDao().getSlides()).isEmpty());
    }

    @Test
    public void mapsAreFoundByCollection() throws Exception {
        Sync.off(() -> {
            // Map B has a null Google image, and the read-back confirms that the null survives
            // storage.
            db.mapItemDao().insertMaps(Arrays.asList(new MapItem(1, "A", "a_w", "a_g", "None", null, null),
                    new MapItem(2, "B", "b_w", null, "Coming Soon", null, null)));
            db.mapCollectionDao().insertCollections(Arrays.asList(new MapCollection("Phase 2", 2)));
        });
        List<MapItem> second = Sync.off(() -> db.mapItemDao().getMapsByCollection(2));
        assertEquals(1, second.size());
        MapItem b = second.get(0);
        assertEquals(Arrays.asList("B", "b_w", null, "Coming Soon"),
                Arrays.asList(b.getName(), b.getWhiteBlockMapImage(), b.getGoogleMapImage(), b.getStatus()));
        assertEquals(2, Sync.await(db.mapItemDao().getMaps()).size());
        MapCollection collection = Sync.await(db.mapCollectionDao().getCollections()).get(0);
        assertEquals("Phase 2", collection.getTitle());
        assertEquals(2, collection.getCollectionId());

        // A map that reuses B's row id. The insert must throw rather than replace, and B is still
        // there afterwards, so map inserts abort on a clashing id.
        MapItem clash = new MapItem(1, "C", "c_w", "c_g", "None", null, null);
        clash.setId(b.getId());
        try {
            Sync.off(() -> db.mapItemDao().insertMaps(Arrays.asList(clash)));
            // Reached only if the insert did not throw.
            fail();
        } catch (Exception expected) {
        }
        assertEquals("B", Sync.off(() -> db.mapItemDao().getMapsByCollection(2)).get(0).getName());

        // After clearMaps, collection 1's map is gone as well, not just the one queried earlier.
        Sync.off(() -> db.mapItemDao().clearMaps());
        assertTrue(Sync.off(() -> db.mapItemDao().getMapsByCollection(1)).isEmpty());
    }

    @Test
    public void calculatorsAreReadByCategoryAndIdAndReplacedById() throws Exception {
        // The eight strings are the size followed by the seven fee columns, in the same order the
        // read-back checks them.
        CalculatorItem size = new CalculatorItem(3, "5 Marla", "100", "200", "300", "400", "500", "600", "700");
        Sync.off(() -> {
            // One collection per category, so each category query returns exactly its own row.
            db.calculatorCollectionDao().insertCollections(Arrays.asList(new CalculatorCollection(1, "P", "plot"),
                    new CalculatorCollection(2, "H", "house"), new CalculatorCollection(3, "C", "commercial")));
            // The second item belongs to calculator 4 and has every fee null. It doesn't appear in
            // calculator 3's query.
            db.calculatorItemDao().insertItems(Arrays.asList(size, new CalculatorItem(4, "1 Kanal", null, null, null, null, null, null, null)));
        });
        assertEquals("P", Sync.await(db.calculatorCollectionDao().getPlotCollections()).get(0).getTitle());
        assertEquals("H", Sync.await(db.calculatorCollectionDao().getHouseCollections()).get(0).getTitle());
        assertEquals(3, Sync.await(db.calculatorCollectionDao().getCommercialCollections()).get(0).getCalculatorId());

        CalculatorItem read = Sync.off(() -> db.calculatorItemDao().getItemsByCalculatorId(3)).get(0);
        assertEquals(Arrays.asList("5 Marla", "100", "200", "300", "400", "500", "600", "700"), Arrays.asList(read.getSize(),
                read.getTransferFee(), read.getStampDuty(), read.getAdvanceIncomeTax(), read.getCapitalGainTax(),
                read.getNdcCharges(), read.getPossessionCharges(), read.getUtilityConnection()));

        // Reusing the read row's id turns this insert into a replacement. Calculator 3 still has
        // one item, now with the new size.
        CalculatorItem again = new CalculatorItem(3, "10 Marla", "1", "2", "3", "4", "5", "6", "7");
        again.setId(read.getId());
        Sync.off(() -> db.calculatorItemDao().insertItems(Arrays.asList(again)));
        List<CalculatorItem> replaced = Sync.off(() -> db.calculatorItemDao().getItemsByCalculatorId(3));
        assertEquals(1, replaced.size());
        assertEquals("10 Marla", replaced.get(0).getSize());
    }

    @Test
    public void aRepeatedMenuIdRollsBackTheWholeBatch() throws Exception {
        // Two menu items with id 5 in one batch. The insert throws and the table stays empty, so
        // even the first item is rolled back with the batch.
        MenuItem first = new MenuItem("About", "https://example.com");
        first.setId(5);
        MenuItem clash = new MenuItem("Rate", "local_rating");
        clash.setId(5);
        try {
            Sync.off(() -> db.menuItemDao().insertAll(Arrays.asList(first, clash)));
            fail();
        } catch (Exception expected) {
        }
        assertTrue(Sync.await(db.menuItemDao().getAll()).isEmpty());

        // The same item inserted on its own succeeds, which shows the failure came from the clash.
        Sync.off(() -> db.menuItemDao().insertAll(Arrays.asList(first)));
        assertEquals("https://example.com", Sync.await(db.menuItemDao().getAll()).get(0).getLink());
        Sync.off(() -> db.menuItemDao().deleteAll());
        assertTrue(Sync.await(db.menuItemDao().getAll()).isEmpty());
    }

    @Test
    public void eachPropertyQueryPicksItsRows() throws Exception {
        // Four rows spread across types, sizes, units and creation times. The read-back order
        // shows that getAllProperties lists the newest first.
        List<Property> all = new ArrayList<>();
        all.add(Sync.property("Plot", "10", "Marla", "2026-01-01 10:00:00"));
        all.add(Sync.property("House", "10", "Marla", "2026-03-01 10:00:00"));
        all.add(Sync.property("House", "5", "Marla", "2026-02-01 10:00:00"));
        all.add(Sync.property("Shop", "500", "Sq/ft", "2026-04-01 10:00:00"));
        Sync.off(() -> db.propertyDao().insertAll(all));
        PropertyDao dao = db.propertyDao();

        assertEquals(Arrays.asList("Shop", "House", "House", "Plot"), Sync.types(Sync.off(dao::getAllProperties)));
        // The filtered queries keep the newest-first order. For example, the two houses come back
        // as 10 and then 5.
        assertEquals(Arrays.asList("10", "5"), sizes(Sync.off(() -> dao.getPropertiesByType("House"))));
        assertEquals(Arrays.asList("House", "Plot"), Sync.types(Sync.off(() -> dao.getPropertiesBySize("10"))));
        assertEquals(Arrays.asList("House"), Sync.types(Sync.off(() -> dao.getPropertiesBySizeAndType("House", "10"))));
        // The square-feet queries match only the Sq/ft row. That gives the Shop row, and no House
        // row.
        assertEquals(Arrays.asList("Shop"), Sync.types(Sync.off(dao::getSqftProperties)));
        assertTrue(Sync.off(() -> dao.getSqftPropertiesByType("House")).isEmpty());
        // Unlike the other queries, this one returns the two rows created after the cutoff oldest
        // first, House before Shop.
        assertEquals(Arrays.asList("House", "Shop"), Sync.types(Sync.off(() -> dao.getPropertiesCreatedAfter("2026-02-15 00:00:00"))));
        // The two 10 Marla rows collapse into one, and the Sq/ft row is left out. Listing 5 before
        // 10 also rules out plain text ordering of the size strings.
        List<PropertySize> distinct = Sync.await(dao.getDistinctSizes());
        assertEquals(2, distinct.size());
        assertEquals(Arrays.asList("5", "Marla", "10", "Marla"), Arrays.asList(distinct.get(0).getSize(),
                distinct.get(0).getMetricUnit(), distinct.get(1).getSize(), distinct.get(1).getMetricUnit()));

        Sync.off(dao::deleteAll);
        assertTrue(Sync.off(dao::getAllProperties).isEmpty());
    }

    /**
     * Reopens the same named file with a plain Room builder. Room checks the stored schema against
     * the entities, and a mismatch would throw on first access instead of returning the menu row.
     */
    @Test
    public void reopeningTheDatabaseFilePassesTheSchemaCheck() throws Exception {
        Sync.off(() -> db.menuItemDao().insertAll(Arrays.asList(new MenuItem("Home", "local_home"))));
        db.close();
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class, "maps-database")
                .build();
        assertEquals("local_home", Sync.await(db.menuItemDao().getAll()).get(0).getLink());
    }

    /**
     * Collects each property's size in list order, for the order assertions above.
     */
    private static List<String> sizes(List<Property> properties) {
        List<String> out = new ArrayList<>();
        for (Property property : properties) {
            out.add(property.getSize());
        }
        return out;
    }
}
