/*
 * Backs the abstract DatabaseManager with Room's runtime pieces. createOpenHelper wires an
 * open-helper callback that creates eight tables on a fresh database, checks their columns on
 * open, and drops them on destructive migration. The TABLES array is read by both dropAllTables
 * and clearAllTables, and the invalidation tracker lists the same eight names, so a new table must
 * be added to these, to createAllTables and to onValidateSchema together. Each DAO accessor builds
 * its implementation once, bound to this instance, and caches it in a volatile field. Room calls
 * createOpenHelper and createInvalidationTracker during setup, before any DAO or clearAllTables is
 * used.
 */
package com.welmefen.easymap.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.database.BannerSlideDao;
import app.database.BannerSlideDaoImpl;
import app.database.CalculatorCollectionDao;
import app.database.CalculatorCollectionDaoImpl;
import app.database.CalculatorItemDao;
import app.database.CalculatorItemDaoImpl;
import app.database.MapCollectionDao;
import app.database.MapCollectionDaoImpl;
import app.database.MapItemDao;
import app.database.MapItemDaoImpl;
import app.database.MenuItemDao;
import app.database.MenuItemDaoImpl;
import app.database.PropertyDao;
import app.database.PropertyDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final concrete database; every DAO it hands out is constructed with this instance, so all of
 * them share one open helper and one invalidation tracker.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Names of all eight entity tables, in creation order. dropAllTables and clearAllTables loop
   * over this array, so a table left out here would survive a destructive migration and keep its
   * rows after clearAllTables.
   */
  private static final String[] TABLES = {"banners", "map_items", "map_collections", "slides", "calculator_collections", "calculator_item", "menu_items", "property"};

  /**
   * Cached DAO instances, one per accessor below, each null until its accessor first runs. They
   * are volatile so that a thread reading one outside the synchronized block sees a fully built
   * object published by another thread.
   */
  public volatile BannerSlideDao _bannerSlideDao;

  public volatile MapCollectionDao _mapCollectionDao;

  public volatile MapItemDao _mapItemDao;

  public volatile CalculatorCollectionDao _calculatorCollectionDao;

  public volatile CalculatorItemDao _calculatorItemDao;

  public volatile MenuItemDao _menuItemDao;

  public volatile PropertyDao _propertyDao;

  /**
   * Builds the open helper Room uses for the database file: the delegate below decides what
   * happens on create, open and validation, and the factory taken from the configuration
   * constructs the actual helper around it.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 14 is the schema version given to Room's delegate. The two strings after the
    // delegate are the identity hash and legacy hash that RoomOpenHelper compares with the value
    // stored in room_master_table to judge whether the schema on disk matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so rerunning it on a database that already has a
        // table leaves that table and its rows untouched. Each table has an autoincrement integer
        // id; other columns are nullable TEXT unless marked NOT NULL, matching the notNull flags
        // checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banner` TEXT, `banner_id` INTEGER NOT NULL, `local_path_banner` TEXT, `content_url` TEXT, `type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `title` TEXT, `satellite_map` TEXT, `google_map` TEXT, `flag` TEXT, `local_path_google` TEXT, `local_path_satllite` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `collection_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `slides` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calculator_collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calculator_id` INTEGER NOT NULL, `title` TEXT, `category` TEXT)");
        // Every fee and tax column is stored as TEXT, not as a number; only id and calculator_id
        // are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calculator_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calculator_id` INTEGER NOT NULL, `size` TEXT, `transfer_fee` TEXT, `stamp_duty` TEXT, `advance_income_tax` TEXT, `capital_gain_tax` TEXT, `ndc_charges` TEXT, `possession_charges` TEXT, `utility_connection` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `link` TEXT)");
        // property has 40 columns, all nullable TEXT except id. This column list and the map built
        // in onValidateSchema must stay identical, or every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayTitle` TEXT, `displaySubTitle` TEXT, `flag` TEXT, `type` TEXT, `image` TEXT, `location` TEXT, `number` TEXT, `street` TEXT, `block` TEXT, `parkingSpace` TEXT, `electricMeter` TEXT, `buildYear` TEXT, `units` TEXT, `bathrooms` TEXT, `bedrooms` TEXT, `kitchen` TEXT, `size` TEXT, `demand` TEXT, `parkFace` TEXT, `southFace` TEXT, `boulevard` TEXT, `corner` TEXT, `streetDeadEnd` TEXT, `servantRoom` TEXT, `storeRoom` TEXT, `gasMeter` TEXT, `laundry` TEXT, `powderRoom` TEXT, `basement` TEXT, `lawn` TEXT, `extraFeature` TEXT, `propertyDetails` TEXT, `ownerName` TEXT, `ownerNumber` TEXT, `extraLand` TEXT, `possessionPaid` TEXT, `utilitiesPaid` TEXT, `createdAt` TEXT, `metricUnit` TEXT)");
        // room_master_table is Room's own bookkeeping table. It is not in TABLES, so dropAllTables
        // and clearAllTables leave it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at key 42 holding the identity hash, the same
        // string passed to RoomOpenHelper below. If this copy and that argument ever differ, the
        // stored value will not match what RoomOpenHelper expects on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '114d5ef8f790ae15003a12eaca73873f')");
      }

      // Runs when Room falls back to a destructive migration. Each table in TABLES is dropped
      // first, then every registered callback is told through onDestructiveMigration, so callbacks
      // see the emptied database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS lets the loop finish even when a table is already absent from the
        // file.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks holds the callbacks registered with the Room builder and may be null when
        // none were added, hence the same guard in onCreate and onOpen.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new database file; it does nothing of its own
      // beyond forwarding to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Order matters: mDatabase is set and the invalidation tracker prepared before user
      // callbacks run, so a callback's onOpen can already use this database with change tracking
      // in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Checks the eight tables one at a time and returns a failing result at the first mismatch.
      // A database with several drifted tables reports only the earliest in this order: banners,
      // map_items, map_collections, slides, calculator_collections, calculator_item, menu_items,
      // property.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, notNull, primary key position and default value.
        // For example id is INTEGER, not null and first key column, while banner is nullable TEXT
        // with position 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(6);
        _columnsBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBanners.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        _columnsBanners.put("banner_id", new TableInfo.Column("banner_id", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("local_path_banner", new TableInfo.Column("local_path_banner", "TEXT", false, 0, null, 1));
        _columnsBanners.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, 1));
        _columnsBanners.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected on any of the eight tables, so these sets are
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        // TableInfo.read inspects the live table on disk, and equals compares column names, types,
        // nullability and key positions. A table missing from the file reads back with no columns
        // and so also fails the check.
        final TableInfo _existingBanners = TableInfo.read(_db, "banners");
        if (!_infoBanners.equals(_existingBanners)) {
          // The message names the table and the model class, then prints the expected and found
          // definitions, so a failure can be traced by comparing the two dumps.
          return new RoomOpenHelper.ValidationResult(false, "banners(com.welmefen.easymap.models.BannerItem).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        final HashMap<String, TableInfo.Column> _columnsMapItems = new HashMap<String, TableInfo.Column>(8);
        _columnsMapItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMapItems.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", true, 0, null, 1));
        _columnsMapItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMapItems.put("satellite_map", new TableInfo.Column("satellite_map", "TEXT", false, 0, null, 1));
        _columnsMapItems.put("google_map", new TableInfo.Column("google_map", "TEXT", false, 0, null, 1));
        _columnsMapItems.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsMapItems.put("local_path_google", new TableInfo.Column("local_path_google", "TEXT", false, 0, null, 1));
        // local_path_satllite is spelled the same way here and in createAllTables; the two must
        // match exactly, because the expected and found columns are keyed by name.
        _columnsMapItems.put("local_path_satllite", new TableInfo.Column("local_path_satllite", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapItems = new TableInfo("map_items", _columnsMapItems, _foreignKeysMapItems, _indicesMapItems);
        final TableInfo _existingMapItems = TableInfo.read(_db, "map_items");
        if (!_infoMapItems.equals(_existingMapItems)) {
          return new RoomOpenHelper.ValidationResult(false, "map_items(com.welmefen.easymap.models.MapItem).\n"
                  + " Expected:\n" + _infoMapItems + "\n"
                  + " Found:\n" + _existingMapItems);
        }
        // map_collections lists title before collection_id, the reverse of map_items. Column order
        // does not affect validation, because columns are held in a map keyed by name.
        final HashMap<String, TableInfo.Column> _columnsMapCollections = new HashMap<String, TableInfo.Column>(3);
        _columnsMapCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMapCollections.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMapCollections.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapCollections = new TableInfo("map_collections", _columnsMapCollections, _foreignKeysMapCollections, _indicesMapCollections);
        final TableInfo _existingMapCollections = TableInfo.read(_db, "map_collections");
        if (!_infoMapCollections.equals(_existingMapCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "map_collections(com.welmefen.easymap.models.MapCollection).\n"
                  + " Expected:\n" + _infoMapCollections + "\n"
                  + " Found:\n" + _existingMapCollections);
        }
        // slides holds only an id and a nullable title, so any column added to the table must be
        // added both here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSlides = new HashMap<String, TableInfo.Column>(2);
        _columnsSlides.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSlides.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlides = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlides = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlides = new TableInfo("slides", _columnsSlides, _foreignKeysSlides, _indicesSlides);
        final TableInfo _existingSlides = TableInfo.read(_db, "slides");
        if (!_infoSlides.equals(_existingSlides)) {
          return new RoomOpenHelper.ValidationResult(false, "slides(com.welmefen.easymap.models.SliderItem).\n"
                  + " Expected:\n" + _infoSlides + "\n"
                  + " Found:\n" + _existingSlides);
        }
        // calculator_collections and calculator_item both carry a NOT NULL calculator_id. Because
        // no foreign key is declared, nothing in the schema requires an item's calculator_id to
        // exist in a collection.
        final HashMap<String, TableInfo.Column> _columnsCalculatorCollections = new HashMap<String, TableInfo.Column>(4);
        _columnsCalculatorCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCalculatorCollections.put("calculator_id", new TableInfo.Column("calculator_id", "INTEGER", true, 0, null, 1));
        _columnsCalculatorCollections.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCalculatorCollections.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalculatorCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalculatorCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalculatorCollections = new TableInfo("calculator_collections", _columnsCalculatorCollections, _foreignKeysCalculatorCollections, _indicesCalculatorCollections);
        final TableInfo _existingCalculatorCollections = TableInfo.read(_db, "calculator_collections");
        if (!_infoCalculatorCollections.equals(_existingCalculatorCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "calculator_collections(com.welmefen.easymap.models.CalculatorCollection).\n"
                  + " Expected:\n" + _infoCalculatorCollections + "\n"
                  + " Found:\n" + _existingCalculatorCollections);
        }
        // Ten columns: id, the NOT NULL calculator_id and eight nullable TEXT fields, matching the
        // capacity of 10 given to the map.
        final HashMap<String, TableInfo.Column> _columnsCalculatorItem = new HashMap<String, TableInfo.Column>(10);
        _columnsCalculatorItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCalculatorItem.put("calculator_id", new TableInfo.Column("calculator_id", "INTEGER", true, 0, null, 1));
        _columnsCalculatorItem.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsCalculatorItem.put("transfer_fee", new TableInfo.Column("transfer_fee", "TEXT", false, 0, null, 1));
        _columnsCalculatorItem.put("stamp_duty", new TableInfo.Column("stamp_duty", "TEXT", false, 0, null, 1));
        _columnsCalculatorItem.put("advance_income_tax", new TableInfo.Column("advance_income_tax", "TEXT", false, 0, null, 1));
        _columnsCalculatorItem.put("capital_gain_tax", new TableInfo.Column("capital_gain_tax", "TEXT", false, 0, null, 1));
        _columnsCalculatorItem.put("ndc_charges", new TableInfo.Column("ndc_charges", "TEXT", false, 0, null, 1));
        _columnsCalculatorItem.put("possession_charges", new TableInfo.Column("possession_charges", "TEXT", false, 0, null, 1));
        _columnsCalculatorItem.put("utility_connection", new TableInfo.Column("utility_connection", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalculatorItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalculatorItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalculatorItem = new TableInfo("calculator_item", _columnsCalculatorItem, _foreignKeysCalculatorItem, _indicesCalculatorItem);
        final TableInfo _existingCalculatorItem = TableInfo.read(_db, "calculator_item");
        if (!_infoCalculatorItem.equals(_existingCalculatorItem)) {
          return new RoomOpenHelper.ValidationResult(false, "calculator_item(com.welmefen.easymap.models.CalculatorItem).\n"
                  + " Expected:\n" + _infoCalculatorItem + "\n"
                  + " Found:\n" + _existingCalculatorItem);
        }
        // menu_items keeps only a title and a link beside the id, both nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMenuItems = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuItems = new TableInfo("menu_items", _columnsMenuItems, _foreignKeysMenuItems, _indicesMenuItems);
        final TableInfo _existingMenuItems = TableInfo.read(_db, "menu_items");
        if (!_infoMenuItems.equals(_existingMenuItems)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_items(com.welmefen.easymap.models.MenuItem).\n"
                  + " Expected:\n" + _infoMenuItems + "\n"
                  + " Found:\n" + _existingMenuItems);
        }
        // HashMap rounds the initial capacity of 40 up to 64, whose resize threshold of 48 is
        // above the 40 entries, so filling the map never rehashes.
        final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(40);
        _columnsProperty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProperty.put("displayTitle", new TableInfo.Column("displayTitle", "TEXT", false, 0, null, 1));
        _columnsProperty.put("displaySubTitle", new TableInfo.Column("displaySubTitle", "TEXT", false, 0, null, 1));
        _columnsProperty.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsProperty.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsProperty.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsProperty.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsProperty.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsProperty.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsProperty.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, 1));
        _columnsProperty.put("parkingSpace", new TableInfo.Column("parkingSpace", "TEXT", false, 0, null, 1));
        _columnsProperty.put("electricMeter", new TableInfo.Column("electricMeter", "TEXT", false, 0, null, 1));
        _columnsProperty.put("buildYear", new TableInfo.Column("buildYear", "TEXT", false, 0, null, 1));
        _columnsProperty.put("units", new TableInfo.Column("units", "TEXT", false, 0, null, 1));
        _columnsProperty.put("bathrooms", new TableInfo.Column("bathrooms", "TEXT", false, 0, null, 1));
        _columnsProperty.put("bedrooms", new TableInfo.Column("bedrooms", "TEXT", false, 0, null, 1));
        _columnsProperty.put("kitchen", new TableInfo.Column("kitchen", "TEXT", false, 0, null, 1));
        _columnsProperty.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsProperty.put("demand", new TableInfo.Column("demand", "TEXT", false, 0, null, 1));
        _columnsProperty.put("parkFace", new TableInfo.Column("parkFace", "TEXT", false, 0, null, 1));
        _columnsProperty.put("southFace", new TableInfo.Column("southFace", "TEXT", false, 0, null, 1));
        _columnsProperty.put("boulevard", new TableInfo.Column("boulevard", "TEXT", false, 0, null, 1));
        _columnsProperty.put("corner", new TableInfo.Column("corner", "TEXT", false, 0, null, 1));
        _columnsProperty.put("streetDeadEnd", new TableInfo.Column("streetDeadEnd", "TEXT", false, 0, null, 1));
        _columnsProperty.put("servantRoom", new TableInfo.Column("servantRoom", "TEXT", false, 0, null, 1));
        _columnsProperty.put("storeRoom", new TableInfo.Column("storeRoom", "TEXT", false, 0, null, 1));
        _columnsProperty.put("gasMeter", new TableInfo.Column("gasMeter", "TEXT", false, 0, null, 1));
        _columnsProperty.put("laundry", new TableInfo.Column("laundry", "TEXT", false, 0, null, 1));
        _columnsProperty.put("powderRoom", new TableInfo.Column("powderRoom", "TEXT", false, 0, null, 1));
        _columnsProperty.put("basement", new TableInfo.Column("basement", "TEXT", false, 0, null, 1));
        _columnsProperty.put("lawn", new TableInfo.Column("lawn", "TEXT", false, 0, null, 1));
        _columnsProperty.put("extraFeature", new TableInfo.Column("extraFeature", "TEXT", false, 0, null, 1));
        _columnsProperty.put("propertyDetails", new TableInfo.Column("propertyDetails", "TEXT", false, 0, null, 1));
        _columnsProperty.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, 1));
        _columnsProperty.put("ownerNumber", new TableInfo.Column("ownerNumber", "TEXT", false, 0, null, 1));
        _columnsProperty.put("extraLand", new TableInfo.Column("extraLand", "TEXT", false, 0, null, 1));
        _columnsProperty.put("possessionPaid", new TableInfo.Column("possessionPaid", "TEXT", false, 0, null, 1));
        _columnsProperty.put("utilitiesPaid", new TableInfo.Column("utilitiesPaid", "TEXT", false, 0, null, 1));
        _columnsProperty.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsProperty.put("metricUnit", new TableInfo.Column("metricUnit", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
        final TableInfo _existingProperty = TableInfo.read(_db, "property");
        // property is the last check; reaching the final return means all eight tables matched.
        if (!_infoProperty.equals(_existingProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "property(com.welmefen.easymap.models.Property).\n"
                  + " Expected:\n" + _infoProperty + "\n"
                  + " Found:\n" + _existingProperty);
        }
        // A valid result with no message lets Room finish opening; any failing result above
        // instead stops the open with the reported message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "114d5ef8f790ae15003a12eaca73873f", "0f88213de8c08b2444e507bd69fe8aaa");
    // The context and name come from the Room builder's configuration. A null name is passed
    // through unchanged, which SupportSQLiteOpenHelper treats as an in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context throws here, before the factory is touched; the name needs no such check.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured helper factory must be the framework one
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    // The helper is built around the callback above, which creates or validates tables on open.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  /**
   * Room uses this tracker to notify observers when rows change. It watches the same eight tables
   * as TABLES, with no shadow tables and no views, hence the two empty maps.
   */
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap,_viewTables, "banners","map_items","map_collections","slides","calculator_collections","calculator_item","menu_items","property");
  }

  /**
   * Removes every row from every table in TABLES while keeping the tables themselves.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable handle is fetched before the transaction starts, so the cleanup in finally can
    // use it even if a DELETE fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so no table is left half cleared.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether or not the deletes succeeded: it ends the transaction, then
      // forces a full WAL checkpoint so the deletions reach the main database file, closing the
      // returned cursor at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no transaction is still
      // open. When clearAllTables is called inside a caller's own transaction, the rows are
      // deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes it needs. Every list is empty, so Room
   * has no converters to supply for any of the seven DAOs.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BannerSlideDao.class, Collections.emptyList());
    _typeConvertersMap.put(MapCollectionDao.class, Collections.emptyList());
    _typeConvertersMap.put(MapItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(CalculatorCollectionDao.class, Collections.emptyList());
    _typeConvertersMap.put(CalculatorItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(MenuItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(PropertyDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migrations are defined, so the supplied specs map is ignored and an empty list is
   * returned.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Paired with getAutoMigrations: with no auto-migrations there are no spec classes Room must be
   * given, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Double-checked lazy creation. The first read skips locking once the DAO exists; the second
   * null check inside the lock stops two threads that both saw null from each building an
   * instance.
   */
  @Override
  public BannerSlideDao bannerSlideDao() {
    if (_bannerSlideDao != null) {
      return _bannerSlideDao;
    } else {
      synchronized(this) {
        if(_bannerSlideDao == null) {
          // The DAO is constructed with this database instance, and that one object is returned on
          // every later call.
          _bannerSlideDao = new BannerSlideDaoImpl(this);
        }
        return _bannerSlideDao;
      }
    }
  }

  /**
   * Locks on this, the same monitor used by every other accessor, so first-time creation of
   * different DAOs is serialized; once a DAO exists, no locking happens.
   */
  @Override
  public CalculatorCollectionDao calculatorCollectionDao() {
    if (_calculatorCollectionDao != null) {
      return _calculatorCollectionDao;
    } else {
      synchronized(this) {
        if(_calculatorCollectionDao == null) {
          _calculatorCollectionDao = new CalculatorCollectionDaoImpl(this);
        }
        return _calculatorCollectionDao;
      }
    }
  }

  /**
   * Same double-checked pattern, guarding _calculatorItemDao; the volatile read on the fast path
   * is what makes skipping the lock valid.
   */
  @Override
  public CalculatorItemDao calculatorItemDao() {
    if (_calculatorItemDao != null) {
      return _calculatorItemDao;
    } else {
      synchronized(this) {
        if(_calculatorItemDao == null) {
          _calculatorItemDao = new CalculatorItemDaoImpl(this);
        }
        return _calculatorItemDao;
      }
    }
  }

  /**
   * Same double-checked pattern, guarding _mapCollectionDao with the lock on this instance.
   */
  @Override
  public MapCollectionDao mapCollectionDao() {
    if (_mapCollectionDao != null) {
      return _mapCollectionDao;
    } else {
      synchronized(this) {
        if(_mapCollectionDao == null) {
          _mapCollectionDao = new MapCollectionDaoImpl(this);
        }
        return _mapCollectionDao;
      }
    }
  }

  /**
   * Same double-checked pattern, guarding _mapItemDao; only the first caller pays for the
   * synchronized block.
   */
  @Override
  public MapItemDao mapItemDao() {
    if (_mapItemDao != null) {
      return _mapItemDao;
    } else {
      synchronized(this) {
        if(_mapItemDao == null) {
          _mapItemDao = new MapItemDaoImpl(this);
        }
        return _mapItemDao;
      }
    }
  }

  /**
   * Same double-checked pattern, guarding _menuItemDao with the lock on this instance.
   */
  @Override
  public MenuItemDao menuItemDao() {
    if (_menuItemDao != null) {
      return _menuItemDao;
    } else {
      synchronized(this) {
        if(_menuItemDao == null) {
          _menuItemDao = new MenuItemDaoImpl(this);
        }
        return _menuItemDao;
      }
    }
  }

  /**
   * Same double-checked pattern, guarding _propertyDao, the DAO for the 40-column property table.
   */
  @Override
  public PropertyDao propertyDao() {
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDaoImpl(this);
        }
        return _propertyDao;
      }
    }
  }
}
