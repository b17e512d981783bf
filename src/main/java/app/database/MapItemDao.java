package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welmefen.easymap.models.MapItem;

import java.util.List;

/**
 * Room DAO for map items, with an observable full list and a blocking per-collection read.
 */
@Dao
public interface MapItemDao {
    @Query("DELETE FROM map_items")
    void clearMaps();

    /**
     * An id clash aborts the batch; clear the table first when replacing rows that keep their ids.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertMaps(List<MapItem> maps);

    /**
     * Lists every column explicitly, so a new column in map_items must be added here before it is
     * read.
     */
    @Query("""
            SELECT 
                map_items.id AS id, 
                map_items.title AS title, 
                map_items.map_id AS map_id, 
                map_items.collection_id AS collection_id, 
                map_items.rera_type AS rera_type, 
                map_items.rera_no AS rera_no, 
                map_items.type AS type, 
                map_items.proposed_land_use AS proposed_land_use, 
                map_items.location AS location, 
                map_items.additional_info AS additional_info, 
                map_items.map_image AS map_image, 
                map_items.is_flierable AS is_flierable, 
                map_items.created_at AS created_at, 
                map_items.updated_at AS updated_at, 
                map_items.local_map_image_path AS local_map_image_path 
            FROM 
                map_items""")
    LiveData<List<MapItem>> getMaps();

    /**
     * Blocking, not observable: it returns a snapshot and must not be called on the main thread
     * unless Room allows it.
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
