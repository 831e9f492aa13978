/*
 * Opens, creates, checks and clears the app's SQLite database for AppDatabase through Room, which
 * covers nine tables and one DAO. createOpenHelper gives Room a delegate that writes the schema at
 * version 11 and drops it for destructive rebuilds. The delegate also forwards create, open and
 * destructive-migration events to registered callbacks. After a create or a migration it compares
 * each table with the expected columns. The invalidation tracker watches the same nine table
 * names, and clearAllTables empties them in one transaction. dataMainDao lazily builds a single
 * DataMainDao_Impl that every caller of this object shares.
 */
package com.priberio.snapkit.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, filled on the first dataMainDao call and returned to all later callers.
  private volatile DataMainDao _dataMainDao;

  // Builds the open helper in two layers. A RoomOpenHelper callback holds the schema logic and the
  // two hash strings that Room checks against room_master_table when the file opens. The
  // SupportSQLiteOpenHelper produced by the builder's factory drives that callback.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 11 is compared with the version stored in the file. A lower stored version runs
    // migrations or a destructive rebuild. Any change to the CREATE statements below also needs
    // the same change in onValidateSchema, or validation fails after the next create or migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes re-running a statement over an existing table a no-op that keeps its
        // rows. AUTOINCREMENT on id stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CreateIconModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bitmap` TEXT NOT NULL, `name` TEXT, `pkg` TEXT, `createIcon` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataWidgetLocal` (`id` INTEGER NOT NULL, `idWidgets` INTEGER NOT NULL, `pathImage` TEXT NOT NULL, `sizeWidget` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OpenWidgetVip` (`id` INTEGER NOT NULL, `widgetId` TEXT NOT NULL, `typeOpen` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OpenWallpaperVip` (`id` INTEGER NOT NULL, `wallpaperId` TEXT NOT NULL, `typeOpen` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeyModel` (`title` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the integer id, not _id. _id is only NOT NULL, so two rows may share
        // an _id while their id values stay unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChildContent` (`_id` TEXT NOT NULL, `downloads` INTEGER, `folder` TEXT NOT NULL, `isFree` INTEGER, `numberIcon` INTEGER, `preview` INTEGER, `previewIpad` INTEGER, `title` TEXT, `genres` TEXT, `apps` TEXT, `url` TEXT NOT NULL, `wallpaper` INTEGER, `wallpaperIpad` INTEGER, `widgetBig` INTEGER, `widgetMedium` INTEGER, `widgetSmall` INTEGER, `textColor` TEXT, `like_count` INTEGER NOT NULL, `rate_count` INTEGER NOT NULL, `rate_avg` REAL NOT NULL, `listPreviewImage` TEXT, `listWallpaper` TEXT, `listWidget` TEXT, `isFreeItemCustom` INTEGER NOT NULL, `bitmapCustom` TEXT, `folderOld` TEXT, `pathWallpaper` TEXT, `widgetCustom` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // HomePageWidget declares id last, with AUTOINCREMENT. Column order does not matter to
        // validation, because the expected columns are kept in a map keyed by name. typeCustom is
        // the only column with a DEFAULT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomePageWidget` (`type` INTEGER, `style` INTEGER, `folder` TEXT, `textColor` TEXT, `battery` INTEGER, `listImage` TEXT, `currentImage` INTEGER NOT NULL, `listApp` TEXT, `currentTime` INTEGER NOT NULL, `bgBorder` INTEGER, `bgColor` INTEGER, `colorEdit` TEXT, `text` TEXT, `font` INTEGER, `batteryMode` INTEGER NOT NULL, `listImageGrid` TEXT, `timeBreakUp` INTEGER NOT NULL, `isRandomPhoto` INTEGER NOT NULL, `pathImage` TEXT, `idWidget` INTEGER NOT NULL, `sizeWidget` INTEGER, `typeCustom` INTEGER DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OpenThemeVip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `themeId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GalleryModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameFolder` TEXT NOT NULL, `listIcon` TEXT)");
        // room_master_table keeps one row under the fixed key 42 holding the identity hash. INSERT
        // OR REPLACE overwrites that row instead of adding another, and RoomOpenHelper reads it
        // back on later opens to check that the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '274299f24f36b4b7200da060a625301d')");
      }

      // RoomOpenHelper calls this for a destructive rebuild, when no migration covers the version
      // change and the builder allows it, and then calls createAllTables. All nine tables lose
      // their rows. room_master_table is not dropped here, because createAllTables rewrites its
      // row anyway.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CreateIconModel`");
        db.execSQL("DROP TABLE IF EXISTS `DataWidgetLocal`");
        db.execSQL("DROP TABLE IF EXISTS `OpenWidgetVip`");
        db.execSQL("DROP TABLE IF EXISTS `OpenWallpaperVip`");
        db.execSQL("DROP TABLE IF EXISTS `SearchKeyModel`");
        db.execSQL("DROP TABLE IF EXISTS `ChildContent`");
        db.execSQL("DROP TABLE IF EXISTS `HomePageWidget`");
        db.execSQL("DROP TABLE IF EXISTS `OpenThemeVip`");
        db.execSQL("DROP TABLE IF EXISTS `GalleryModel`");
        // mCallbacks is null when the builder registered no callbacks, hence the null check before
        // looping.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear that the data was discarded only after every table is gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs when the file is first created, after createAllTables, so a callback here sees empty
      // tables and can insert starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is bound to this connection before the
        // user callbacks run. A callback's queries therefore go through a ready database, and its
        // writes are seen by the tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops any FTS content-sync triggers before migrations run. onPostMigrate re-creates
      // nothing, because no table here is declared as FTS.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file. It returns at the first mismatch, with both descriptions
      // in the message. RoomOpenHelper turns a false result into an exception, so if a migration
      // leaves a column's type, nullability or key position different, the database does not open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCreateIconModel = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key, default
        // value and origin. Key position is 1 for the single key column and 0 for all others. The
        // HashMap capacity equals the column count, 5 here.
        _columnsCreateIconModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateIconModel.put("bitmap", new TableInfo.Column("bitmap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateIconModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateIconModel.put("pkg", new TableInfo.Column("pkg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateIconModel.put("createIcon", new TableInfo.Column("createIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so these sets stay empty for every table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateIconModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateIconModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateIconModel = new TableInfo("CreateIconModel", _columnsCreateIconModel, _foreignKeysCreateIconModel, _indicesCreateIconModel);
        // Reads the live schema of the named table. A table missing from the file yields a
        // TableInfo with no columns, which then fails the comparison.
        final TableInfo _existingCreateIconModel = TableInfo.read(db, "CreateIconModel");
        if (!_infoCreateIconModel.equals(_existingCreateIconModel)) {
          // The message names the entity class and prints the expected form before the found one,
          // which shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "CreateIconModel(com.priberio.snapkit.data.database.CreateIconModel).\n"
                  + " Expected:\n" + _infoCreateIconModel + "\n"
                  + " Found:\n" + _existingCreateIconModel);
        }
        // DataWidgetLocal's id is key position 1, but unlike CreateIconModel it has no
        // AUTOINCREMENT. TableInfo does not record AUTOINCREMENT, so only the CREATE statement
        // decides it.
        final HashMap<String, TableInfo.Column> _columnsDataWidgetLocal = new HashMap<String, TableInfo.Column>(4);
        _columnsDataWidgetLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataWidgetLocal.put("idWidgets", new TableInfo.Column("idWidgets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataWidgetLocal.put("pathImage", new TableInfo.Column("pathImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataWidgetLocal.put("sizeWidget", new TableInfo.Column("sizeWidget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataWidgetLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataWidgetLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataWidgetLocal = new TableInfo("DataWidgetLocal", _columnsDataWidgetLocal, _foreignKeysDataWidgetLocal, _indicesDataWidgetLocal);
        final TableInfo _existingDataWidgetLocal = TableInfo.read(db, "DataWidgetLocal");
        if (!_infoDataWidgetLocal.equals(_existingDataWidgetLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "DataWidgetLocal(com.priberio.snapkit.data.database.DataWidgetLocal).\n"
                  + " Expected:\n" + _infoDataWidgetLocal + "\n"
                  + " Found:\n" + _existingDataWidgetLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenWidgetVip = new HashMap<String, TableInfo.Column>(3);
        _columnsOpenWidgetVip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenWidgetVip.put("widgetId", new TableInfo.Column("widgetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenWidgetVip.put("typeOpen", new TableInfo.Column("typeOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenWidgetVip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenWidgetVip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenWidgetVip = new TableInfo("OpenWidgetVip", _columnsOpenWidgetVip, _foreignKeysOpenWidgetVip, _indicesOpenWidgetVip);
        final TableInfo _existingOpenWidgetVip = TableInfo.read(db, "OpenWidgetVip");
        if (!_infoOpenWidgetVip.equals(_existingOpenWidgetVip)) {
          return new RoomOpenHelper.ValidationResult(false, "OpenWidgetVip(com.priberio.snapkit.data.database.OpenWidgetVip).\n"
                  + " Expected:\n" + _infoOpenWidgetVip + "\n"
                  + " Found:\n" + _existingOpenWidgetVip);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenWallpaperVip = new HashMap<String, TableInfo.Column>(3);
        _columnsOpenWallpaperVip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenWallpaperVip.put("wallpaperId", new TableInfo.Column("wallpaperId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenWallpaperVip.put("typeOpen", new TableInfo.Column("typeOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenWallpaperVip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenWallpaperVip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenWallpaperVip = new TableInfo("OpenWallpaperVip", _columnsOpenWallpaperVip, _foreignKeysOpenWallpaperVip, _indicesOpenWallpaperVip);
        final TableInfo _existingOpenWallpaperVip = TableInfo.read(db, "OpenWallpaperVip");
        if (!_infoOpenWallpaperVip.equals(_existingOpenWallpaperVip)) {
          return new RoomOpenHelper.ValidationResult(false, "OpenWallpaperVip(com.priberio.snapkit.data.database.OpenWallpaperVip).\n"
                  + " Expected:\n" + _infoOpenWallpaperVip + "\n"
                  + " Found:\n" + _existingOpenWallpaperVip);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchKeyModel = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchKeyModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchKeyModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchKeyModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchKeyModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchKeyModel = new TableInfo("SearchKeyModel", _columnsSearchKeyModel, _foreignKeysSearchKeyModel, _indicesSearchKeyModel);
        final TableInfo _existingSearchKeyModel = TableInfo.read(db, "SearchKeyModel");
        if (!_infoSearchKeyModel.equals(_existingSearchKeyModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchKeyModel(com.priberio.snapkit.newui.model.SearchKeyModel).\n"
                  + " Expected:\n" + _infoSearchKeyModel + "\n"
                  + " Found:\n" + _existingSearchKeyModel);
        }
        // Capacity 29 matches the ChildContent column count. Each entry must agree with the
        // ChildContent CREATE statement on type, NOT NULL and key position.
        final HashMap<String, TableInfo.Column> _columnsChildContent = new HashMap<String, TableInfo.Column>(29);
        _columnsChildContent.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("downloads", new TableInfo.Column("downloads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("folder", new TableInfo.Column("folder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("isFree", new TableInfo.Column("isFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("numberIcon", new TableInfo.Column("numberIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("preview", new TableInfo.Column("preview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("previewIpad", new TableInfo.Column("previewIpad", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("apps", new TableInfo.Column("apps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("wallpaper", new TableInfo.Column("wallpaper", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("wallpaperIpad", new TableInfo.Column("wallpaperIpad", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("widgetBig", new TableInfo.Column("widgetBig", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("widgetMedium", new TableInfo.Column("widgetMedium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("widgetSmall", new TableInfo.Column("widgetSmall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("rate_count", new TableInfo.Column("rate_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("rate_avg", new TableInfo.Column("rate_avg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("listPreviewImage", new TableInfo.Column("listPreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("listWallpaper", new TableInfo.Column("listWallpaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("listWidget", new TableInfo.Column("listWidget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("isFreeItemCustom", new TableInfo.Column("isFreeItemCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("bitmapCustom", new TableInfo.Column("bitmapCustom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("folderOld", new TableInfo.Column("folderOld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("pathWallpaper", new TableInfo.Column("pathWallpaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("widgetCustom", new TableInfo.Column("widgetCustom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildContent = new TableInfo("ChildContent", _columnsChildContent, _foreignKeysChildContent, _indicesChildContent);
        final TableInfo _existingChildContent = TableInfo.read(db, "ChildContent");
        if (!_infoChildContent.equals(_existingChildContent)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildContent(com.priberio.snapkit.data.theme.ChildContent).\n"
                  + " Expected:\n" + _infoChildContent + "\n"
                  + " Found:\n" + _existingChildContent);
        }
        // Capacity 23 matches HomePageWidget's columns. Nullable columns such as type and style
        // carry notNull false, while NOT NULL columns such as currentImage and idWidget carry
        // true.
        final HashMap<String, TableInfo.Column> _columnsHomePageWidget = new HashMap<String, TableInfo.Column>(23);
        _columnsHomePageWidget.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("style", new TableInfo.Column("style", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("battery", new TableInfo.Column("battery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("listImage", new TableInfo.Column("listImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("currentImage", new TableInfo.Column("currentImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("listApp", new TableInfo.Column("listApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("bgBorder", new TableInfo.Column("bgBorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("bgColor", new TableInfo.Column("bgColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("colorEdit", new TableInfo.Column("colorEdit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("font", new TableInfo.Column("font", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("batteryMode", new TableInfo.Column("batteryMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("listImageGrid", new TableInfo.Column("listImageGrid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("timeBreakUp", new TableInfo.Column("timeBreakUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("isRandomPhoto", new TableInfo.Column("isRandomPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("pathImage", new TableInfo.Column("pathImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("idWidget", new TableInfo.Column("idWidget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("sizeWidget", new TableInfo.Column("sizeWidget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The "0" default pairs with DEFAULT 0 on typeCustom in createAllTables. Keep the two in
        // step when either changes.
        _columnsHomePageWidget.put("typeCustom", new TableInfo.Column("typeCustom", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageWidget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomePageWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomePageWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomePageWidget = new TableInfo("HomePageWidget", _columnsHomePageWidget, _foreignKeysHomePageWidget, _indicesHomePageWidget);
        final TableInfo _existingHomePageWidget = TableInfo.read(db, "HomePageWidget");
        if (!_infoHomePageWidget.equals(_existingHomePageWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "HomePageWidget(com.priberio.snapkit.data.widget.HomePageWidget).\n"
                  + " Expected:\n" + _infoHomePageWidget + "\n"
                  + " Found:\n" + _existingHomePageWidget);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenThemeVip = new HashMap<String, TableInfo.Column>(3);
        _columnsOpenThemeVip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenThemeVip.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenThemeVip.put("themeId", new TableInfo.Column("themeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenThemeVip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenThemeVip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenThemeVip = new TableInfo("OpenThemeVip", _columnsOpenThemeVip, _foreignKeysOpenThemeVip, _indicesOpenThemeVip);
        final TableInfo _existingOpenThemeVip = TableInfo.read(db, "OpenThemeVip");
        if (!_infoOpenThemeVip.equals(_existingOpenThemeVip)) {
          return new RoomOpenHelper.ValidationResult(false, "OpenThemeVip(com.priberio.snapkit.data.database.OpenThemeVip).\n"
                  + " Expected:\n" + _infoOpenThemeVip + "\n"
                  + " Found:\n" + _existingOpenThemeVip);
        }
        final HashMap<String, TableInfo.Column> _columnsGalleryModel = new HashMap<String, TableInfo.Column>(3);
        _columnsGalleryModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryModel.put("nameFolder", new TableInfo.Column("nameFolder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryModel.put("listIcon", new TableInfo.Column("listIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryModel = new TableInfo("GalleryModel", _columnsGalleryModel, _foreignKeysGalleryModel, _indicesGalleryModel);
        final TableInfo _existingGalleryModel = TableInfo.read(db, "GalleryModel");
        if (!_infoGalleryModel.equals(_existingGalleryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "GalleryModel(com.priberio.snapkit.data.theme.GalleryModel).\n"
                  + " Expected:\n" + _infoGalleryModel + "\n"
                  + " Found:\n" + _existingGalleryModel);
        }
        // All nine tables matched, so the open goes ahead with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "274299f24f36b4b7200da060a625301d", "a7e815fb161531bf403d7a4ad11ee588");
    // Passes the builder's context, the file name and the callback above. A null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite implementation comes from the factory set on the builder, not from this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The shadow-table and view maps are empty because there are no FTS tables or views. The tracker
  // watches exactly these nine tables, so a new table must be listed here before observers are
  // told of its changes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreateIconModel","DataWidgetLocal","OpenWidgetVip","OpenWallpaperVip","SearchKeyModel","ChildContent","HomePageWidget","OpenThemeVip","GalleryModel");
  }

  // Throws when called on the main thread, unless the builder allowed main-thread queries. All
  // nine DELETEs share one transaction, so a failure part way leaves every table unchanged.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE empties rows but keeps each table and its AUTOINCREMENT counter. New ids therefore
      // continue after the old highest one.
      _db.execSQL("DELETE FROM `CreateIconModel`");
      _db.execSQL("DELETE FROM `DataWidgetLocal`");
      _db.execSQL("DELETE FROM `OpenWidgetVip`");
      _db.execSQL("DELETE FROM `OpenWallpaperVip`");
      _db.execSQL("DELETE FROM `SearchKeyModel`");
      _db.execSQL("DELETE FROM `ChildContent`");
      _db.execSQL("DELETE FROM `HomePageWidget`");
      _db.execSQL("DELETE FROM `OpenThemeVip`");
      _db.execSQL("DELETE FROM `GalleryModel`");
      // Success is marked only after all nine DELETEs ran. Reaching finally without it makes
      // endTransaction roll back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file, and its cursor is closed at
      // once. VACUUM then shrinks the file, but only when no outer transaction is still open,
      // since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converter classes it needs, so Room can check them against the
  // converters given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DataMainDao.class, DataMainDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations are declared. Upgrades to version 11 therefore rely
  // on migrations given to the builder or on a destructive rebuild.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns an existing DAO quickly, and the second null
  // check inside synchronized(this) stops two threads from each creating one. volatile on the
  // field makes the fully built instance visible to that unlocked read.
  @Override
  public DataMainDao dataMainDao() {
    if (_dataMainDao != null) {
      return _dataMainDao;
    } else {
      synchronized(this) {
        if(_dataMainDao == null) {
          _dataMainDao = new DataMainDao_Impl(this);
        }
        return _dataMainDao;
      }
    }
  }
}
