/*
 * Tests the two view models against a real Room database. Each test installs a fresh database as
 * DatabaseHolder.instance before it builds a view model, and clears it afterwards. Rows are
 * inserted through Sync.off, away from the main thread, and results are read by waiting on the
 * view models' LiveData.
 */
package viewmodels;

import static org.junit.Assert.assertEquals;

import com.welmefen.easymap.database.DatabaseManager;
import com.welmefen.easymap.models.CalculatorItem;
import com.welmefen.easymap.models.Property;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.data.CalculatorItemsTask;
import app.database.DatabaseHolder;
import testing.Sync;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {
    private DatabaseManager db;

    @Before
    public void open() {
        // The field and the holder refer to one database, so the rows the test inserts are the
        // ones the view model queries.
        db = DatabaseHolder.instance = Sync.database();
    }

    @After
    public void close() {
        db.close();
        // Cleared so that a later test cannot reach this closed database.
        DatabaseHolder.instance = null;
    }

    @Test
    public void filterPropertyPicksTheQueryForEachKindOfFilter() throws Exception {
        Sync.off(() -> db.propertyDao().insertAll(Arrays.asList(
                Sync.property("Plot", "10", "Marla", "2026-01-04"), Sync.property("House", "10", "Marla", "2026-01-03"),
                Sync.property("House", "5", "Marla", "2026-01-02"), Sync.property("Shop", "500", "Sq/ft", "2026-01-01"))));
        PropertyViewModel viewModel = new PropertyViewModel();

        // With the four rows (Plot 10 Marla, House 10 Marla, House 5 Marla, Shop 500 Sq/ft),
        // "All"/"All" returns every row, and a type alone keeps both Houses.
        assertEquals(4, filter(viewModel, "All", "All").size());
        assertEquals(Arrays.asList("House", "House"), Sync.types(filter(viewModel, "House", "All")));
        // "10 Marla" matches on size and unit across types, so it keeps Plot and the 10 Marla
        // House but not the 5 Marla House; "sq.ft" matches the Sq/ft row.
        assertEquals(Arrays.asList("Plot", "House"), Sync.types(filter(viewModel, "All", "10 Marla")));
        assertEquals(Arrays.asList("House"), Sync.types(filter(viewModel, "House", "10 Marla")));
        assertEquals(Arrays.asList("Shop"), Sync.types(filter(viewModel, "All", "sq.ft")));
        // No House has a sq.ft unit, so combining both filters yields an empty list rather than
        // null.
        assertEquals(0, filter(viewModel, "House", "sq.ft").size());
    }

    @Test
    public void calculatorItemsTaskPostsTheRowsOfOneCalculator() throws Exception {
        Sync.off(() -> db.calculatorItemDao().insertItems(Arrays.asList(
                new CalculatorItem(1, "5 Marla", "1", "2", "3", "4", "5", "6", "7"),
                new CalculatorItem(2, "1 Kanal", "1", "2", "3", "4", "5", "6", "7"))));
        CalculatorViewModel viewModel = new CalculatorViewModel();

        // The task runs to completion on the worker; await then idles the main looper until
        // sizeRows holds its rows.
        Sync.off(new CalculatorItemsTask(viewModel, 2)::run);

        List<CalculatorItem> rows = Sync.await(viewModel.sizeRows);
        // The task was given 2, and only the row built with 2 as its first argument comes back.
        assertEquals(1, rows.size());
        assertEquals("1 Kanal", rows.get(0).getSize());
    }

    private static List<Property> filter(PropertyViewModel viewModel, String type, String size) throws Exception {
        // Cleared first so that await waits for this filter's result instead of returning the
        // previous one.
        viewModel.properties.setValue(null);
        viewModel.filterProperty(type, size);
        return Sync.await(viewModel.properties);
    }
}
