/*
 * Implements menu-item storage on Room's runtime over the menu_items table, whose columns are id,
 * title and link. Inserts run as one transaction per list, deleteAll empties the table with a
 * shared statement, and getAll yields LiveData that re-queries whenever menu_items changes. The
 * insert adapter and the delete statement are built once in the constructor and reused.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.welmefen.easymap.models.MenuItem;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings(value={"unchecked", "deprecation"})
public final class MenuItemDaoImpl implements MenuItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MenuItem> __insertionAdapterOfMenuItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MenuItemDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuItem = new EntityInsertionAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new rowid. A duplicate id
        // aborts, and insertAll then rolls back the whole list.
        return "INSERT OR ABORT INTO `menu_items` (`id`,`title`,`link`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MenuItem value) {
        // Bound in createQuery's column order: 1 id, 2 title, 3 link; a null string binds as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_items";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<MenuItem> calculatorMenuModels) {
    __db.assertNotMainThread();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItem.insert(calculatorMenuModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    // Released after endTransaction in the finally, so the shared statement can be reused even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MenuItem>> getAll() {
    final String _sql = "SELECT `menu_items`.`id` AS `id`, `menu_items`.`title` AS `title`, `menu_items`.`link` AS `link` FROM menu_items";
    // Kept for every re-run of call() and released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"menu_items"}, false, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          // Reads by ordinal, since the SELECT lists id, title and link as columns 0, 1 and 2. The
          // constructor omits the id, which setId applies afterwards.
          while (_cursor.moveToNext()) {
            final MenuItem _item;
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpLink;
            if (_cursor.isNull(2)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(2);
            }
            _item = new MenuItem(_tmpTitle,_tmpLink);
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
}
