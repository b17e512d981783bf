/*
 * Implements MapCollectionDao over one RoomDatabase. The insert adapter and the DELETE statement
 * are built once and shared by later calls, and each write commits only if it completes without
 * throwing. getCollections returns LiveData that re-runs a fixed SELECT whenever map_collections
 * is invalidated, building each MapCollection from columns read by position.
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

import com.welmefen.easymap.models.MapCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapCollectionDaoImpl implements MapCollectionDao {
  public final RoomDatabase __db;

  // Reused on every insertCollections call; it binds each MapCollection into the INSERT OR ABORT
  // statement.
  public final EntityInsertionAdapter<MapCollection> __insertionAdapterOfMapCollection;

  public final SharedSQLiteStatement __preparedStmtOfClearCollections;

  public MapCollectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapCollection = new EntityInsertionAdapter<MapCollection>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so a collection with id 0 gets no explicit key value,
        // while a nonzero id is written as given.
        return "INSERT OR ABORT INTO `map_collections` (`id`,`title`,`collection_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MapCollection entity) {
        // Placeholders are id, title and collection_id in order. Only title can bind NULL; the two
        // ids are bound as longs.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getCollectionId());
      }
    };
    this.__preparedStmtOfClearCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM map_collections";
        return _query;
      }
    };
  }

  @Override
  public void clearCollections() {
    // Throws if this thread is running a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCollections.release(_stmt);
    }
  }

  @Override
  public void insertCollections(List<MapCollection> collections) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so a conflict on any row throws and rolls
    // back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapCollection.insert(collections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MapCollection>> getCollections() {
    final String _sql = "SELECT `map_collections`.`id` AS `id`, `map_collections`.`title` AS `title`, `map_collections`.`collection_id` AS `collection_id` FROM map_collections";
    // The query has no bound arguments and stays acquired for the LiveData's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call() whenever map_collections is written through this database while the LiveData
    // is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"map_collections"}, false, new Callable<List<MapCollection>>() {
      @Override
      public List<MapCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MapCollection> _result = new ArrayList<MapCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapCollection _item;
            final String _tmpTitle;
            // Position 1 is title, 2 is collection_id and 0 is id, matching the SELECT list order.
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final int _tmpCollection_id;
            _tmpCollection_id = _cursor.getInt(2);
            // The constructor takes title and collection_id, and the id is set afterwards with
            // setId.
            _item = new MapCollection(_tmpTitle,_tmpCollection_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
