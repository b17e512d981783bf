/*
 * Declares map item storage: a delete of every row, a batch insert that aborts on conflict, an
 * observable read of every row, and a blocking read of the rows whose collection_id equals the
 * argument.
 */
package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welmefen.easymap.models.MapItem;

import java.util.List;

@Dao
public interface MapItemDao {
    @Query("DELETE FROM map_items")
    void clearMaps();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertMaps(List<MapItem> maps);

    /**
     * The column list is explicit, and each alias keeps the result column named like its table
     * column. The LiveData result is refreshed when map_items changes.
     */
    @Query("""
            SELECT 
                map_items.id AS id, 
                map_items.collection_id AS collection_id, 
                map_items.title AS title, 
                map_items.satellite_map AS satellite_map, 
                map_items.google_map AS google_map, 
                map_items.flag AS flag, 
                map_items.local_path_google AS local_path_google, 
                map_items.local_path_satllite AS local_path_satllite 
            FROM 
                map_items""")
    LiveData<List<MapItem>> getMaps();

    /**
     * Returns a plain List, so it runs on the caller's thread and blocks it. A collectionId with
     * no matching rows yields an empty list.
     */
    @Query("""
            SELECT 
                *
            FROM 
                map_items
            WHERE 
                collection_id = :collectionId""")
    List<MapItem> getMapsByCollection(int collectionId);
}
