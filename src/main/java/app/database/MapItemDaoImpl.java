/*
 * Backs map-item storage with SQLite through Room's runtime. Rows of map_items are written in one
 * transaction per batch and erased by a single shared DELETE. They are read back either as
 * LiveData that re-runs its query whenever map_items changes, or as a blocking list filtered by
 * collection. Every method works through the one RoomDatabase given to the constructor, which also
 * builds the insert adapter and the delete statement that later calls reuse. Writes and the
 * blocking read must run off the main thread.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.welmefen.easymap.models.MapItem;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings(value={"unchecked", "deprecation"})
public final class MapItemDaoImpl implements MapItemDao {
  // Shared database handle; every transaction, query and statement below goes through it.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by each insertMaps call, binding the same insert
  // statement row by row.
  public final EntityInsertionAdapter<MapItem> __insertionAdapterOfMapItem;

  // Reusable DELETE for clearMaps; each use must acquire it and release it afterwards.
  public final SharedSQLiteStatement __preparedStmtOfClearMaps;

  public MapItemDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapItem = new EntityInsertionAdapter<MapItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. An id already stored
        // aborts the batch, as MapItemDao declares.
        return "INSERT OR ABORT INTO `map_items` (`id`,`collection_id`,`title`,`satellite_map`,`google_map`,`flag`,`local_path_google`,`local_path_satllite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MapItem value) {
        // Parameter order must match the column list in createQuery: 1 id, 2 collection_id, then
        // the six text columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCollectionId());
        // Each string field binds SQL NULL when its getter returns null, so an unset value is
        // stored as NULL rather than as text.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // getWhiteBlockMapImage fills satellite_map and getStatus fills flag; both readers below
        // map these columns back to the same constructor arguments.
        if (value.getWhiteBlockMapImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWhiteBlockMapImage());
        }
        if (value.getGoogleMapImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoogleMapImage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getGetGoogleMapLocalImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGetGoogleMapLocalImage());
        }
        if (value.getGetSatelliteMapLocalImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGetSatelliteMapLocalImage());
        }
      }
    };
    // Deletes every row with no WHERE clause; the statement is compiled once and shared across
    // calls.
    this.__preparedStmtOfClearMaps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM map_items";
        return _query;
      }
    };
  }

  @Override
  public void insertMaps(final List<MapItem> maps) {
    // Room's guard rejects the call on the main thread unless the database allows main-thread
    // queries.
    __db.assertNotMainThread();
    __db.assertNotSuspendingTransaction();
    // The whole list goes into one transaction. If the second of three items aborts,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first, so no row from
    // the batch remains.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapItem.insert(maps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearMaps() {
    __db.assertNotMainThread();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMaps.acquire();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMaps.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MapItem>> getMaps() {
    final String _sql = "SELECT `map_items`.`id` AS `id`, `map_items`.`collection_id` AS `collection_id`, `map_items`.`title` AS `title`, `map_items`.`satellite_map` AS `satellite_map`, `map_items`.`google_map` AS `google_map`, `map_items`.`flag` AS `flag`, `map_items`.`local_path_google` AS `local_path_google`, `map_items`.`local_path_satllite` AS `local_path_satllite` FROM map_items";
    // Takes zero bind arguments; the same query object serves every re-run of call() and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes map_items: any committed change there invalidates the LiveData and re-runs call().
    // The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"map_items"}, false, new Callable<List<MapItem>>() {
      @Override
      public List<MapItem> call() throws Exception {
        // Fixed ordinal indices work below because the SELECT names the eight columns in order,
        // from 0 id through 7 local_path_satllite.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<MapItem> _result = new ArrayList<MapItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MapItem _item;
            final int _tmpCollection_id;
            _tmpCollection_id = _cursor.getInt(1);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final String _tmpWhiteBlockMapImage;
            if (_cursor.isNull(3)) {
              _tmpWhiteBlockMapImage = null;
            } else {
              _tmpWhiteBlockMapImage = _cursor.getString(3);
            }
            final String _tmpGoogleMapImage;
            if (_cursor.isNull(4)) {
              _tmpGoogleMapImage = null;
            } else {
              _tmpGoogleMapImage = _cursor.getString(4);
            }
            final String _tmpStatus;
            if (_cursor.isNull(5)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(5);
            }
            final String _tmpGetGoogleMapLocalImage;
            if (_cursor.isNull(6)) {
              _tmpGetGoogleMapLocalImage = null;
            } else {
              _tmpGetGoogleMapLocalImage = _cursor.getString(6);
            }
            final String _tmpGetSatelliteMapLocalImage;
            if (_cursor.isNull(7)) {
              _tmpGetSatelliteMapLocalImage = null;
            } else {
              _tmpGetSatelliteMapLocalImage = _cursor.getString(7);
            }
            _item = new MapItem(_tmpCollection_id,_tmpName,_tmpWhiteBlockMapImage,_tmpGoogleMapImage,_tmpStatus,_tmpGetGoogleMapLocalImage,_tmpGetSatelliteMapLocalImage);
            // MapItem's constructor takes no id, so the id from column 0 is applied afterwards
            // with setId.
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each run, but the statement stays open for later runs.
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
  public List<MapItem> getMapsByCollection(final int collectionid) {
    // SELECT * gives no fixed column order, so indices are looked up by name below;
    // getColumnIndexOrThrow throws if a column such as title is missing.
    final String _sql = "SELECT * FROM map_items WHERE collection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int collection id is widened to long for binding; an id with no matching rows yields an
    // empty list.
    _statement.bindLong(_argIndex, collectionid);
    // Checked after binding but before querying, so a main-thread call fails before the database
    // is read.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfWhiteBlockMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "satellite_map");
      final int _cursorIndexOfGoogleMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "google_map");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfGetGoogleMapLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_google");
      final int _cursorIndexOfGetSatelliteMapLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path_satllite");
      final List<MapItem> _result = new ArrayList<MapItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapItem _item;
        final int _tmpCollection_id;
        _tmpCollection_id = _cursor.getInt(_cursorIndexOfCollectionId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpWhiteBlockMapImage;
        if (_cursor.isNull(_cursorIndexOfWhiteBlockMapImage)) {
          _tmpWhiteBlockMapImage = null;
        } else {
          _tmpWhiteBlockMapImage = _cursor.getString(_cursorIndexOfWhiteBlockMapImage);
        }
        final String _tmpGoogleMapImage;
        if (_cursor.isNull(_cursorIndexOfGoogleMapImage)) {
          _tmpGoogleMapImage = null;
        } else {
          _tmpGoogleMapImage = _cursor.getString(_cursorIndexOfGoogleMapImage);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpGetGoogleMapLocalImage;
        if (_cursor.isNull(_cursorIndexOfGetGoogleMapLocalImage)) {
          _tmpGetGoogleMapLocalImage = null;
        } else {
          _tmpGetGoogleMapLocalImage = _cursor.getString(_cursorIndexOfGetGoogleMapLocalImage);
        }
        final String _tmpGetSatelliteMapLocalImage;
        if (_cursor.isNull(_cursorIndexOfGetSatelliteMapLocalImage)) {
          _tmpGetSatelliteMapLocalImage = null;
        } else {
          _tmpGetSatelliteMapLocalImage = _cursor.getString(_cursorIndexOfGetSatelliteMapLocalImage);
        }
        _item = new MapItem(_tmpCollection_id,_tmpName,_tmpWhiteBlockMapImage,_tmpGoogleMapImage,_tmpStatus,_tmpGetGoogleMapLocalImage,_tmpGetSatelliteMapLocalImage);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getMaps, this statement is used once, so it is released here together with the
      // cursor.
      _statement.release();
    }
  }
}
