/*
 * Implements BannerSlideDao on top of one RoomDatabase. The constructor builds the insert adapters
 * and the DELETE statements once, and every later call reuses them. Each write runs inside its own
 * transaction and commits only if no exception is thrown. Each read returns LiveData whose
 * callable re-runs a fixed SELECT whenever its table is invalidated, then maps cursor columns by
 * position into BannerItem or SliderItem objects.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.SliderItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerSlideDaoImpl implements BannerSlideDao {
  // Every statement and transaction in this class goes through this database, which also supplies
  // the invalidation tracker behind both LiveData reads.
  public final RoomDatabase __db;

  // Built once and reused on every insertBanners call; it binds each BannerItem into the INSERT OR
  // ABORT statement.
  public final EntityInsertionAdapter<BannerItem> __insertionAdapterOfBannerItem;

  public final EntityInsertionAdapter<SliderItem> __insertionAdapterOfSliderItem;

  // A single compiled DELETE that is shared between calls. Every acquire must be matched by a
  // release so the next call can reuse the statement.
  public final SharedSQLiteStatement __preparedStmtOfClearBanners;

  public final SharedSQLiteStatement __preparedStmtOfClearSlides;

  public BannerSlideDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerItem = new EntityInsertionAdapter<BannerItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an item with id 0 is written without an explicit
        // key value, while any other id is written as given. For example, id 0 binds NULL and id 7
        // binds 7.
        return "INSERT OR ABORT INTO `banners` (`id`,`banner`,`banner_id`,`local_path_banner`,`content_url`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BannerItem entity) {
        // Placeholders 1 to 6 follow the column list in order. id and banner_id are bound without
        // a null check. Each nullable string binds NULL instead, because bindString rejects a null
        // value.
        statement.bindLong(1, entity.id);
        if (entity.getBanner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBanner());
        }
        statement.bindLong(3, entity.getBannerId());
        if (entity.getLocalBannerPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalBannerPath());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
      }
    };
    this.__insertionAdapterOfSliderItem = new EntityInsertionAdapter<SliderItem>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as for banners: a SliderItem with id 0 is inserted with NULL in the id
        // column.
        return "INSERT OR ABORT INTO `slides` (`id`,`title`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SliderItem entity) {
        statement.bindLong(1, entity.id);
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    };
    this.__preparedStmtOfClearBanners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banners";
        return _query;
      }
    };
    this.__preparedStmtOfClearSlides = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM slides";
        return _query;
      }
    };
  }

  @Override
  public void clearBanners() {
    // Throws if this thread is running a suspending Room transaction, where a blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBanners.acquire();
    // The delete runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped, endTransaction rolls back, and the shared statement is
    // still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBanners.release(_stmt);
    }
  }

  @Override
  public void insertBanners(List<BannerItem> banners) {
    __db.assertNotSuspendingTransaction();
    // All rows go in under one transaction. With three items where the second hits a conflict, the
    // ABORT exception skips setTransactionSuccessful, so endTransaction also discards the first
    // row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerItem.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BannerItem>> getBanners() {
    final String _sql = "SELECT `banners`.`id` AS `id`, `banners`.`banner` AS `banner`, `banners`.`banner_id` AS `banner_id`, `banners`.`local_path_banner` AS `local_path_banner`, `banners`.`content_url` AS `content_url`, `banners`.`type` AS `type` FROM banners";
    // No arguments are bound. The query is not released here because call() may run it many times
    // during the LiveData's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the banners table, so each write to it through this database re-runs call()
    // while the LiveData is observed. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"banners"}, false, new Callable<List<BannerItem>>() {
      @Override
      public List<BannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from getCount, and an empty table yields an empty list rather
          // than null.
          final List<BannerItem> _result = new ArrayList<BannerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BannerItem _item;
            final String _tmpBanner;
            // Indexes 0 to 5 are positions in the SELECT list (id, banner, banner_id,
            // local_path_banner, content_url, type), so reordering the query's columns would break
            // this mapping.
            if (_cursor.isNull(1)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(1);
            }
            final int _tmpBannerId;
            _tmpBannerId = _cursor.getInt(2);
            final String _tmpContentUrl;
            if (_cursor.isNull(4)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(4);
            }
            // The constructor takes only banner, banner_id and content_url. The id, local path and
            // type are filled in afterwards through the field and the setters.
            _item = new BannerItem(_tmpBanner,_tmpBannerId,_tmpContentUrl);
            _item.id = _cursor.getInt(0);
            final String _tmpLocalBannerPath;
            if (_cursor.isNull(3)) {
              _tmpLocalBannerPath = null;
            } else {
              _tmpLocalBannerPath = _cursor.getString(3);
            }
            _item.setLocalBannerPath(_tmpLocalBannerPath);
            final String _tmpType;
            if (_cursor.isNull(5)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(5);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, since there is no other
      // point where the LiveData is known to be done with it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SliderItem>> getSlides() {
    final String _sql = "SELECT `slides`.`id` AS `id`, `slides`.`title` AS `title` FROM slides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries only when the slides table changes, so banner writes do not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"slides"}, false, new Callable<List<SliderItem>>() {
      @Override
      public List<SliderItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SliderItem> _result = new ArrayList<SliderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SliderItem _item;
            final String _tmpTitle;
            // Column 1 is title and column 0 is id, matching the order in the SELECT.
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            _item = new SliderItem(_tmpTitle);
            _item.id = _cursor.getInt(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clearSlides() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSlides.acquire();
    // Same pattern as clearBanners: commit only on success, and always release the shared
    // statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSlides.release(_stmt);
    }
  }

  @Override
  public void insertSlides(List<SliderItem> slides) {
    __db.assertNotSuspendingTransaction();
    // Same all-or-nothing batch as insertBanners: one conflicting slide rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSliderItem.insert(slides);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
