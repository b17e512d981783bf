/*
 * Declares storage for calculator collections: a delete of every row, a batch insert that aborts
 * on conflict, and three observable reads that each return only the rows of one category. The
 * filter compares the exact text 'house', 'plot' or 'commercial'. A row whose category holds any
 * other value, or is NULL, is returned by none of the three reads.
 */
package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welmefen.easymap.models.CalculatorCollection;

import java.util.List;

@Dao
public interface CalculatorCollectionDao {
    @Query("DELETE FROM calculator_collections")
    void clearCollections();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertCollections(List<CalculatorCollection> collections);


    /**
     * All three reads share one column list and differ only in the category literal, so a new
     * category needs a query of its own.
     */
    @Query("SELECT `calculator_collections`.`id` AS `id`, `calculator_collections`.`calculator_id` AS `calculator_id`, `calculator_collections`.`title` AS `title`, `calculator_collections`.`category` AS `category` FROM calculator_collections WHERE category = 'house'")
    LiveData<List<CalculatorCollection>> getHouseCollections();

    @Query("SELECT `calculator_collections`.`id` AS `id`, `calculator_collections`.`calculator_id` AS `calculator_id`, `calculator_collections`.`title` AS `title`, `calculator_collections`.`category` AS `category` FROM calculator_collections WHERE category = 'plot'")
    LiveData<List<CalculatorCollection>> getPlotCollections();

    @Query("SELECT `calculator_collections`.`id` AS `id`, `calculator_collections`.`calculator_id` AS `calculator_id`, `calculator_collections`.`title` AS `title`, `calculator_collections`.`category` AS `category` FROM calculator_collections WHERE category = 'commercial'")
    LiveData<List<CalculatorCollection>> getCommercialCollections();
}
