/*
 * Defines the Room database stored in the file "data" at schema version 11, with nine entity
 * tables and one DAO. Callers get a single shared instance through getInstance, which builds the
 * database on first use and returns the cached object after that. Upgrades from version 4 onward
 * run the hand-written migrations one after another until the file reaches version 11. Each
 * migration either creates tables or adds columns. Columns that SQLite cannot store directly go
 * through DataTypeConverter.
 */
package com.priberio.snapkit.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.theme.GalleryModel
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.newui.model.SearchKeyModel

/**
 * Room compares this version with the one stored in the file. If the version is raised without a
 * matching migration in the array below, destructive fallback drops every table and all rows are
 * lost.
 */
@Database(
    entities = [CreateIconModel::class
        , DataWidgetLocal::class
        , OpenWidgetVip::class
        , OpenWallpaperVip::class
        , SearchKeyModel::class
        , ChildContent::class
        , HomePageWidget::class
        , OpenThemeVip::class
        , GalleryModel::class]
    , version = 11
)
/**
 * Registers the Gson-backed converters for the whole database, so list and widget-data properties
 * are stored as JSON text.
 */
@TypeConverters(DataTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body of this accessor, which returns the DAO bound to this database
     * instance.
     */
    abstract fun dataMainDao(): DataMainDao

    companion object {
        /**
         * Volatile makes the write done inside the synchronized block visible to threads that read
         * the field without taking the lock.
         */
        @Volatile
        private var mInstance: AppDatabase? = null
        /**
         * Double-checked locking: the outer null check skips the lock once the instance exists.
         * The inner check stops two threads that both saw null from each building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            mInstance ?: synchronized(this) {
                // allowMainThreadQueries lets the blocking DAO methods run on the UI thread
                // without Room throwing. If no migration path exists from the stored version, for
                // example from version 3, fallbackToDestructiveMigration drops and recreates all
                // tables instead of failing.
                mInstance ?: Room.databaseBuilder(context, AppDatabase::class.java, "data")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .addMigrations(*migrations)
                    .build().also {
                        // Caches the newly built database, so later calls return it from the first
                        // null check without locking.
                        mInstance = it
                    }
            }

        /**
         * Each migration covers exactly one version step, and Room chains them. A file at version
         * 7 runs 7 to 8, 8 to 9, 9 to 10 and 10 to 11, in that order. No step starts below 4, so
         * older files go through destructive recreation. The SQL must reproduce the column names,
         * types and nullability Room expects for each entity, or Room's schema check after
         * migrating fails.
         */
        private val migrations: Array<Migration> = arrayOf(
            object : Migration(4, 5) {
                // Adds DataWidgetLocal. IF NOT EXISTS keeps the statement from failing when the
                // table is already present.
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS DataWidgetLocal(" +
                                "id INTEGER NOT NULL," +
                                "idWidgets INTEGER  NOT NULL ," +
                                "pathImage TEXT  NOT NULL," +
                                "sizeWidget INTEGER," +
                                "PRIMARY KEY(id) )"
                    )
                }
            },
            object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // AUTOINCREMENT means SQLite never reuses the id of a deleted row. Besides id,
                    // the only NOT NULL columns are currentImage, currentTime, batteryMode,
                    // timeBreakUp, isRandomPhoto and idWidget.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS HomePageWidget(" +
                                "type INTEGER, " +
                                "style INTEGER, " +
                                "textColor TEXT," +
                                "folder TEXT, " +
                                "battery INTEGER," +
                                "listImage TEXT, " +
                                "currentImage INTEGER not null, " +
                                "listApp TEXT," +
                                "currentTime INTEGER not null , " +
                                "bgBorder INTEGER," +
                                "bgColor INTEGER, " +
                                "colorEdit TEXT , " +
                                "text TEXT, " +
                                "font INTEGER, " +
                                "batteryMode INTEGER NOT NULL," +
                                "listImageGrid TEXT, " +
                                "timeBreakUp INTEGER not null," +
                                "isRandomPhoto INTEGER not null," +
                                "pathImage TEXT, " +
                                "idWidget INTEGER not null , " +
                                "sizeWidget INTEGER ," +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                    )
                }
            },
            object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Both unlock tables are created in this one step. This step has no try/catch,
                    // so an SQL error here propagates and the upgrade fails.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS OpenWidgetVip(" +
                                "id INTEGER NOT NULL," +
                                "widgetId TEXT  NOT NULL ," +
                                "typeOpen TEXT," +
                                "PRIMARY KEY(id) )"
                    )
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS OpenWallpaperVip(" +
                                "id INTEGER NOT NULL," +
                                "wallpaperId TEXT  NOT NULL ," +
                                "typeOpen TEXT," +
                                "PRIMARY KEY(id) )"
                    )
                }
            },
            object : Migration(7, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // From this step on, failures are caught and only printed. The migration
                    // returns normally, and any statements after the failing one in the same block
                    // are skipped.
                    try {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS SearchKeyModel(" +
                                    "id INTEGER NOT NULL," +
                                    "title TEXT  NOT NULL," +
                                    "PRIMARY KEY(id) )"
                        )
                        // This id is a plain INTEGER primary key without AUTOINCREMENT, so rows
                        // keep whatever id the caller supplies.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS ChildContent(" +
                                    "id INTEGER NOT NULL," +
                                    "_id TEXT NOT NULL ," +
                                    "downloads INTEGER," +
                                    "folder TEXT NOT NULL, " +
                                    "isFree INTEGER," +
                                    "numberIcon INTEGER," +
                                    "preview INTEGER, " +
                                    "previewIpad INTEGER, " +
                                    "title TEXT, " +
                                    "genres TEXT," +
                                    "url TEXT NOT NULL," +
                                    "wallpaper INTEGER, " +
                                    "wallpaperIpad INTEGER, " +
                                    "widgetBig INTEGER," +
                                    "widgetMedium INTEGER, " +
                                    "widgetSmall INTEGER," +
                                    "textColor TEXT," +
                                    "like_count INTEGER NOT NULL, " +
                                    "rate_count INTEGER NOT NULL," +
                                    "rate_avg REAL NOT NULL," +
                                    "listPreviewImage TEXT," +
                                    "listWallpaper TEXT," +
                                    "listWidget TEXT," +
                                    "isFreeItemCustom INTEGER NOT NULL," +
                                    "bitmapCustom TEXT," +
                                    "folderOld TEXT ," +
                                    "PRIMARY KEY(id) )"
                        )
                        // Existing HomePageWidget rows get typeCustom 0 through the column
                        // default.
                        database.execSQL("ALTER TABLE HomePageWidget ADD COLUMN typeCustom INTEGER default 0")
                    } catch (e: Exception) {
                        // Printing is the only handling, so the version still advances to 8.
                        e.printStackTrace()
                    }
                }
            },
            object : Migration(8, 9) {
                // Steps 8 to 9, 9 to 10 and 10 to 11 each add one nullable TEXT column to
                // ChildContent, which reads as NULL in existing rows.
                override fun migrate(database: SupportSQLiteDatabase) {
                    try {
                        database.execSQL("ALTER TABLE ChildContent ADD COLUMN apps TEXT")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    try {
                        database.execSQL("ALTER TABLE ChildContent ADD COLUMN pathWallpaper TEXT")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    try {
                        // If the column already exists, SQLite rejects ADD COLUMN with a
                        // duplicate-column error. The error is printed and the step still counts
                        // as done.
                        database.execSQL("ALTER TABLE ChildContent ADD COLUMN widgetCustom TEXT")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )
    }
}
