/*
 * Declares map collection storage: a delete of every row, a batch insert that aborts on conflict,
 * and an observable read of every row's id, title and collection_id in that column order.
 */
package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welmefen.easymap.models.MapCollection;

import java.util.List;

@Dao
public interface MapCollectionDao {
    @Query("DELETE FROM map_collections")
    void clearCollections();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertCollections(List<MapCollection> collections);

    @Query("SELECT `map_collections`.`id` AS `id`, `map_collections`.`title` AS `title`, `map_collections`.`collection_id` AS `collection_id` FROM map_collections")
    LiveData<List<MapCollection>> getCollections();
}
