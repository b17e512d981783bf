/*
 * Declares the operations on the banners and slides tables. Each table gets a delete of every row,
 * a batch insert that aborts on a constraint conflict, and an observable read of all rows.
 * Clearing first and then inserting replaces a table's contents.
 */
package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.SliderItem;

import java.util.List;

@Dao
public interface BannerSlideDao {
    // Banner queries
    @Query("DELETE FROM banners")
    void clearBanners();

    /**
     * ABORT makes any constraint conflict throw, and the whole list is rolled back, not just the
     * row that clashed.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertBanners(List<BannerItem> banners);

    /**
     * The columns are listed explicitly in this order because the implementation reads them by
     * position, 0 to 5.
     */
    @Query("SELECT `banners`.`id` AS `id`, `banners`.`banner` AS `banner`, `banners`.`banner_id` AS `banner_id`, `banners`.`local_path_banner` AS `local_path_banner`, `banners`.`content_url` AS `content_url`, `banners`.`type` AS `type` FROM banners")
    LiveData<List<BannerItem>> getBanners();

    // Slide queries
    @Query("SELECT `slides`.`id` AS `id`, `slides`.`title` AS `title` FROM slides")
    LiveData<List<SliderItem>> getSlides();

    @Query("DELETE FROM slides")
    void clearSlides();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertSlides(List<SliderItem> slides);
}
