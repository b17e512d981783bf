/*
 * Declares calculator item storage: a delete of every row, a batch insert that overwrites any
 * conflicting row, and a blocking lookup of items by calculator_id.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welmefen.easymap.models.CalculatorItem;

import java.util.List;

@Dao
public interface CalculatorItemDao {
    @Query("DELETE FROM calculator_item")
    void clearItems();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItems(List<CalculatorItem> items);

    @Query("SELECT * FROM calculator_item WHERE calculator_id = :collectionId")
    List<CalculatorItem> getItemsByCalculatorId(int collectionId);
}
