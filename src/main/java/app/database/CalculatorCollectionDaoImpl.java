/*
 * Implements CalculatorCollectionDao over one RoomDatabase. The insert and delete statements are
 * built once in the constructor, and each runs inside a transaction that commits only on success.
 * Each category read hands the invalidation tracker a callable that runs a fixed SELECT and maps
 * positional columns into CalculatorCollection objects. All three reads watch the same table, so
 * any write re-runs every observed category query, not only the one whose category changed.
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

import com.welmefen.easymap.models.CalculatorCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalculatorCollectionDaoImpl implements CalculatorCollectionDao {
  // Every statement, transaction and invalidation-tracker registration in this class goes through
  // this database.
  public final RoomDatabase __db;

  // Reused on every insertCollections call; it binds each CalculatorCollection into the INSERT OR
  // ABORT statement.
  public final EntityInsertionAdapter<CalculatorCollection> __insertionAdapterOfCalculatorCollection;

  // A shared compiled DELETE; each acquire is paired with a release in clearCollections.
  public final SharedSQLiteStatement __preparedStmtOfClearCollections;

  public CalculatorCollectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalculatorCollection = new EntityInsertionAdapter<CalculatorCollection>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow id, calculator_id, title, category. nullif(?, 0) stores an id of 0
        // as NULL; for example, a collection with id 0 and calculator_id 4 is written as (NULL, 4,
        // title, category).
        return "INSERT OR ABORT INTO `calculator_collections` (`id`,`calculator_id`,`title`,`category`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalculatorCollection entity) {
        // id and calculator_id are bound as longs without null checks. title and category bind
        // NULL when absent, because bindString refuses null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCalculatorId());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
      }
    };
    this.__preparedStmtOfClearCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calculator_collections";
        return _query;
      }
    };
  }

  @Override
  public void clearCollections() {
    // Throws when called on a thread that is running a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCollections.acquire();
    // If the delete throws, setTransactionSuccessful is skipped, so endTransaction rolls back; the
    // statement is released either way.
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
  public void insertCollections(List<CalculatorCollection> collections) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. An ABORT conflict on any row throws past
    // setTransactionSuccessful, so endTransaction rolls back the rows already inserted in this
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalculatorCollection.insert(collections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CalculatorCollection>> getHouseCollections() {
    final String _sql = "SELECT `calculator_collections`.`id` AS `id`, `calculator_collections`.`calculator_id` AS `calculator_id`, `calculator_collections`.`title` AS `title`, `calculator_collections`.`category` AS `category` FROM calculator_collections WHERE category = 'house'";
    // No arguments are bound, because the category is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole calculator_collections table, so any insert or clear re-runs this query
    // even when no 'house' row changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calculator_collections"}, false, new Callable<List<CalculatorCollection>>() {
      @Override
      public List<CalculatorCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor count, and no matching rows yields an empty list.
          final List<CalculatorCollection> _result = new ArrayList<CalculatorCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalculatorCollection _item;
            final int _tmpCalculator_id;
            // Positions 0 to 3 are id, calculator_id, title and category as listed in the SELECT,
            // so reordering the query's columns would assign values to the wrong fields.
            _tmpCalculator_id = _cursor.getInt(1);
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpCategory;
            if (_cursor.isNull(3)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(3);
            }
            // The constructor takes calculator_id, title and category, and the id is set
            // afterwards through setId.
            _item = new CalculatorCollection(_tmpCalculator_id,_tmpTitle,_tmpCategory);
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

      // Releases the pooled query once the callable is garbage-collected, since the LiveData may
      // run it repeatedly until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CalculatorCollection>> getPlotCollections() {
    final String _sql = "SELECT `calculator_collections`.`id` AS `id`, `calculator_collections`.`calculator_id` AS `calculator_id`, `calculator_collections`.`title` AS `title`, `calculator_collections`.`category` AS `category` FROM calculator_collections WHERE category = 'plot'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same table watch and row mapping as getHouseCollections, filtered on 'plot'.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calculator_collections"}, false, new Callable<List<CalculatorCollection>>() {
      @Override
      public List<CalculatorCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CalculatorCollection> _result = new ArrayList<CalculatorCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalculatorCollection _item;
            final int _tmpCalculator_id;
            _tmpCalculator_id = _cursor.getInt(1);
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpCategory;
            if (_cursor.isNull(3)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(3);
            }
            _item = new CalculatorCollection(_tmpCalculator_id,_tmpTitle,_tmpCategory);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CalculatorCollection>> getCommercialCollections() {
    final String _sql = "SELECT `calculator_collections`.`id` AS `id`, `calculator_collections`.`calculator_id` AS `calculator_id`, `calculator_collections`.`title` AS `title`, `calculator_collections`.`category` AS `category` FROM calculator_collections WHERE category = 'commercial'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same table watch and row mapping, filtered on 'commercial'. A row appears here only if its
    // category is exactly that text.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calculator_collections"}, false, new Callable<List<CalculatorCollection>>() {
      @Override
      public List<CalculatorCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CalculatorCollection> _result = new ArrayList<CalculatorCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalculatorCollection _item;
            final int _tmpCalculator_id;
            _tmpCalculator_id = _cursor.getInt(1);
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpCategory;
            if (_cursor.isNull(3)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(3);
            }
            _item = new CalculatorCollection(_tmpCalculator_id,_tmpTitle,_tmpCategory);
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

      // Releases the pooled query when the callable is collected, as in the other two reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
