/*
 * Implements CalculatorItemDao over one RoomDatabase. Inserts use INSERT OR REPLACE inside one
 * transaction, and the clear uses a shared DELETE statement. The lookup runs synchronously on the
 * caller's thread: it binds the id, finds columns by name and builds one CalculatorItem per row.
 * Unlike a LiveData read, it acquires and releases its query within the same call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmefen.easymap.models.CalculatorItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalculatorItemDaoImpl implements CalculatorItemDao {
  // Every statement and transaction in this class goes through this database.
  public final RoomDatabase __db;

  // Reused on every insertItems call; it binds all ten columns of a CalculatorItem.
  public final EntityInsertionAdapter<CalculatorItem> __insertionAdapterOfCalculatorItem;

  // A shared compiled DELETE, acquired and released within each clearItems call.
  public final SharedSQLiteStatement __preparedStmtOfClearItems;

  public CalculatorItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalculatorItem = new EntityInsertionAdapter<CalculatorItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row's key or unique value deletes the
        // stored row and inserts the new one, instead of throwing. Because of nullif, id 12
        // overwrites a stored row 12, while id 0 is sent as NULL rather than matching a row with
        // id 0.
        return "INSERT OR REPLACE INTO `calculator_item` (`id`,`calculator_id`,`size`,`transfer_fee`,`stamp_duty`,`advance_income_tax`,`capital_gain_tax`,`ndc_charges`,`possession_charges`,`utility_connection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalculatorItem entity) {
        // Ten placeholders follow the column order. The eight charge and size fields are strings,
        // and each binds NULL when absent.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCalculatorId());
        if (entity.getSize() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSize());
        }
        if (entity.getTransferFee() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransferFee());
        }
        if (entity.getStampDuty() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStampDuty());
        }
        if (entity.getAdvanceIncomeTax() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAdvanceIncomeTax());
        }
        if (entity.getCapitalGainTax() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCapitalGainTax());
        }
        if (entity.getNdcCharges() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNdcCharges());
        }
        if (entity.getPossessionCharges() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPossessionCharges());
        }
        if (entity.getUtilityConnection() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUtilityConnection());
        }
      }
    };
    this.__preparedStmtOfClearItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calculator_item";
        return _query;
      }
    };
  }

  @Override
  public void clearItems() {
    // Throws if this thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearItems.acquire();
    // The delete commits only if it does not throw; the shared statement is released in every
    // case.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearItems.release(_stmt);
    }
  }

  @Override
  public void insertItems(List<CalculatorItem> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the batch. Replace conflicts do not throw, but any other failure
    // rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalculatorItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalculatorItem> getItemsByCalculatorId(int collectionId) {
    // calculator_id is matched against the argument named collectionId, which is bound as the
    // single placeholder at index 1.
    final String _sql = "SELECT * FROM calculator_item WHERE calculator_id = ?";
    // Acquired with one argument slot and released in the finally block, because all rows are read
    // before the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    // Runs on the calling thread and blocks it until every row is mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name. A missing column
      // makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalculatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "calculator_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTransferFee = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_fee");
      final int _cursorIndexOfStampDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_duty");
      final int _cursorIndexOfAdvanceIncomeTax = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_income_tax");
      final int _cursorIndexOfCapitalGainTax = CursorUtil.getColumnIndexOrThrow(_cursor, "capital_gain_tax");
      final int _cursorIndexOfNdcCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "ndc_charges");
      final int _cursorIndexOfPossessionCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "possession_charges");
      final int _cursorIndexOfUtilityConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "utility_connection");
      // The list is presized from the row count, and no rows for that calculator_id yields an
      // empty list.
      final List<CalculatorItem> _result = new ArrayList<CalculatorItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalculatorItem _item;
        final int _tmpCalculator_id;
        _tmpCalculator_id = _cursor.getInt(_cursorIndexOfCalculatorId);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpTransferFee;
        if (_cursor.isNull(_cursorIndexOfTransferFee)) {
          _tmpTransferFee = null;
        } else {
          _tmpTransferFee = _cursor.getString(_cursorIndexOfTransferFee);
        }
        final String _tmpStampDuty;
        if (_cursor.isNull(_cursorIndexOfStampDuty)) {
          _tmpStampDuty = null;
        } else {
          _tmpStampDuty = _cursor.getString(_cursorIndexOfStampDuty);
        }
        final String _tmpAdvanceIncomeTax;
        if (_cursor.isNull(_cursorIndexOfAdvanceIncomeTax)) {
          _tmpAdvanceIncomeTax = null;
        } else {
          _tmpAdvanceIncomeTax = _cursor.getString(_cursorIndexOfAdvanceIncomeTax);
        }
        final String _tmpCapitalGainTax;
        if (_cursor.isNull(_cursorIndexOfCapitalGainTax)) {
          _tmpCapitalGainTax = null;
        } else {
          _tmpCapitalGainTax = _cursor.getString(_cursorIndexOfCapitalGainTax);
        }
        final String _tmpNdcCharges;
        if (_cursor.isNull(_cursorIndexOfNdcCharges)) {
          _tmpNdcCharges = null;
        } else {
          _tmpNdcCharges = _cursor.getString(_cursorIndexOfNdcCharges);
        }
        final String _tmpPossessionCharges;
        if (_cursor.isNull(_cursorIndexOfPossessionCharges)) {
          _tmpPossessionCharges = null;
        } else {
          _tmpPossessionCharges = _cursor.getString(_cursorIndexOfPossessionCharges);
        }
        final String _tmpUtilityConnection;
        if (_cursor.isNull(_cursorIndexOfUtilityConnection)) {
          _tmpUtilityConnection = null;
        } else {
          _tmpUtilityConnection = _cursor.getString(_cursorIndexOfUtilityConnection);
        }
        // The constructor takes calculator_id and the eight string fields, and the id is set
        // afterwards with setId.
        _item = new CalculatorItem(_tmpCalculator_id,_tmpSize,_tmpTransferFee,_tmpStampDuty,_tmpAdvanceIncomeTax,_tmpCapitalGainTax,_tmpNdcCharges,_tmpPossessionCharges,_tmpUtilityConnection);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
