/*
 * Stores and reads rows of the `property` table through a Room database for Property and
 * PropertySize objects. Writes go through a reusable insert adapter and a shared delete statement,
 * each inside an explicit transaction. Reads bind their arguments to a pooled query, walk a
 * cursor, and build a Property from 40 columns per row, or a PropertySize from two. Every blocking
 * method checks it is not on the main thread before touching the database. The one LiveData query
 * reruns whenever the `property` table is reported as changed, so inserts and deletes made here
 * reach its observers.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertySize;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PropertyDaoImpl implements PropertyDao {
  /**
   * The Room database that every query and transaction in this class runs against. The constructor
   * hands it to both statement holders below, so all reads and writes share one connection manager
   * and one invalidation tracker.
   */
  public final RoomDatabase database;

  /**
   * Holds the compiled INSERT OR REPLACE statement and the binding logic for one Property. It is
   * built once in the constructor and reused by insertAll, so the SQL is compiled once rather than
   * on every call.
   */
  public final EntityInsertionAdapter<Property> __insertionAdapterOfProperty;

  /**
   * Holds the single DELETE statement that deleteAll compiles once and then reuses through acquire
   * and release. Only one caller can hold the compiled statement at a time; other callers
   * meanwhile get a freshly prepared one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both statement holders against the given database. No SQL runs here: each createQuery
   * string is only compiled the first time its statement is acquired.
   */
  public PropertyDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 40 placeholders must stay in the same order as the bind indices
        // in bind(). The nullif wrapper binds an id of 0 as NULL, so an object that has not been
        // given an id is never stored under id 0. OR REPLACE makes a row that conflicts on a key
        // overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `property` (`id`,`displayTitle`,`displaySubTitle`,`flag`,`type`,`image`,`location`,`number`,`street`,`block`,`parkingSpace`,`electricMeter`,`buildYear`,`units`,`bathrooms`,`bedrooms`,`kitchen`,`size`,`demand`,`parkFace`,`southFace`,`boulevard`,`corner`,`streetDeadEnd`,`servantRoom`,`storeRoom`,`gasMeter`,`laundry`,`powderRoom`,`basement`,`lawn`,`extraFeature`,`propertyDetails`,`ownerName`,`ownerNumber`,`extraLand`,`possessionPaid`,`utilitiesPaid`,`createdAt`,`metricUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 40 placeholders for one row, in the same order as the column list in
      // createQuery. Slot 1 takes the int id widened to a long. Each remaining slot gets bindNull
      // when the getter returns null and bindString otherwise, so a null field is stored as SQL
      // NULL and not as the text "null".
      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // An id of 0 reaches nullif in the SQL and becomes NULL there. Any other id is stored as
        // given, so with OR REPLACE an existing row with the same id is overwritten. For example,
        // inserting a Property with id 7 twice leaves a single row with id 7 holding the second
        // object's values.
        stmt.bindLong(1, value.getId());
        // Each of the following null checks follows one pattern. Index n here must match the nth
        // column name in createQuery. Moving a column in one place but not the other would store
        // values under the wrong column without any error.
        if (value.getDisplayTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayTitle());
        }
        if (value.getDisplaySubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplaySubTitle());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlag());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumber());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStreet());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlock());
        }
        if (value.getParkingSpace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParkingSpace());
        }
        if (value.getElectricMeter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getElectricMeter());
        }
        if (value.getBuildYear() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBuildYear());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnits());
        }
        if (value.getBathrooms() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBathrooms());
        }
        if (value.getBedrooms() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBedrooms());
        }
        if (value.getKitchen() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getKitchen());
        }
        if (value.getSize() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSize());
        }
        if (value.getDemand() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDemand());
        }
        if (value.getParkFace() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParkFace());
        }
        if (value.getSouthFace() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSouthFace());
        }
        if (value.getBoulevard() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBoulevard());
        }
        if (value.getCorner() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCorner());
        }
        if (value.getStreetDeadEnd() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStreetDeadEnd());
        }
        if (value.getServantRoom() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getServantRoom());
        }
        if (value.getStoreRoom() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStoreRoom());
        }
        if (value.getGasMeter() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGasMeter());
        }
        if (value.getLaundry() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLaundry());
        }
        if (value.getPowderRoom() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPowderRoom());
        }
        if (value.getBasement() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBasement());
        }
        if (value.getLawn() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLawn());
        }
        if (value.getExtraFeature() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getExtraFeature());
        }
        if (value.getPropertyDetails() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPropertyDetails());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOwnerName());
        }
        if (value.getOwnerNumber() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOwnerNumber());
        }
        if (value.getExtraLand() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getExtraLand());
        }
        if (value.getPossessionPaid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPossessionPaid());
        }
        if (value.getUtilitiesPaid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUtilitiesPaid());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCreatedAt());
        }
        // The last slot, 40, must be the last column, metricUnit, in createQuery. Adding a column
        // means adding a placeholder there and a bind here with the next index.
        if (value.getMetricUnit() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMetricUnit());
        }
      }
    };
    // A plain delete of every row, with no arguments to bind, so the one compiled statement can be
    // reused as is on every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, the statement removes every row of the table. It has no effect
        // on an empty table.
        return "DELETE FROM property";
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so readers never see part of a batch. An empty list
   * writes nothing but still opens and commits a transaction. Rows whose id matches an existing
   * row replace it through the OR REPLACE in the insert statement.
   */
  @Override
  public void insertAll(final List<Property> properties) {
    // setTransactionSuccessful() is reached only after every row has been written. endTransaction()
    // runs in the finally block whether or not that happened, so a failure part way through still
    // reaches endTransaction() without setTransactionSuccessful(). Keep setTransactionSuccessful()
    // as the last call inside the try.
    database.assertNotMainThread();
    // Room's check that the caller is not inside a suspending transaction; mixing a blocking
    // transaction with one makes this throw before any transaction is begun.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds and runs it once per list element in
      // list order, then releases it. A later element with the same id as an earlier one ends up
      // as the stored row.
      __insertionAdapterOfProperty.insert(properties);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction. Because the LiveData from getDistinctSizes watches
   * `property`, a successful delete makes that query rerun and publish an empty list.
   */
  @Override
  public void deleteAll() {
    // Throws when called on the main thread, unless the database was built to allow that; the
    // delete blocks until SQLite finishes.
    database.assertNotMainThread();
    // The statement is taken before the try block and given back only after endTransaction() has run in the
    // finally block. That keeps it out of reuse until this call is fully finished, including when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // This check runs after the statement is acquired. If it throws, the statement is not
    // released, because the try block has not been entered yet.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Any failure here skips setTransactionSuccessful(), while endTransaction() and the statement
      // release still run in the finally block.
      _stmt.executeUpdateDelete();
      // The commit happens only when the delete returned normally; the number of deleted rows it
      // reports is discarded.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row whose createdAt sorts after the given text, as Property objects in the order
   * SQLite returns them, since the SQL has no ORDER BY. The comparison is on text, so "10" counts
   * as smaller than "9" because '1' sorts before '9'. The order of rows in the list is therefore
   * not guaranteed.
   */
  @Override
  public List<Property> getPropertiesCreatedAfter(final String date) {
    // SELECT * means the column positions depend on the table definition, which is why the indices
    // are looked up by name below rather than assumed.
    final String _sql = "select * from property WHERE createdAt > ?";
    // Takes a pooled query object with room for one argument. It must be handed back with release,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as SQL NULL. Any comparison with NULL is never true, so a null argument
    // yields an empty list rather than all rows.
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    // The check comes after binding but before the query runs, so calling this on the main thread
    // throws before touching the database.
    database.assertNotMainThread();
    // Runs the query. The false flag leaves the cursor as it is instead of copying it into memory
    // first, and the null means the query takes no cancellation signal.
    final Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      // Each lookup finds a column's position in the result by name and throws if the column is
      // missing. All 40 are resolved once, before the row loop, so the loop reads by position
      // only.
      final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int displayTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displayTitle");
      final int displaySubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displaySubTitle");
      final int flag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
      final int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      final int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
      final int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      final int street = CursorUtil.getColumnIndexOrThrow(cursor, "street");
      final int block = CursorUtil.getColumnIndexOrThrow(cursor, "block");
      final int parkingSpace = CursorUtil.getColumnIndexOrThrow(cursor, "parkingSpace");
      final int electricMeter = CursorUtil.getColumnIndexOrThrow(cursor, "electricMeter");
      final int buildYear = CursorUtil.getColumnIndexOrThrow(cursor, "buildYear");
      final int units = CursorUtil.getColumnIndexOrThrow(cursor, "units");
      final int bathrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bathrooms");
      final int bedrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bedrooms");
      final int kitchen = CursorUtil.getColumnIndexOrThrow(cursor, "kitchen");
      final int size = CursorUtil.getColumnIndexOrThrow(cursor, "size");
      final int demand = CursorUtil.getColumnIndexOrThrow(cursor, "demand");
      final int parkFace = CursorUtil.getColumnIndexOrThrow(cursor, "parkFace");
      final int southFace = CursorUtil.getColumnIndexOrThrow(cursor, "southFace");
      final int boulevard = CursorUtil.getColumnIndexOrThrow(cursor, "boulevard");
      final int corner = CursorUtil.getColumnIndexOrThrow(cursor, "corner");
      final int streetDeadEnd = CursorUtil.getColumnIndexOrThrow(cursor, "streetDeadEnd");
      final int servantRoom = CursorUtil.getColumnIndexOrThrow(cursor, "servantRoom");
      final int storeRoom = CursorUtil.getColumnIndexOrThrow(cursor, "storeRoom");
      final int gasMeter = CursorUtil.getColumnIndexOrThrow(cursor, "gasMeter");
      final int laundry = CursorUtil.getColumnIndexOrThrow(cursor, "laundry");
      final int powderRoom = CursorUtil.getColumnIndexOrThrow(cursor, "powderRoom");
      final int basement = CursorUtil.getColumnIndexOrThrow(cursor, "basement");
      final int lawn = CursorUtil.getColumnIndexOrThrow(cursor, "lawn");
      final int extraFeature = CursorUtil.getColumnIndexOrThrow(cursor, "extraFeature");
      final int propertyDetails = CursorUtil.getColumnIndexOrThrow(cursor, "propertyDetails");
      final int ownerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
      final int ownerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "ownerNumber");
      final int extraLand = CursorUtil.getColumnIndexOrThrow(cursor, "extraLand");
      final int possessionPaid = CursorUtil.getColumnIndexOrThrow(cursor, "possessionPaid");
      final int utilitiesPaid = CursorUtil.getColumnIndexOrThrow(cursor, "utilitiesPaid");
      final int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      final int metricUnit = CursorUtil.getColumnIndexOrThrow(cursor, "metricUnit");
      // The row count only sets the list's initial capacity; the list still holds exactly one
      // Property per row the loop visits.
      final List<Property> _result = new ArrayList<Property>(cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows run out, so a
      // result with no rows skips the loop and returns an empty list.
      while (cursor.moveToNext()) {
        final Property _item;
        final int _tmpId;
        // The id is read with getInt and not checked for null, because every stored row gets a
        // non-null id from the insert: an id of 0 becomes NULL and SQLite then assigns one.
        _tmpId = cursor.getInt(id);
        final String _tmpDisplayTitle;
        // Each text column is checked with isNull first, so a NULL in the table comes back as a
        // null field, matching how bind stored null fields.
        if (cursor.isNull(displayTitle)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = cursor.getString(displayTitle);
        }
        final String _tmpDisplaySubTitle;
        if (cursor.isNull(displaySubTitle)) {
          _tmpDisplaySubTitle = null;
        } else {
          _tmpDisplaySubTitle = cursor.getString(displaySubTitle);
        }
        final String _tmpFlag;
        if (cursor.isNull(flag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = cursor.getString(flag);
        }
        final String _tmpType;
        if (cursor.isNull(type)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(type);
        }
        final String _tmpImage;
        if (cursor.isNull(image)) {
          _tmpImage = null;
        } else {
          _tmpImage = cursor.getString(image);
        }
        final String _tmpLocation;
        if (cursor.isNull(location)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = cursor.getString(location);
        }
        final String _tmpNumber;
        if (cursor.isNull(number)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getString(number);
        }
        final String _tmpStreet;
        if (cursor.isNull(street)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(street);
        }
        final String _tmpBlock;
        if (cursor.isNull(block)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = cursor.getString(block);
        }
        final String _tmpParkingSpace;
        if (cursor.isNull(parkingSpace)) {
          _tmpParkingSpace = null;
        } else {
          _tmpParkingSpace = cursor.getString(parkingSpace);
        }
        final String _tmpElectricMeter;
        if (cursor.isNull(electricMeter)) {
          _tmpElectricMeter = null;
        } else {
          _tmpElectricMeter = cursor.getString(electricMeter);
        }
        final String _tmpBuildYear;
        if (cursor.isNull(buildYear)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursor.getString(buildYear);
        }
        final String _tmpUnits;
        if (cursor.isNull(units)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = cursor.getString(units);
        }
        final String _tmpBathrooms;
        if (cursor.isNull(bathrooms)) {
          _tmpBathrooms = null;
        } else {
          _tmpBathrooms = cursor.getString(bathrooms);
        }
        final String _tmpBedrooms;
        if (cursor.isNull(bedrooms)) {
          _tmpBedrooms = null;
        } else {
          _tmpBedrooms = cursor.getString(bedrooms);
        }
        final String _tmpKitchen;
        if (cursor.isNull(kitchen)) {
          _tmpKitchen = null;
        } else {
          _tmpKitchen = cursor.getString(kitchen);
        }
        final String _tmpSize;
        if (cursor.isNull(size)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getString(size);
        }
        final String _tmpDemand;
        if (cursor.isNull(demand)) {
          _tmpDemand = null;
        } else {
          _tmpDemand = cursor.getString(demand);
        }
        final String _tmpParkFace;
        if (cursor.isNull(parkFace)) {
          _tmpParkFace = null;
        } else {
          _tmpParkFace = cursor.getString(parkFace);
        }
        final String _tmpSouthFace;
        if (cursor.isNull(southFace)) {
          _tmpSouthFace = null;
        } else {
          _tmpSouthFace = cursor.getString(southFace);
        }
        final String _tmpBoulevard;
        if (cursor.isNull(boulevard)) {
          _tmpBoulevard = null;
        } else {
          _tmpBoulevard = cursor.getString(boulevard);
        }
        final String _tmpCorner;
        if (cursor.isNull(corner)) {
          _tmpCorner = null;
        } else {
          _tmpCorner = cursor.getString(corner);
        }
        final String _tmpStreetDeadEnd;
        if (cursor.isNull(streetDeadEnd)) {
          _tmpStreetDeadEnd = null;
        } else {
          _tmpStreetDeadEnd = cursor.getString(streetDeadEnd);
        }
        final String _tmpServantRoom;
        if (cursor.isNull(servantRoom)) {
          _tmpServantRoom = null;
        } else {
          _tmpServantRoom = cursor.getString(servantRoom);
        }
        final String _tmpStoreRoom;
        if (cursor.isNull(storeRoom)) {
          _tmpStoreRoom = null;
        } else {
          _tmpStoreRoom = cursor.getString(storeRoom);
        }
        final String _tmpGasMeter;
        if (cursor.isNull(gasMeter)) {
          _tmpGasMeter = null;
        } else {
          _tmpGasMeter = cursor.getString(gasMeter);
        }
        final String _tmpLaundry;
        if (cursor.isNull(laundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = cursor.getString(laundry);
        }
        final String _tmpPowderRoom;
        if (cursor.isNull(powderRoom)) {
          _tmpPowderRoom = null;
        } else {
          _tmpPowderRoom = cursor.getString(powderRoom);
        }
        final String _tmpBasement;
        if (cursor.isNull(basement)) {
          _tmpBasement = null;
        } else {
          _tmpBasement = cursor.getString(basement);
        }
        final String _tmpLawn;
        if (cursor.isNull(lawn)) {
          _tmpLawn = null;
        } else {
          _tmpLawn = cursor.getString(lawn);
        }
        final String _tmpExtraFeature;
        if (cursor.isNull(extraFeature)) {
          _tmpExtraFeature = null;
        } else {
          _tmpExtraFeature = cursor.getString(extraFeature);
        }
        final String _tmpPropertyDetails;
        if (cursor.isNull(propertyDetails)) {
          _tmpPropertyDetails = null;
        } else {
          _tmpPropertyDetails = cursor.getString(propertyDetails);
        }
        final String _tmpOwnerName;
        if (cursor.isNull(ownerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = cursor.getString(ownerName);
        }
        final String _tmpOwnerNumber;
        if (cursor.isNull(ownerNumber)) {
          _tmpOwnerNumber = null;
        } else {
          _tmpOwnerNumber = cursor.getString(ownerNumber);
        }
        final String _tmpExtraLand;
        if (cursor.isNull(extraLand)) {
          _tmpExtraLand = null;
        } else {
          _tmpExtraLand = cursor.getString(extraLand);
        }
        final String _tmpPossessionPaid;
        if (cursor.isNull(possessionPaid)) {
          _tmpPossessionPaid = null;
        } else {
          _tmpPossessionPaid = cursor.getString(possessionPaid);
        }
        final String _tmpUtilitiesPaid;
        if (cursor.isNull(utilitiesPaid)) {
          _tmpUtilitiesPaid = null;
        } else {
          _tmpUtilitiesPaid = cursor.getString(utilitiesPaid);
        }
        final String _tmpCreatedAt;
        if (cursor.isNull(createdAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cursor.getString(createdAt);
        }
        final String _tmpMetricUnit;
        if (cursor.isNull(metricUnit)) {
          _tmpMetricUnit = null;
        } else {
          _tmpMetricUnit = cursor.getString(metricUnit);
        }
        // The constructor takes all 40 values by position, in the same order as the insert's
        // column list. Swapping two arguments would compile if both are Strings and silently swap
        // the fields.
        _item = new Property(_tmpId,_tmpDisplayTitle,_tmpDisplaySubTitle,_tmpFlag,_tmpType,_tmpImage,_tmpLocation,_tmpNumber,_tmpStreet,_tmpBlock,_tmpParkingSpace,_tmpElectricMeter,_tmpBuildYear,_tmpUnits,_tmpBathrooms,_tmpBedrooms,_tmpKitchen,_tmpSize,_tmpDemand,_tmpParkFace,_tmpSouthFace,_tmpBoulevard,_tmpCorner,_tmpStreetDeadEnd,_tmpServantRoom,_tmpStoreRoom,_tmpGasMeter,_tmpLaundry,_tmpPowderRoom,_tmpBasement,_tmpLawn,_tmpExtraFeature,_tmpPropertyDetails,_tmpOwnerName,_tmpOwnerNumber,_tmpExtraLand,_tmpPossessionPaid,_tmpUtilitiesPaid,_tmpCreatedAt,_tmpMetricUnit);
        _result.add(_item);
      }
      // Returned only after every row has been read; the finally block then closes the cursor and
      // releases the query whether the loop finished or threw.
      return _result;
    } finally {
      // Closing the cursor before releasing the query matters because release hands the query
      // object back to a shared pool for reuse by other calls.
      cursor.close();
      query.release();
    }
  }

  /**
   * Returns the rows whose type equals the argument exactly, newest createdAt first by text order.
   * With no matching rows it returns an empty list.
   */
  @Override
  public List<Property> getPropertiesByType(final String type) {
    // The sort is by the createdAt text, not by a parsed time, so it matches time order only when
    // every stored value has the same fixed-width layout.
    final String _sql = "SELECT * FROM property WHERE type = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound with bindString directly and has no null branch, unlike
    // getPropertiesCreatedAfter, so callers pass a non-null type.
    query.bindString(_argIndex, type);
    database.assertNotMainThread();
    // Runs the type-filtered query on the calling thread. The pooled query stays bound until
    // release in the finally block.
    final Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int displayTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displayTitle");
      final int displaySubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displaySubTitle");
      final int flag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
      // The suffix keeps this column index separate from the method's parameter, which Java will
      // not let a local variable of the same name shadow.
      final int type_1 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      final int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
      final int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      final int street = CursorUtil.getColumnIndexOrThrow(cursor, "street");
      final int block = CursorUtil.getColumnIndexOrThrow(cursor, "block");
      final int parkingSpace = CursorUtil.getColumnIndexOrThrow(cursor, "parkingSpace");
      final int electricMeter = CursorUtil.getColumnIndexOrThrow(cursor, "electricMeter");
      final int buildYear = CursorUtil.getColumnIndexOrThrow(cursor, "buildYear");
      final int units = CursorUtil.getColumnIndexOrThrow(cursor, "units");
      final int bathrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bathrooms");
      final int bedrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bedrooms");
      final int kitchen = CursorUtil.getColumnIndexOrThrow(cursor, "kitchen");
      final int size = CursorUtil.getColumnIndexOrThrow(cursor, "size");
      final int demand = CursorUtil.getColumnIndexOrThrow(cursor, "demand");
      final int parkFace = CursorUtil.getColumnIndexOrThrow(cursor, "parkFace");
      final int southFace = CursorUtil.getColumnIndexOrThrow(cursor, "southFace");
      final int boulevard = CursorUtil.getColumnIndexOrThrow(cursor, "boulevard");
      final int corner = CursorUtil.getColumnIndexOrThrow(cursor, "corner");
      final int streetDeadEnd = CursorUtil.getColumnIndexOrThrow(cursor, "streetDeadEnd");
      final int servantRoom = CursorUtil.getColumnIndexOrThrow(cursor, "servantRoom");
      final int storeRoom = CursorUtil.getColumnIndexOrThrow(cursor, "storeRoom");
      final int gasMeter = CursorUtil.getColumnIndexOrThrow(cursor, "gasMeter");
      final int laundry = CursorUtil.getColumnIndexOrThrow(cursor, "laundry");
      final int powderRoom = CursorUtil.getColumnIndexOrThrow(cursor, "powderRoom");
      final int basement = CursorUtil.getColumnIndexOrThrow(cursor, "basement");
      final int lawn = CursorUtil.getColumnIndexOrThrow(cursor, "lawn");
      final int extraFeature = CursorUtil.getColumnIndexOrThrow(cursor, "extraFeature");
      final int propertyDetails = CursorUtil.getColumnIndexOrThrow(cursor, "propertyDetails");
      final int ownerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
      final int ownerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "ownerNumber");
      final int extraLand = CursorUtil.getColumnIndexOrThrow(cursor, "extraLand");
      final int possessionPaid = CursorUtil.getColumnIndexOrThrow(cursor, "possessionPaid");
      final int utilitiesPaid = CursorUtil.getColumnIndexOrThrow(cursor, "utilitiesPaid");
      final int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      final int metricUnit = CursorUtil.getColumnIndexOrThrow(cursor, "metricUnit");
      // From here on, the row-reading steps match getPropertiesCreatedAfter exactly; only the SQL
      // and the binding above differ.
      final List<Property> _result = new ArrayList<Property>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Property _item;
        final int _tmpId;
        _tmpId = cursor.getInt(id);
        final String _tmpDisplayTitle;
        if (cursor.isNull(displayTitle)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = cursor.getString(displayTitle);
        }
        final String _tmpDisplaySubTitle;
        if (cursor.isNull(displaySubTitle)) {
          _tmpDisplaySubTitle = null;
        } else {
          _tmpDisplaySubTitle = cursor.getString(displaySubTitle);
        }
        final String _tmpFlag;
        if (cursor.isNull(flag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = cursor.getString(flag);
        }
        final String _tmpType;
        // Reads the type column through the renamed index, not the parameter, so the stored value
        // is kept even though the WHERE clause already fixed it.
        if (cursor.isNull(type_1)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(type_1);
        }
        final String _tmpImage;
        if (cursor.isNull(image)) {
          _tmpImage = null;
        } else {
          _tmpImage = cursor.getString(image);
        }
        final String _tmpLocation;
        if (cursor.isNull(location)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = cursor.getString(location);
        }
        final String _tmpNumber;
        if (cursor.isNull(number)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getString(number);
        }
        final String _tmpStreet;
        if (cursor.isNull(street)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(street);
        }
        final String _tmpBlock;
        if (cursor.isNull(block)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = cursor.getString(block);
        }
        final String _tmpParkingSpace;
        if (cursor.isNull(parkingSpace)) {
          _tmpParkingSpace = null;
        } else {
          _tmpParkingSpace = cursor.getString(parkingSpace);
        }
        final String _tmpElectricMeter;
        if (cursor.isNull(electricMeter)) {
          _tmpElectricMeter = null;
        } else {
          _tmpElectricMeter = cursor.getString(electricMeter);
        }
        final String _tmpBuildYear;
        if (cursor.isNull(buildYear)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursor.getString(buildYear);
        }
        final String _tmpUnits;
        if (cursor.isNull(units)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = cursor.getString(units);
        }
        final String _tmpBathrooms;
        if (cursor.isNull(bathrooms)) {
          _tmpBathrooms = null;
        } else {
          _tmpBathrooms = cursor.getString(bathrooms);
        }
        final String _tmpBedrooms;
        if (cursor.isNull(bedrooms)) {
          _tmpBedrooms = null;
        } else {
          _tmpBedrooms = cursor.getString(bedrooms);
        }
        final String _tmpKitchen;
        if (cursor.isNull(kitchen)) {
          _tmpKitchen = null;
        } else {
          _tmpKitchen = cursor.getString(kitchen);
        }
        final String _tmpSize;
        if (cursor.isNull(size)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getString(size);
        }
        final String _tmpDemand;
        if (cursor.isNull(demand)) {
          _tmpDemand = null;
        } else {
          _tmpDemand = cursor.getString(demand);
        }
        final String _tmpParkFace;
        if (cursor.isNull(parkFace)) {
          _tmpParkFace = null;
        } else {
          _tmpParkFace = cursor.getString(parkFace);
        }
        final String _tmpSouthFace;
        if (cursor.isNull(southFace)) {
          _tmpSouthFace = null;
        } else {
          _tmpSouthFace = cursor.getString(southFace);
        }
        final String _tmpBoulevard;
        if (cursor.isNull(boulevard)) {
          _tmpBoulevard = null;
        } else {
          _tmpBoulevard = cursor.getString(boulevard);
        }
        final String _tmpCorner;
        if (cursor.isNull(corner)) {
          _tmpCorner = null;
        } else {
          _tmpCorner = cursor.getString(corner);
        }
        final String _tmpStreetDeadEnd;
        if (cursor.isNull(streetDeadEnd)) {
          _tmpStreetDeadEnd = null;
        } else {
          _tmpStreetDeadEnd = cursor.getString(streetDeadEnd);
        }
        final String _tmpServantRoom;
        if (cursor.isNull(servantRoom)) {
          _tmpServantRoom = null;
        } else {
          _tmpServantRoom = cursor.getString(servantRoom);
        }
        final String _tmpStoreRoom;
        if (cursor.isNull(storeRoom)) {
          _tmpStoreRoom = null;
        } else {
          _tmpStoreRoom = cursor.getString(storeRoom);
        }
        final String _tmpGasMeter;
        if (cursor.isNull(gasMeter)) {
          _tmpGasMeter = null;
        } else {
          _tmpGasMeter = cursor.getString(gasMeter);
        }
        final String _tmpLaundry;
        if (cursor.isNull(laundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = cursor.getString(laundry);
        }
        final String _tmpPowderRoom;
        if (cursor.isNull(powderRoom)) {
          _tmpPowderRoom = null;
        } else {
          _tmpPowderRoom = cursor.getString(powderRoom);
        }
        final String _tmpBasement;
        if (cursor.isNull(basement)) {
          _tmpBasement = null;
        } else {
          _tmpBasement = cursor.getString(basement);
        }
        final String _tmpLawn;
        if (cursor.isNull(lawn)) {
          _tmpLawn = null;
        } else {
          _tmpLawn = cursor.getString(lawn);
        }
        final String _tmpExtraFeature;
        if (cursor.isNull(extraFeature)) {
          _tmpExtraFeature = null;
        } else {
          _tmpExtraFeature = cursor.getString(extraFeature);
        }
        final String _tmpPropertyDetails;
        if (cursor.isNull(propertyDetails)) {
          _tmpPropertyDetails = null;
        } else {
          _tmpPropertyDetails = cursor.getString(propertyDetails);
        }
        final String _tmpOwnerName;
        if (cursor.isNull(ownerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = cursor.getString(ownerName);
        }
        final String _tmpOwnerNumber;
        if (cursor.isNull(ownerNumber)) {
          _tmpOwnerNumber = null;
        } else {
          _tmpOwnerNumber = cursor.getString(ownerNumber);
        }
        final String _tmpExtraLand;
        if (cursor.isNull(extraLand)) {
          _tmpExtraLand = null;
        } else {
          _tmpExtraLand = cursor.getString(extraLand);
        }
        final String _tmpPossessionPaid;
        if (cursor.isNull(possessionPaid)) {
          _tmpPossessionPaid = null;
        } else {
          _tmpPossessionPaid = cursor.getString(possessionPaid);
        }
        final String _tmpUtilitiesPaid;
        if (cursor.isNull(utilitiesPaid)) {
          _tmpUtilitiesPaid = null;
        } else {
          _tmpUtilitiesPaid = cursor.getString(utilitiesPaid);
        }
        final String _tmpCreatedAt;
        if (cursor.isNull(createdAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cursor.getString(createdAt);
        }
        final String _tmpMetricUnit;
        if (cursor.isNull(metricUnit)) {
          _tmpMetricUnit = null;
        } else {
          _tmpMetricUnit = cursor.getString(metricUnit);
        }
        // Built from the current row's 40 values in insert column order, as in the other readers
        // of full rows.
        _item = new Property(_tmpId,_tmpDisplayTitle,_tmpDisplaySubTitle,_tmpFlag,_tmpType,_tmpImage,_tmpLocation,_tmpNumber,_tmpStreet,_tmpBlock,_tmpParkingSpace,_tmpElectricMeter,_tmpBuildYear,_tmpUnits,_tmpBathrooms,_tmpBedrooms,_tmpKitchen,_tmpSize,_tmpDemand,_tmpParkFace,_tmpSouthFace,_tmpBoulevard,_tmpCorner,_tmpStreetDeadEnd,_tmpServantRoom,_tmpStoreRoom,_tmpGasMeter,_tmpLaundry,_tmpPowderRoom,_tmpBasement,_tmpLawn,_tmpExtraFeature,_tmpPropertyDetails,_tmpOwnerName,_tmpOwnerNumber,_tmpExtraLand,_tmpPossessionPaid,_tmpUtilitiesPaid,_tmpCreatedAt,_tmpMetricUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor and the pooled query are freed
      // even when a column lookup throws.
      cursor.close();
      query.release();
    }
  }

  /**
   * Returns rows whose size text equals the argument exactly, newest createdAt first. The match is
   * on text, so "5" and "05" are different sizes here.
   */
  @Override
  public List<Property> getPropertiesBySize(final String size) {
    // Same shape as getPropertiesByType, filtering on the size column instead of type.
    final String _sql = "SELECT * FROM property WHERE size = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound with bindString without a null branch, so the argument is expected to be non-null.
    query.bindString(_argIndex, size);
    database.assertNotMainThread();
    final Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int displayTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displayTitle");
      final int displaySubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displaySubTitle");
      final int flag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
      final int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      final int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
      final int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      final int street = CursorUtil.getColumnIndexOrThrow(cursor, "street");
      final int block = CursorUtil.getColumnIndexOrThrow(cursor, "block");
      final int parkingSpace = CursorUtil.getColumnIndexOrThrow(cursor, "parkingSpace");
      final int electricMeter = CursorUtil.getColumnIndexOrThrow(cursor, "electricMeter");
      final int buildYear = CursorUtil.getColumnIndexOrThrow(cursor, "buildYear");
      final int units = CursorUtil.getColumnIndexOrThrow(cursor, "units");
      final int bathrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bathrooms");
      final int bedrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bedrooms");
      final int kitchen = CursorUtil.getColumnIndexOrThrow(cursor, "kitchen");
      // The suffix keeps this index separate from the method parameter, which holds the value
      // searched for.
      final int size_1 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
      final int demand = CursorUtil.getColumnIndexOrThrow(cursor, "demand");
      final int parkFace = CursorUtil.getColumnIndexOrThrow(cursor, "parkFace");
      final int southFace = CursorUtil.getColumnIndexOrThrow(cursor, "southFace");
      final int boulevard = CursorUtil.getColumnIndexOrThrow(cursor, "boulevard");
      final int corner = CursorUtil.getColumnIndexOrThrow(cursor, "corner");
      final int streetDeadEnd = CursorUtil.getColumnIndexOrThrow(cursor, "streetDeadEnd");
      final int servantRoom = CursorUtil.getColumnIndexOrThrow(cursor, "servantRoom");
      final int storeRoom = CursorUtil.getColumnIndexOrThrow(cursor, "storeRoom");
      final int gasMeter = CursorUtil.getColumnIndexOrThrow(cursor, "gasMeter");
      final int laundry = CursorUtil.getColumnIndexOrThrow(cursor, "laundry");
      final int powderRoom = CursorUtil.getColumnIndexOrThrow(cursor, "powderRoom");
      final int basement = CursorUtil.getColumnIndexOrThrow(cursor, "basement");
      final int lawn = CursorUtil.getColumnIndexOrThrow(cursor, "lawn");
      final int extraFeature = CursorUtil.getColumnIndexOrThrow(cursor, "extraFeature");
      final int propertyDetails = CursorUtil.getColumnIndexOrThrow(cursor, "propertyDetails");
      final int ownerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
      final int ownerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "ownerNumber");
      final int extraLand = CursorUtil.getColumnIndexOrThrow(cursor, "extraLand");
      final int possessionPaid = CursorUtil.getColumnIndexOrThrow(cursor, "possessionPaid");
      final int utilitiesPaid = CursorUtil.getColumnIndexOrThrow(cursor, "utilitiesPaid");
      final int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      final int metricUnit = CursorUtil.getColumnIndexOrThrow(cursor, "metricUnit");
      final List<Property> _result = new ArrayList<Property>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Property _item;
        final int _tmpId;
        _tmpId = cursor.getInt(id);
        final String _tmpDisplayTitle;
        if (cursor.isNull(displayTitle)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = cursor.getString(displayTitle);
        }
        final String _tmpDisplaySubTitle;
        if (cursor.isNull(displaySubTitle)) {
          _tmpDisplaySubTitle = null;
        } else {
          _tmpDisplaySubTitle = cursor.getString(displaySubTitle);
        }
        final String _tmpFlag;
        if (cursor.isNull(flag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = cursor.getString(flag);
        }
        final String _tmpType;
        if (cursor.isNull(type)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(type);
        }
        final String _tmpImage;
        if (cursor.isNull(image)) {
          _tmpImage = null;
        } else {
          _tmpImage = cursor.getString(image);
        }
        final String _tmpLocation;
        if (cursor.isNull(location)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = cursor.getString(location);
        }
        final String _tmpNumber;
        if (cursor.isNull(number)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getString(number);
        }
        final String _tmpStreet;
        if (cursor.isNull(street)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(street);
        }
        final String _tmpBlock;
        if (cursor.isNull(block)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = cursor.getString(block);
        }
        final String _tmpParkingSpace;
        if (cursor.isNull(parkingSpace)) {
          _tmpParkingSpace = null;
        } else {
          _tmpParkingSpace = cursor.getString(parkingSpace);
        }
        final String _tmpElectricMeter;
        if (cursor.isNull(electricMeter)) {
          _tmpElectricMeter = null;
        } else {
          _tmpElectricMeter = cursor.getString(electricMeter);
        }
        final String _tmpBuildYear;
        if (cursor.isNull(buildYear)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursor.getString(buildYear);
        }
        final String _tmpUnits;
        if (cursor.isNull(units)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = cursor.getString(units);
        }
        final String _tmpBathrooms;
        if (cursor.isNull(bathrooms)) {
          _tmpBathrooms = null;
        } else {
          _tmpBathrooms = cursor.getString(bathrooms);
        }
        final String _tmpBedrooms;
        if (cursor.isNull(bedrooms)) {
          _tmpBedrooms = null;
        } else {
          _tmpBedrooms = cursor.getString(bedrooms);
        }
        final String _tmpKitchen;
        if (cursor.isNull(kitchen)) {
          _tmpKitchen = null;
        } else {
          _tmpKitchen = cursor.getString(kitchen);
        }
        final String _tmpSize;
        // Reads the row's size through the renamed index; it equals the argument for every row
        // this query returns.
        if (cursor.isNull(size_1)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getString(size_1);
        }
        final String _tmpDemand;
        if (cursor.isNull(demand)) {
          _tmpDemand = null;
        } else {
          _tmpDemand = cursor.getString(demand);
        }
        final String _tmpParkFace;
        if (cursor.isNull(parkFace)) {
          _tmpParkFace = null;
        } else {
          _tmpParkFace = cursor.getString(parkFace);
        }
        final String _tmpSouthFace;
        if (cursor.isNull(southFace)) {
          _tmpSouthFace = null;
        } else {
          _tmpSouthFace = cursor.getString(southFace);
        }
        final String _tmpBoulevard;
        if (cursor.isNull(boulevard)) {
          _tmpBoulevard = null;
        } else {
          _tmpBoulevard = cursor.getString(boulevard);
        }
        final String _tmpCorner;
        if (cursor.isNull(corner)) {
          _tmpCorner = null;
        } else {
          _tmpCorner = cursor.getString(corner);
        }
        final String _tmpStreetDeadEnd;
        if (cursor.isNull(streetDeadEnd)) {
          _tmpStreetDeadEnd = null;
        } else {
          _tmpStreetDeadEnd = cursor.getString(streetDeadEnd);
        }
        final String _tmpServantRoom;
        if (cursor.isNull(servantRoom)) {
          _tmpServantRoom = null;
        } else {
          _tmpServantRoom = cursor.getString(servantRoom);
        }
        final String _tmpStoreRoom;
        if (cursor.isNull(storeRoom)) {
          _tmpStoreRoom = null;
        } else {
          _tmpStoreRoom = cursor.getString(storeRoom);
        }
        final String _tmpGasMeter;
        if (cursor.isNull(gasMeter)) {
          _tmpGasMeter = null;
        } else {
          _tmpGasMeter = cursor.getString(gasMeter);
        }
        final String _tmpLaundry;
        if (cursor.isNull(laundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = cursor.getString(laundry);
        }
        final String _tmpPowderRoom;
        if (cursor.isNull(powderRoom)) {
          _tmpPowderRoom = null;
        } else {
          _tmpPowderRoom = cursor.getString(powderRoom);
        }
        final String _tmpBasement;
        if (cursor.isNull(basement)) {
          _tmpBasement = null;
        } else {
          _tmpBasement = cursor.getString(basement);
        }
        final String _tmpLawn;
        if (cursor.isNull(lawn)) {
          _tmpLawn = null;
        } else {
          _tmpLawn = cursor.getString(lawn);
        }
        final String _tmpExtraFeature;
        if (cursor.isNull(extraFeature)) {
          _tmpExtraFeature = null;
        } else {
          _tmpExtraFeature = cursor.getString(extraFeature);
        }
        final String _tmpPropertyDetails;
        if (cursor.isNull(propertyDetails)) {
          _tmpPropertyDetails = null;
        } else {
          _tmpPropertyDetails = cursor.getString(propertyDetails);
        }
        final String _tmpOwnerName;
        if (cursor.isNull(ownerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = cursor.getString(ownerName);
        }
        final String _tmpOwnerNumber;
        if (cursor.isNull(ownerNumber)) {
          _tmpOwnerNumber = null;
        } else {
          _tmpOwnerNumber = cursor.getString(ownerNumber);
        }
        final String _tmpExtraLand;
        if (cursor.isNull(extraLand)) {
          _tmpExtraLand = null;
        } else {
          _tmpExtraLand = cursor.getString(extraLand);
        }
        final String _tmpPossessionPaid;
        if (cursor.isNull(possessionPaid)) {
          _tmpPossessionPaid = null;
        } else {
          _tmpPossessionPaid = cursor.getString(possessionPaid);
        }
        final String _tmpUtilitiesPaid;
        if (cursor.isNull(utilitiesPaid)) {
          _tmpUtilitiesPaid = null;
        } else {
          _tmpUtilitiesPaid = cursor.getString(utilitiesPaid);
        }
        final String _tmpCreatedAt;
        if (cursor.isNull(createdAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cursor.getString(createdAt);
        }
        final String _tmpMetricUnit;
        if (cursor.isNull(metricUnit)) {
          _tmpMetricUnit = null;
        } else {
          _tmpMetricUnit = cursor.getString(metricUnit);
        }
        // Assembled in the same 40-argument order as the insert column list, as in every other
        // full-row reader here.
        _item = new Property(_tmpId,_tmpDisplayTitle,_tmpDisplaySubTitle,_tmpFlag,_tmpType,_tmpImage,_tmpLocation,_tmpNumber,_tmpStreet,_tmpBlock,_tmpParkingSpace,_tmpElectricMeter,_tmpBuildYear,_tmpUnits,_tmpBathrooms,_tmpBedrooms,_tmpKitchen,_tmpSize,_tmpDemand,_tmpParkFace,_tmpSouthFace,_tmpBoulevard,_tmpCorner,_tmpStreetDeadEnd,_tmpServantRoom,_tmpStoreRoom,_tmpGasMeter,_tmpLaundry,_tmpPowderRoom,_tmpBasement,_tmpLawn,_tmpExtraFeature,_tmpPropertyDetails,_tmpOwnerName,_tmpOwnerNumber,_tmpExtraLand,_tmpPossessionPaid,_tmpUtilitiesPaid,_tmpCreatedAt,_tmpMetricUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /**
   * Returns an observable list of distinct size and unit pairs instead of running the query at
   * once. Room runs the callable on its query executor when the LiveData gains an active observer,
   * and reruns it each time `property` is reported changed. That is why no main-thread check
   * appears here.
   */
  @Override
  public LiveData<List<PropertySize>> getDistinctSizes() {
    // DISTINCT applies to the whole pair, so rows ("5","A") and ("5","B") both survive while two
    // rows of ("5","A") collapse to one. Rows with a NULL metricUnit also drop out, since
    // comparing NULL with 'Sq/ft' is never true. SQLite gives the type name unsigned numeric
    // affinity, so the cast orders sizes by value: "80" comes before "500", where plain text order
    // would put "500" first.
    final String _sql = "SELECT DISTINCT(size), metricUnit FROM property WHERE size IS NOT NULL AND size != \"\" and metricUnit != 'Sq/ft' ORDER BY CAST(size as unsigned) ASC";
    // The query takes no arguments, so nothing is bound. The same query object is reused by every
    // rerun of the callable below.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what the tracker watches. The false flag means each run is not wrapped
    // in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"property"}, false, new Callable<List<PropertySize>>() {
      @Override
      public List<PropertySize> call() throws Exception {
        // Uses the outer instance's database field explicitly, since this code runs inside an
        // anonymous Callable with its own this.
        final Cursor cursor = DBUtil.query(PropertyDaoImpl.this.database, query, false, null);
        try {
          // On a table with no qualifying sizes, this yields an empty list, which the LiveData
          // publishes like any other result.
          final List<PropertySize> _result = new ArrayList<PropertySize>(cursor.getCount());
          while (cursor.moveToNext()) {
            final PropertySize _item;
            final String _tmpSize;
            // Column 0 is the size and column 1 the unit, in the order the SELECT lists them. Both
            // are null-checked even though the WHERE clause already excludes NULL sizes.
            if (cursor.isNull(0)) {
              _tmpSize = null;
            } else {
              _tmpSize = cursor.getString(0);
            }
            final String _tmpMetricUnit;
            if (cursor.isNull(1)) {
              _tmpMetricUnit = null;
            } else {
              _tmpMetricUnit = cursor.getString(1);
            }
            // One PropertySize per distinct pair, built from size and unit in that order.
            _item = new PropertySize(_tmpSize,_tmpMetricUnit);
            _result.add(_item);
          }
          // Each run returns a new list, so an observer receives a fresh list after every change
          // to the table, even when its contents are unchanged.
          return _result;
        } finally {
          // Only the cursor is closed here. The query must stay usable for later reruns, so it is
          // not released at this point.
          cursor.close();
        }
      }

      // The query is released only when the callable itself is collected.
      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  /**
   * Returns every row in the table, newest createdAt first by text order, or an empty list when
   * the table is empty.
   */
  @Override
  public List<Property> getAllProperties() {
    // The columns are spelled out in a fixed order with aliases, so each column's position is
    // known ahead of time and the loop below reads by fixed index without name lookups.
    final String _sql = "SELECT `property`.`id` AS `id`, `property`.`displayTitle` AS `displayTitle`, `property`.`displaySubTitle` AS `displaySubTitle`, `property`.`flag` AS `flag`, `property`.`type` AS `type`, `property`.`image` AS `image`, `property`.`location` AS `location`, `property`.`number` AS `number`, `property`.`street` AS `street`, `property`.`block` AS `block`, `property`.`parkingSpace` AS `parkingSpace`, `property`.`electricMeter` AS `electricMeter`, `property`.`buildYear` AS `buildYear`, `property`.`units` AS `units`, `property`.`bathrooms` AS `bathrooms`, `property`.`bedrooms` AS `bedrooms`, `property`.`kitchen` AS `kitchen`, `property`.`size` AS `size`, `property`.`demand` AS `demand`, `property`.`parkFace` AS `parkFace`, `property`.`southFace` AS `southFace`, `property`.`boulevard` AS `boulevard`, `property`.`corner` AS `corner`, `property`.`streetDeadEnd` AS `streetDeadEnd`, `property`.`servantRoom` AS `servantRoom`, `property`.`storeRoom` AS `storeRoom`, `property`.`gasMeter` AS `gasMeter`, `property`.`laundry` AS `laundry`, `property`.`powderRoom` AS `powderRoom`, `property`.`basement` AS `basement`, `property`.`lawn` AS `lawn`, `property`.`extraFeature` AS `extraFeature`, `property`.`propertyDetails` AS `propertyDetails`, `property`.`ownerName` AS `ownerName`, `property`.`ownerNumber` AS `ownerNumber`, `property`.`extraLand` AS `extraLand`, `property`.`possessionPaid` AS `possessionPaid`, `property`.`utilitiesPaid` AS `utilitiesPaid`, `property`.`createdAt` AS `createdAt`, `property`.`metricUnit` AS `metricUnit` FROM property ORDER BY createdAt DESC";
    // Acquired with zero arguments because the query has no placeholders.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    final Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      // No getColumnIndexOrThrow calls are needed here: index 0 is id and index 39 is metricUnit,
      // following the SELECT list.
      final List<Property> _result = new ArrayList<Property>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Property _item;
        final int _tmpId;
        // Position 0 is the id column in the SELECT list above, read as an int without a null
        // check for the same reason as in the other readers.
        _tmpId = cursor.getInt(0);
        final String _tmpDisplayTitle;
        // Positions 1 through 39 follow the SELECT list one to one. Adding or moving a column in
        // the SQL means shifting every index after it here.
        if (cursor.isNull(1)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = cursor.getString(1);
        }
        final String _tmpDisplaySubTitle;
        if (cursor.isNull(2)) {
          _tmpDisplaySubTitle = null;
        } else {
          _tmpDisplaySubTitle = cursor.getString(2);
        }
        final String _tmpFlag;
        if (cursor.isNull(3)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = cursor.getString(3);
        }
        final String _tmpType;
        if (cursor.isNull(4)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(4);
        }
        final String _tmpImage;
        if (cursor.isNull(5)) {
          _tmpImage = null;
        } else {
          _tmpImage = cursor.getString(5);
        }
        final String _tmpLocation;
        if (cursor.isNull(6)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = cursor.getString(6);
        }
        final String _tmpNumber;
        if (cursor.isNull(7)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getString(7);
        }
        final String _tmpStreet;
        if (cursor.isNull(8)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(8);
        }
        final String _tmpBlock;
        if (cursor.isNull(9)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = cursor.getString(9);
        }
        final String _tmpParkingSpace;
        if (cursor.isNull(10)) {
          _tmpParkingSpace = null;
        } else {
          _tmpParkingSpace = cursor.getString(10);
        }
        final String _tmpElectricMeter;
        if (cursor.isNull(11)) {
          _tmpElectricMeter = null;
        } else {
          _tmpElectricMeter = cursor.getString(11);
        }
        final String _tmpBuildYear;
        if (cursor.isNull(12)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursor.getString(12);
        }
        final String _tmpUnits;
        if (cursor.isNull(13)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = cursor.getString(13);
        }
        final String _tmpBathrooms;
        if (cursor.isNull(14)) {
          _tmpBathrooms = null;
        } else {
          _tmpBathrooms = cursor.getString(14);
        }
        final String _tmpBedrooms;
        if (cursor.isNull(15)) {
          _tmpBedrooms = null;
        } else {
          _tmpBedrooms = cursor.getString(15);
        }
        final String _tmpKitchen;
        if (cursor.isNull(16)) {
          _tmpKitchen = null;
        } else {
          _tmpKitchen = cursor.getString(16);
        }
        final String _tmpSize;
        if (cursor.isNull(17)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getString(17);
        }
        final String _tmpDemand;
        if (cursor.isNull(18)) {
          _tmpDemand = null;
        } else {
          _tmpDemand = cursor.getString(18);
        }
        final String _tmpParkFace;
        if (cursor.isNull(19)) {
          _tmpParkFace = null;
        } else {
          _tmpParkFace = cursor.getString(19);
        }
        final String _tmpSouthFace;
        if (cursor.isNull(20)) {
          _tmpSouthFace = null;
        } else {
          _tmpSouthFace = cursor.getString(20);
        }
        final String _tmpBoulevard;
        if (cursor.isNull(21)) {
          _tmpBoulevard = null;
        } else {
          _tmpBoulevard = cursor.getString(21);
        }
        final String _tmpCorner;
        if (cursor.isNull(22)) {
          _tmpCorner = null;
        } else {
          _tmpCorner = cursor.getString(22);
        }
        final String _tmpStreetDeadEnd;
        if (cursor.isNull(23)) {
          _tmpStreetDeadEnd = null;
        } else {
          _tmpStreetDeadEnd = cursor.getString(23);
        }
        final String _tmpServantRoom;
        if (cursor.isNull(24)) {
          _tmpServantRoom = null;
        } else {
          _tmpServantRoom = cursor.getString(24);
        }
        final String _tmpStoreRoom;
        if (cursor.isNull(25)) {
          _tmpStoreRoom = null;
        } else {
          _tmpStoreRoom = cursor.getString(25);
        }
        final String _tmpGasMeter;
        if (cursor.isNull(26)) {
          _tmpGasMeter = null;
        } else {
          _tmpGasMeter = cursor.getString(26);
        }
        final String _tmpLaundry;
        if (cursor.isNull(27)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = cursor.getString(27);
        }
        final String _tmpPowderRoom;
        if (cursor.isNull(28)) {
          _tmpPowderRoom = null;
        } else {
          _tmpPowderRoom = cursor.getString(28);
        }
        final String _tmpBasement;
        if (cursor.isNull(29)) {
          _tmpBasement = null;
        } else {
          _tmpBasement = cursor.getString(29);
        }
        final String _tmpLawn;
        if (cursor.isNull(30)) {
          _tmpLawn = null;
        } else {
          _tmpLawn = cursor.getString(30);
        }
        final String _tmpExtraFeature;
        if (cursor.isNull(31)) {
          _tmpExtraFeature = null;
        } else {
          _tmpExtraFeature = cursor.getString(31);
        }
        final String _tmpPropertyDetails;
        if (cursor.isNull(32)) {
          _tmpPropertyDetails = null;
        } else {
          _tmpPropertyDetails = cursor.getString(32);
        }
        final String _tmpOwnerName;
        if (cursor.isNull(33)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = cursor.getString(33);
        }
        final String _tmpOwnerNumber;
        if (cursor.isNull(34)) {
          _tmpOwnerNumber = null;
        } else {
          _tmpOwnerNumber = cursor.getString(34);
        }
        final String _tmpExtraLand;
        if (cursor.isNull(35)) {
          _tmpExtraLand = null;
        } else {
          _tmpExtraLand = cursor.getString(35);
        }
        final String _tmpPossessionPaid;
        if (cursor.isNull(36)) {
          _tmpPossessionPaid = null;
        } else {
          _tmpPossessionPaid = cursor.getString(36);
        }
        final String _tmpUtilitiesPaid;
        if (cursor.isNull(37)) {
          _tmpUtilitiesPaid = null;
        } else {
          _tmpUtilitiesPaid = cursor.getString(37);
        }
        final String _tmpCreatedAt;
        if (cursor.isNull(38)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cursor.getString(38);
        }
        final String _tmpMetricUnit;
        if (cursor.isNull(39)) {
          _tmpMetricUnit = null;
        } else {
          _tmpMetricUnit = cursor.getString(39);
        }
        // Built from the 40 positional values in insert column order.
        _item = new Property(_tmpId,_tmpDisplayTitle,_tmpDisplaySubTitle,_tmpFlag,_tmpType,_tmpImage,_tmpLocation,_tmpNumber,_tmpStreet,_tmpBlock,_tmpParkingSpace,_tmpElectricMeter,_tmpBuildYear,_tmpUnits,_tmpBathrooms,_tmpBedrooms,_tmpKitchen,_tmpSize,_tmpDemand,_tmpParkFace,_tmpSouthFace,_tmpBoulevard,_tmpCorner,_tmpStreetDeadEnd,_tmpServantRoom,_tmpStoreRoom,_tmpGasMeter,_tmpLaundry,_tmpPowderRoom,_tmpBasement,_tmpLawn,_tmpExtraFeature,_tmpPropertyDetails,_tmpOwnerName,_tmpOwnerNumber,_tmpExtraLand,_tmpPossessionPaid,_tmpUtilitiesPaid,_tmpCreatedAt,_tmpMetricUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      // Released only after the cursor is closed, returning the query object to the shared pool.
      query.release();
    }
  }

  /**
   * Returns only rows whose metricUnit is exactly 'Sq/ft', newest createdAt first. These are the
   * rows getDistinctSizes leaves out, so the two methods split the table by unit, apart from rows
   * with a NULL unit, which neither returns.
   */
  @Override
  public List<Property> getSqftProperties() {
    // Like getAllProperties, it lists columns in a fixed order, so the loop reads by position. The
    // only difference is the unit filter in the WHERE clause.
    final String _sql = "SELECT `property`.`id` AS `id`, `property`.`displayTitle` AS `displayTitle`, `property`.`displaySubTitle` AS `displaySubTitle`, `property`.`flag` AS `flag`, `property`.`type` AS `type`, `property`.`image` AS `image`, `property`.`location` AS `location`, `property`.`number` AS `number`, `property`.`street` AS `street`, `property`.`block` AS `block`, `property`.`parkingSpace` AS `parkingSpace`, `property`.`electricMeter` AS `electricMeter`, `property`.`buildYear` AS `buildYear`, `property`.`units` AS `units`, `property`.`bathrooms` AS `bathrooms`, `property`.`bedrooms` AS `bedrooms`, `property`.`kitchen` AS `kitchen`, `property`.`size` AS `size`, `property`.`demand` AS `demand`, `property`.`parkFace` AS `parkFace`, `property`.`southFace` AS `southFace`, `property`.`boulevard` AS `boulevard`, `property`.`corner` AS `corner`, `property`.`streetDeadEnd` AS `streetDeadEnd`, `property`.`servantRoom` AS `servantRoom`, `property`.`storeRoom` AS `storeRoom`, `property`.`gasMeter` AS `gasMeter`, `property`.`laundry` AS `laundry`, `property`.`powderRoom` AS `powderRoom`, `property`.`basement` AS `basement`, `property`.`lawn` AS `lawn`, `property`.`extraFeature` AS `extraFeature`, `property`.`propertyDetails` AS `propertyDetails`, `property`.`ownerName` AS `ownerName`, `property`.`ownerNumber` AS `ownerNumber`, `property`.`extraLand` AS `extraLand`, `property`.`possessionPaid` AS `possessionPaid`, `property`.`utilitiesPaid` AS `utilitiesPaid`, `property`.`createdAt` AS `createdAt`, `property`.`metricUnit` AS `metricUnit` FROM property WHERE metricUnit = 'Sq/ft' ORDER BY createdAt DESC";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    // Runs the unit-filtered query on the calling thread, after the main-thread check above.
    final Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      final List<Property> _result = new ArrayList<Property>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Property _item;
        final int _tmpId;
        _tmpId = cursor.getInt(0);
        final String _tmpDisplayTitle;
        if (cursor.isNull(1)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = cursor.getString(1);
        }
        final String _tmpDisplaySubTitle;
        if (cursor.isNull(2)) {
          _tmpDisplaySubTitle = null;
        } else {
          _tmpDisplaySubTitle = cursor.getString(2);
        }
        final String _tmpFlag;
        if (cursor.isNull(3)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = cursor.getString(3);
        }
        final String _tmpType;
        if (cursor.isNull(4)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(4);
        }
        final String _tmpImage;
        if (cursor.isNull(5)) {
          _tmpImage = null;
        } else {
          _tmpImage = cursor.getString(5);
        }
        final String _tmpLocation;
        if (cursor.isNull(6)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = cursor.getString(6);
        }
        final String _tmpNumber;
        if (cursor.isNull(7)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getString(7);
        }
        final String _tmpStreet;
        if (cursor.isNull(8)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(8);
        }
        final String _tmpBlock;
        if (cursor.isNull(9)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = cursor.getString(9);
        }
        final String _tmpParkingSpace;
        if (cursor.isNull(10)) {
          _tmpParkingSpace = null;
        } else {
          _tmpParkingSpace = cursor.getString(10);
        }
        final String _tmpElectricMeter;
        if (cursor.isNull(11)) {
          _tmpElectricMeter = null;
        } else {
          _tmpElectricMeter = cursor.getString(11);
        }
        final String _tmpBuildYear;
        if (cursor.isNull(12)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursor.getString(12);
        }
        final String _tmpUnits;
        if (cursor.isNull(13)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = cursor.getString(13);
        }
        final String _tmpBathrooms;
        if (cursor.isNull(14)) {
          _tmpBathrooms = null;
        } else {
          _tmpBathrooms = cursor.getString(14);
        }
        final String _tmpBedrooms;
        if (cursor.isNull(15)) {
          _tmpBedrooms = null;
        } else {
          _tmpBedrooms = cursor.getString(15);
        }
        final String _tmpKitchen;
        if (cursor.isNull(16)) {
          _tmpKitchen = null;
        } else {
          _tmpKitchen = cursor.getString(16);
        }
        final String _tmpSize;
        if (cursor.isNull(17)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getString(17);
        }
        final String _tmpDemand;
        if (cursor.isNull(18)) {
          _tmpDemand = null;
        } else {
          _tmpDemand = cursor.getString(18);
        }
        final String _tmpParkFace;
        if (cursor.isNull(19)) {
          _tmpParkFace = null;
        } else {
          _tmpParkFace = cursor.getString(19);
        }
        final String _tmpSouthFace;
        if (cursor.isNull(20)) {
          _tmpSouthFace = null;
        } else {
          _tmpSouthFace = cursor.getString(20);
        }
        final String _tmpBoulevard;
        if (cursor.isNull(21)) {
          _tmpBoulevard = null;
        } else {
          _tmpBoulevard = cursor.getString(21);
        }
        final String _tmpCorner;
        if (cursor.isNull(22)) {
          _tmpCorner = null;
        } else {
          _tmpCorner = cursor.getString(22);
        }
        final String _tmpStreetDeadEnd;
        if (cursor.isNull(23)) {
          _tmpStreetDeadEnd = null;
        } else {
          _tmpStreetDeadEnd = cursor.getString(23);
        }
        final String _tmpServantRoom;
        if (cursor.isNull(24)) {
          _tmpServantRoom = null;
        } else {
          _tmpServantRoom = cursor.getString(24);
        }
        final String _tmpStoreRoom;
        if (cursor.isNull(25)) {
          _tmpStoreRoom = null;
        } else {
          _tmpStoreRoom = cursor.getString(25);
        }
        final String _tmpGasMeter;
        if (cursor.isNull(26)) {
          _tmpGasMeter = null;
        } else {
          _tmpGasMeter = cursor.getString(26);
        }
        final String _tmpLaundry;
        if (cursor.isNull(27)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = cursor.getString(27);
        }
        final String _tmpPowderRoom;
        if (cursor.isNull(28)) {
          _tmpPowderRoom = null;
        } else {
          _tmpPowderRoom = cursor.getString(28);
        }
        final String _tmpBasement;
        if (cursor.isNull(29)) {
          _tmpBasement = null;
        } else {
          _tmpBasement = cursor.getString(29);
        }
        final String _tmpLawn;
        if (cursor.isNull(30)) {
          _tmpLawn = null;
        } else {
          _tmpLawn = cursor.getString(30);
        }
        final String _tmpExtraFeature;
        if (cursor.isNull(31)) {
          _tmpExtraFeature = null;
        } else {
          _tmpExtraFeature = cursor.getString(31);
        }
        final String _tmpPropertyDetails;
        if (cursor.isNull(32)) {
          _tmpPropertyDetails = null;
        } else {
          _tmpPropertyDetails = cursor.getString(32);
        }
        final String _tmpOwnerName;
        if (cursor.isNull(33)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = cursor.getString(33);
        }
        final String _tmpOwnerNumber;
        if (cursor.isNull(34)) {
          _tmpOwnerNumber = null;
        } else {
          _tmpOwnerNumber = cursor.getString(34);
        }
        final String _tmpExtraLand;
        if (cursor.isNull(35)) {
          _tmpExtraLand = null;
        } else {
          _tmpExtraLand = cursor.getString(35);
        }
        final String _tmpPossessionPaid;
        if (cursor.isNull(36)) {
          _tmpPossessionPaid = null;
        } else {
          _tmpPossessionPaid = cursor.getString(36);
        }
        final String _tmpUtilitiesPaid;
        if (cursor.isNull(37)) {
          _tmpUtilitiesPaid = null;
        } else {
          _tmpUtilitiesPaid = cursor.getString(37);
        }
        final String _tmpCreatedAt;
        if (cursor.isNull(38)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cursor.getString(38);
        }
        final String _tmpMetricUnit;
        if (cursor.isNull(39)) {
          _tmpMetricUnit = null;
        } else {
          _tmpMetricUnit = cursor.getString(39);
        }
        // Built from the 40 positional values, in the same order as the insert column list.
        _item = new Property(_tmpId,_tmpDisplayTitle,_tmpDisplaySubTitle,_tmpFlag,_tmpType,_tmpImage,_tmpLocation,_tmpNumber,_tmpStreet,_tmpBlock,_tmpParkingSpace,_tmpElectricMeter,_tmpBuildYear,_tmpUnits,_tmpBathrooms,_tmpBedrooms,_tmpKitchen,_tmpSize,_tmpDemand,_tmpParkFace,_tmpSouthFace,_tmpBoulevard,_tmpCorner,_tmpStreetDeadEnd,_tmpServantRoom,_tmpStoreRoom,_tmpGasMeter,_tmpLaundry,_tmpPowderRoom,_tmpBasement,_tmpLawn,_tmpExtraFeature,_tmpPropertyDetails,_tmpOwnerName,_tmpOwnerNumber,_tmpExtraLand,_tmpPossessionPaid,_tmpUtilitiesPaid,_tmpCreatedAt,_tmpMetricUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /**
   * Returns rows that both use the 'Sq/ft' unit and match the given type exactly, newest createdAt
   * first. It combines the filters of getSqftProperties and getPropertiesByType.
   */
  @Override
  public List<Property> getSqftPropertiesByType(final String type) {
    // The unit is fixed in the SQL text and only the type is a placeholder, so one argument is
    // acquired and bound.
    final String _sql = "SELECT * FROM property WHERE metricUnit = 'Sq/ft' AND type = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound with bindString and no null branch, like getPropertiesByType.
    query.bindString(_argIndex, type);
    database.assertNotMainThread();
    final Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int displayTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displayTitle");
      final int displaySubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displaySubTitle");
      final int flag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
      // The suffix keeps this index separate from the type parameter, as in getPropertiesByType.
      final int type_1 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      final int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
      final int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      final int street = CursorUtil.getColumnIndexOrThrow(cursor, "street");
      final int block = CursorUtil.getColumnIndexOrThrow(cursor, "block");
      final int parkingSpace = CursorUtil.getColumnIndexOrThrow(cursor, "parkingSpace");
      final int electricMeter = CursorUtil.getColumnIndexOrThrow(cursor, "electricMeter");
      final int buildYear = CursorUtil.getColumnIndexOrThrow(cursor, "buildYear");
      final int units = CursorUtil.getColumnIndexOrThrow(cursor, "units");
      final int bathrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bathrooms");
      final int bedrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bedrooms");
      final int kitchen = CursorUtil.getColumnIndexOrThrow(cursor, "kitchen");
      final int size = CursorUtil.getColumnIndexOrThrow(cursor, "size");
      final int demand = CursorUtil.getColumnIndexOrThrow(cursor, "demand");
      final int parkFace = CursorUtil.getColumnIndexOrThrow(cursor, "parkFace");
      final int southFace = CursorUtil.getColumnIndexOrThrow(cursor, "southFace");
      final int boulevard = CursorUtil.getColumnIndexOrThrow(cursor, "boulevard");
      final int corner = CursorUtil.getColumnIndexOrThrow(cursor, "corner");
      final int streetDeadEnd = CursorUtil.getColumnIndexOrThrow(cursor, "streetDeadEnd");
      final int servantRoom = CursorUtil.getColumnIndexOrThrow(cursor, "servantRoom");
      final int storeRoom = CursorUtil.getColumnIndexOrThrow(cursor, "storeRoom");
      final int gasMeter = CursorUtil.getColumnIndexOrThrow(cursor, "gasMeter");
      final int laundry = CursorUtil.getColumnIndexOrThrow(cursor, "laundry");
      final int powderRoom = CursorUtil.getColumnIndexOrThrow(cursor, "powderRoom");
      final int basement = CursorUtil.getColumnIndexOrThrow(cursor, "basement");
      final int lawn = CursorUtil.getColumnIndexOrThrow(cursor, "lawn");
      final int extraFeature = CursorUtil.getColumnIndexOrThrow(cursor, "extraFeature");
      final int propertyDetails = CursorUtil.getColumnIndexOrThrow(cursor, "propertyDetails");
      final int ownerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
      final int ownerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "ownerNumber");
      final int extraLand = CursorUtil.getColumnIndexOrThrow(cursor, "extraLand");
      final int possessionPaid = CursorUtil.getColumnIndexOrThrow(cursor, "possessionPaid");
      final int utilitiesPaid = CursorUtil.getColumnIndexOrThrow(cursor, "utilitiesPaid");
      final int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      final int metricUnit = CursorUtil.getColumnIndexOrThrow(cursor, "metricUnit");
      // From here, rows are read by looked-up column positions, exactly as in getPropertiesByType.
      final List<Property> _result = new ArrayList<Property>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Property _item;
        final int _tmpId;
        _tmpId = cursor.getInt(id);
        final String _tmpDisplayTitle;
        if (cursor.isNull(displayTitle)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = cursor.getString(displayTitle);
        }
        final String _tmpDisplaySubTitle;
        if (cursor.isNull(displaySubTitle)) {
          _tmpDisplaySubTitle = null;
        } else {
          _tmpDisplaySubTitle = cursor.getString(displaySubTitle);
        }
        final String _tmpFlag;
        if (cursor.isNull(flag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = cursor.getString(flag);
        }
        final String _tmpType;
        if (cursor.isNull(type_1)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(type_1);
        }
        final String _tmpImage;
        if (cursor.isNull(image)) {
          _tmpImage = null;
        } else {
          _tmpImage = cursor.getString(image);
        }
        final String _tmpLocation;
        if (cursor.isNull(location)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = cursor.getString(location);
        }
        final String _tmpNumber;
        if (cursor.isNull(number)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getString(number);
        }
        final String _tmpStreet;
        if (cursor.isNull(street)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(street);
        }
        final String _tmpBlock;
        if (cursor.isNull(block)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = cursor.getString(block);
        }
        final String _tmpParkingSpace;
        if (cursor.isNull(parkingSpace)) {
          _tmpParkingSpace = null;
        } else {
          _tmpParkingSpace = cursor.getString(parkingSpace);
        }
        final String _tmpElectricMeter;
        if (cursor.isNull(electricMeter)) {
          _tmpElectricMeter = null;
        } else {
          _tmpElectricMeter = cursor.getString(electricMeter);
        }
        final String _tmpBuildYear;
        if (cursor.isNull(buildYear)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursor.getString(buildYear);
        }
        final String _tmpUnits;
        if (cursor.isNull(units)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = cursor.getString(units);
        }
        final String _tmpBathrooms;
        if (cursor.isNull(bathrooms)) {
          _tmpBathrooms = null;
        } else {
          _tmpBathrooms = cursor.getString(bathrooms);
        }
        final String _tmpBedrooms;
        if (cursor.isNull(bedrooms)) {
          _tmpBedrooms = null;
        } else {
          _tmpBedrooms = cursor.getString(bedrooms);
        }
        final String _tmpKitchen;
        if (cursor.isNull(kitchen)) {
          _tmpKitchen = null;
        } else {
          _tmpKitchen = cursor.getString(kitchen);
        }
        final String _tmpSize;
        if (cursor.isNull(size)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getString(size);
        }
        final String _tmpDemand;
        if (cursor.isNull(demand)) {
          _tmpDemand = null;
        } else {
          _tmpDemand = cursor.getString(demand);
        }
        final String _tmpParkFace;
        if (cursor.isNull(parkFace)) {
          _tmpParkFace = null;
        } else {
          _tmpParkFace = cursor.getString(parkFace);
        }
        final String _tmpSouthFace;
        if (cursor.isNull(southFace)) {
          _tmpSouthFace = null;
        } else {
          _tmpSouthFace = cursor.getString(southFace);
        }
        final String _tmpBoulevard;
        if (cursor.isNull(boulevard)) {
          _tmpBoulevard = null;
        } else {
          _tmpBoulevard = cursor.getString(boulevard);
        }
        final String _tmpCorner;
        if (cursor.isNull(corner)) {
          _tmpCorner = null;
        } else {
          _tmpCorner = cursor.getString(corner);
        }
        final String _tmpStreetDeadEnd;
        if (cursor.isNull(streetDeadEnd)) {
          _tmpStreetDeadEnd = null;
        } else {
          _tmpStreetDeadEnd = cursor.getString(streetDeadEnd);
        }
        final String _tmpServantRoom;
        if (cursor.isNull(servantRoom)) {
          _tmpServantRoom = null;
        } else {
          _tmpServantRoom = cursor.getString(servantRoom);
        }
        final String _tmpStoreRoom;
        if (cursor.isNull(storeRoom)) {
          _tmpStoreRoom = null;
        } else {
          _tmpStoreRoom = cursor.getString(storeRoom);
        }
        final String _tmpGasMeter;
        if (cursor.isNull(gasMeter)) {
          _tmpGasMeter = null;
        } else {
          _tmpGasMeter = cursor.getString(gasMeter);
        }
        final String _tmpLaundry;
        if (cursor.isNull(laundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = cursor.getString(laundry);
        }
        final String _tmpPowderRoom;
        if (cursor.isNull(powderRoom)) {
          _tmpPowderRoom = null;
        } else {
          _tmpPowderRoom = cursor.getString(powderRoom);
        }
        final String _tmpBasement;
        if (cursor.isNull(basement)) {
          _tmpBasement = null;
        } else {
          _tmpBasement = cursor.getString(basement);
        }
        final String _tmpLawn;
        if (cursor.isNull(lawn)) {
          _tmpLawn = null;
        } else {
          _tmpLawn = cursor.getString(lawn);
        }
        final String _tmpExtraFeature;
        if (cursor.isNull(extraFeature)) {
          _tmpExtraFeature = null;
        } else {
          _tmpExtraFeature = cursor.getString(extraFeature);
        }
        final String _tmpPropertyDetails;
        if (cursor.isNull(propertyDetails)) {
          _tmpPropertyDetails = null;
        } else {
          _tmpPropertyDetails = cursor.getString(propertyDetails);
        }
        final String _tmpOwnerName;
        if (cursor.isNull(ownerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = cursor.getString(ownerName);
        }
        final String _tmpOwnerNumber;
        if (cursor.isNull(ownerNumber)) {
          _tmpOwnerNumber = null;
        } else {
          _tmpOwnerNumber = cursor.getString(ownerNumber);
        }
        final String _tmpExtraLand;
        if (cursor.isNull(extraLand)) {
          _tmpExtraLand = null;
        } else {
          _tmpExtraLand = cursor.getString(extraLand);
        }
        final String _tmpPossessionPaid;
        if (cursor.isNull(possessionPaid)) {
          _tmpPossessionPaid = null;
        } else {
          _tmpPossessionPaid = cursor.getString(possessionPaid);
        }
        final String _tmpUtilitiesPaid;
        if (cursor.isNull(utilitiesPaid)) {
          _tmpUtilitiesPaid = null;
        } else {
          _tmpUtilitiesPaid = cursor.getString(utilitiesPaid);
        }
        final String _tmpCreatedAt;
        if (cursor.isNull(createdAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cursor.getString(createdAt);
        }
        final String _tmpMetricUnit;
        if (cursor.isNull(metricUnit)) {
          _tmpMetricUnit = null;
        } else {
          _tmpMetricUnit = cursor.getString(metricUnit);
        }
        // Assembled in the same 40-argument order as the insert column list.
        _item = new Property(_tmpId,_tmpDisplayTitle,_tmpDisplaySubTitle,_tmpFlag,_tmpType,_tmpImage,_tmpLocation,_tmpNumber,_tmpStreet,_tmpBlock,_tmpParkingSpace,_tmpElectricMeter,_tmpBuildYear,_tmpUnits,_tmpBathrooms,_tmpBedrooms,_tmpKitchen,_tmpSize,_tmpDemand,_tmpParkFace,_tmpSouthFace,_tmpBoulevard,_tmpCorner,_tmpStreetDeadEnd,_tmpServantRoom,_tmpStoreRoom,_tmpGasMeter,_tmpLaundry,_tmpPowderRoom,_tmpBasement,_tmpLawn,_tmpExtraFeature,_tmpPropertyDetails,_tmpOwnerName,_tmpOwnerNumber,_tmpExtraLand,_tmpPossessionPaid,_tmpUtilitiesPaid,_tmpCreatedAt,_tmpMetricUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /**
   * Returns rows matching both size and type exactly, newest createdAt first. The parameters
   * arrive as type then size, but the SQL names size first, so the bindings below follow the SQL,
   * not the parameter list.
   */
  @Override
  public List<Property> getPropertiesBySizeAndType(final String type, final String size) {
    // The first placeholder is size and the second is type. Binding them in parameter order
    // instead would search for a size equal to the type text and find no rows in the usual case.
    final String _sql = "SELECT * FROM property WHERE size = ? AND type = ? ORDER BY createdAt DESC";
    // Two argument slots are acquired, one per placeholder.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 takes size, matching the first placeholder.
    query.bindString(_argIndex, size);
    _argIndex = 2;
    // Slot 2 takes type, matching the second placeholder.
    query.bindString(_argIndex, type);
    database.assertNotMainThread();
    final Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int displayTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displayTitle");
      final int displaySubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "displaySubTitle");
      final int flag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
      // Renamed so it does not clash with the type parameter.
      final int type_1 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      final int location = CursorUtil.getColumnIndexOrThrow(cursor, "location");
      final int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      final int street = CursorUtil.getColumnIndexOrThrow(cursor, "street");
      final int block = CursorUtil.getColumnIndexOrThrow(cursor, "block");
      final int parkingSpace = CursorUtil.getColumnIndexOrThrow(cursor, "parkingSpace");
      final int electricMeter = CursorUtil.getColumnIndexOrThrow(cursor, "electricMeter");
      final int buildYear = CursorUtil.getColumnIndexOrThrow(cursor, "buildYear");
      final int units = CursorUtil.getColumnIndexOrThrow(cursor, "units");
      final int bathrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bathrooms");
      final int bedrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bedrooms");
      final int kitchen = CursorUtil.getColumnIndexOrThrow(cursor, "kitchen");
      // Renamed so it does not clash with the size parameter.
      final int size_1 = CursorUtil.getColumnIndexOrThrow(cursor, "size");
      final int demand = CursorUtil.getColumnIndexOrThrow(cursor, "demand");
      final int parkFace = CursorUtil.getColumnIndexOrThrow(cursor, "parkFace");
      final int southFace = CursorUtil.getColumnIndexOrThrow(cursor, "southFace");
      final int boulevard = CursorUtil.getColumnIndexOrThrow(cursor, "boulevard");
      final int corner = CursorUtil.getColumnIndexOrThrow(cursor, "corner");
      final int streetDeadEnd = CursorUtil.getColumnIndexOrThrow(cursor, "streetDeadEnd");
      final int servantRoom = CursorUtil.getColumnIndexOrThrow(cursor, "servantRoom");
      final int storeRoom = CursorUtil.getColumnIndexOrThrow(cursor, "storeRoom");
      final int gasMeter = CursorUtil.getColumnIndexOrThrow(cursor, "gasMeter");
      final int laundry = CursorUtil.getColumnIndexOrThrow(cursor, "laundry");
      final int powderRoom = CursorUtil.getColumnIndexOrThrow(cursor, "powderRoom");
      final int basement = CursorUtil.getColumnIndexOrThrow(cursor, "basement");
      final int lawn = CursorUtil.getColumnIndexOrThrow(cursor, "lawn");
      final int extraFeature = CursorUtil.getColumnIndexOrThrow(cursor, "extraFeature");
      final int propertyDetails = CursorUtil.getColumnIndexOrThrow(cursor, "propertyDetails");
      final int ownerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
      final int ownerNumber = CursorUtil.getColumnIndexOrThrow(cursor, "ownerNumber");
      final int extraLand = CursorUtil.getColumnIndexOrThrow(cursor, "extraLand");
      final int possessionPaid = CursorUtil.getColumnIndexOrThrow(cursor, "possessionPaid");
      final int utilitiesPaid = CursorUtil.getColumnIndexOrThrow(cursor, "utilitiesPaid");
      final int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      final int metricUnit = CursorUtil.getColumnIndexOrThrow(cursor, "metricUnit");
      final List<Property> _result = new ArrayList<Property>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Property _item;
        final int _tmpId;
        _tmpId = cursor.getInt(id);
        final String _tmpDisplayTitle;
        if (cursor.isNull(displayTitle)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = cursor.getString(displayTitle);
        }
        final String _tmpDisplaySubTitle;
        if (cursor.isNull(displaySubTitle)) {
          _tmpDisplaySubTitle = null;
        } else {
          _tmpDisplaySubTitle = cursor.getString(displaySubTitle);
        }
        final String _tmpFlag;
        if (cursor.isNull(flag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = cursor.getString(flag);
        }
        final String _tmpType;
        if (cursor.isNull(type_1)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(type_1);
        }
        final String _tmpImage;
        if (cursor.isNull(image)) {
          _tmpImage = null;
        } else {
          _tmpImage = cursor.getString(image);
        }
        final String _tmpLocation;
        if (cursor.isNull(location)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = cursor.getString(location);
        }
        final String _tmpNumber;
        if (cursor.isNull(number)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getString(number);
        }
        final String _tmpStreet;
        if (cursor.isNull(street)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(street);
        }
        final String _tmpBlock;
        if (cursor.isNull(block)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = cursor.getString(block);
        }
        final String _tmpParkingSpace;
        if (cursor.isNull(parkingSpace)) {
          _tmpParkingSpace = null;
        } else {
          _tmpParkingSpace = cursor.getString(parkingSpace);
        }
        final String _tmpElectricMeter;
        if (cursor.isNull(electricMeter)) {
          _tmpElectricMeter = null;
        } else {
          _tmpElectricMeter = cursor.getString(electricMeter);
        }
        final String _tmpBuildYear;
        if (cursor.isNull(buildYear)) {
          _tmpBuildYear = null;
        } else {
          _tmpBuildYear = cursor.getString(buildYear);
        }
        final String _tmpUnits;
        if (cursor.isNull(units)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = cursor.getString(units);
        }
        final String _tmpBathrooms;
        if (cursor.isNull(bathrooms)) {
          _tmpBathrooms = null;
        } else {
          _tmpBathrooms = cursor.getString(bathrooms);
        }
        final String _tmpBedrooms;
        if (cursor.isNull(bedrooms)) {
          _tmpBedrooms = null;
        } else {
          _tmpBedrooms = cursor.getString(bedrooms);
        }
        final String _tmpKitchen;
        if (cursor.isNull(kitchen)) {
          _tmpKitchen = null;
        } else {
          _tmpKitchen = cursor.getString(kitchen);
        }
        final String _tmpSize;
        if (cursor.isNull(size_1)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getString(size_1);
        }
        final String _tmpDemand;
        if (cursor.isNull(demand)) {
          _tmpDemand = null;
        } else {
          _tmpDemand = cursor.getString(demand);
        }
        final String _tmpParkFace;
        if (cursor.isNull(parkFace)) {
          _tmpParkFace = null;
        } else {
          _tmpParkFace = cursor.getString(parkFace);
        }
        final String _tmpSouthFace;
        if (cursor.isNull(southFace)) {
          _tmpSouthFace = null;
        } else {
          _tmpSouthFace = cursor.getString(southFace);
        }
        final String _tmpBoulevard;
        if (cursor.isNull(boulevard)) {
          _tmpBoulevard = null;
        } else {
          _tmpBoulevard = cursor.getString(boulevard);
        }
        final String _tmpCorner;
        if (cursor.isNull(corner)) {
          _tmpCorner = null;
        } else {
          _tmpCorner = cursor.getString(corner);
        }
        final String _tmpStreetDeadEnd;
        if (cursor.isNull(streetDeadEnd)) {
          _tmpStreetDeadEnd = null;
        } else {
          _tmpStreetDeadEnd = cursor.getString(streetDeadEnd);
        }
        final String _tmpServantRoom;
        if (cursor.isNull(servantRoom)) {
          _tmpServantRoom = null;
        } else {
          _tmpServantRoom = cursor.getString(servantRoom);
        }
        final String _tmpStoreRoom;
        if (cursor.isNull(storeRoom)) {
          _tmpStoreRoom = null;
        } else {
          _tmpStoreRoom = cursor.getString(storeRoom);
        }
        final String _tmpGasMeter;
        if (cursor.isNull(gasMeter)) {
          _tmpGasMeter = null;
        } else {
          _tmpGasMeter = cursor.getString(gasMeter);
        }
        final String _tmpLaundry;
        if (cursor.isNull(laundry)) {
          _tmpLaundry = null;
        } else {
          _tmpLaundry = cursor.getString(laundry);
        }
        final String _tmpPowderRoom;
        if (cursor.isNull(powderRoom)) {
          _tmpPowderRoom = null;
        } else {
          _tmpPowderRoom = cursor.getString(powderRoom);
        }
        final String _tmpBasement;
        if (cursor.isNull(basement)) {
          _tmpBasement = null;
        } else {
          _tmpBasement = cursor.getString(basement);
        }
        final String _tmpLawn;
        if (cursor.isNull(lawn)) {
          _tmpLawn = null;
        } else {
          _tmpLawn = cursor.getString(lawn);
        }
        final String _tmpExtraFeature;
        if (cursor.isNull(extraFeature)) {
          _tmpExtraFeature = null;
        } else {
          _tmpExtraFeature = cursor.getString(extraFeature);
        }
        final String _tmpPropertyDetails;
        if (cursor.isNull(propertyDetails)) {
          _tmpPropertyDetails = null;
        } else {
          _tmpPropertyDetails = cursor.getString(propertyDetails);
        }
        final String _tmpOwnerName;
        if (cursor.isNull(ownerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = cursor.getString(ownerName);
        }
        final String _tmpOwnerNumber;
        if (cursor.isNull(ownerNumber)) {
          _tmpOwnerNumber = null;
        } else {
          _tmpOwnerNumber = cursor.getString(ownerNumber);
        }
        final String _tmpExtraLand;
        if (cursor.isNull(extraLand)) {
          _tmpExtraLand = null;
        } else {
          _tmpExtraLand = cursor.getString(extraLand);
        }
        final String _tmpPossessionPaid;
        if (cursor.isNull(possessionPaid)) {
          _tmpPossessionPaid = null;
        } else {
          _tmpPossessionPaid = cursor.getString(possessionPaid);
        }
        final String _tmpUtilitiesPaid;
        if (cursor.isNull(utilitiesPaid)) {
          _tmpUtilitiesPaid = null;
        } else {
          _tmpUtilitiesPaid = cursor.getString(utilitiesPaid);
        }
        final String _tmpCreatedAt;
        if (cursor.isNull(createdAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cursor.getString(createdAt);
        }
        final String _tmpMetricUnit;
        if (cursor.isNull(metricUnit)) {
          _tmpMetricUnit = null;
        } else {
          _tmpMetricUnit = cursor.getString(metricUnit);
        }
        // Assembled in the same 40-argument order as the insert column list.
        _item = new Property(_tmpId,_tmpDisplayTitle,_tmpDisplaySubTitle,_tmpFlag,_tmpType,_tmpImage,_tmpLocation,_tmpNumber,_tmpStreet,_tmpBlock,_tmpParkingSpace,_tmpElectricMeter,_tmpBuildYear,_tmpUnits,_tmpBathrooms,_tmpBedrooms,_tmpKitchen,_tmpSize,_tmpDemand,_tmpParkFace,_tmpSouthFace,_tmpBoulevard,_tmpCorner,_tmpStreetDeadEnd,_tmpServantRoom,_tmpStoreRoom,_tmpGasMeter,_tmpLaundry,_tmpPowderRoom,_tmpBasement,_tmpLawn,_tmpExtraFeature,_tmpPropertyDetails,_tmpOwnerName,_tmpOwnerNumber,_tmpExtraLand,_tmpPossessionPaid,_tmpUtilitiesPaid,_tmpCreatedAt,_tmpMetricUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and returns the pooled query whether the loop finished or threw.
      cursor.close();
      query.release();
    }
  }
}
