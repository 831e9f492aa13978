/*
 * Tests AppDatabase's DAO on in-memory Room databases, and also the migration of a file written by
 * hand. Widgets are linked to a home-screen id and listed by size and kind. A custom theme's list
 * and widget fields go through the type converters and back, and unlock records are found again.
 * Paged queries are read by building a PagedList whose executors run inline, so the first page is
 * loaded when build() returns. The migration test writes a version-4 file that
 * AppDatabase.getInstance must upgrade.
 */
package com.priberio.snapkit.data.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagedList
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun memoryDb(): AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * The id is used twice, as the "t"-prefixed string and as id; coin is set through apply on the
     * widget.
     */
    private fun theme(id: Int, title: String) = ChildContent(
        "t$id", 5, "folder$id", true, 6, 2, 0, title, listOf("Cute", "Dark"), listOf("1"), "http://x/",
        2, 0, 1, 1, 1, "FFFFFF", 3, 1, 4.5f, listOf("a.png"), listOf("w.png"), emptyList(),
        widgetCustom = HomePageWidgetData(type = 4, style = 2).apply { coin = 10 }, id = id
    )

    @Test
    fun widgetsAreStoredLinkedToTheirHomeScreenIdAndListedByKind() {
        val dao = memoryDb().dataMainDao()
        // insertWidget returns the new row id, which the update below targets.
        val rowId = dao.insertWidget(HomePageWidget(1, 2, pathImage = "/w/small.png", sizeWidget = 0, typeCustom = 1))
        dao.insertWidget(HomePageWidget(3, 1, pathImage = "/w/big.png", sizeWidget = 2))
        // Sets the widget's home-screen id to 42 and reports one row changed.
        assertEquals(1, dao.updateWidgetById(rowId.toInt(), 42))
        val stored = dao.getWidgetByIdWidget(42)
        assertEquals("/w/small.png", stored.pathImage)
        assertTrue(dao.isExistWidgetByIdWidget(42))
        // Only the first widget was inserted with size 0.
        assertEquals(listOf("/w/small.png"), dao.getListWidgetNewBySize(0).map { it.pathImage })

        // getDataPagingWidget(1) lists widgets with typeCustom 1, and only the first widget has
        // it.
        val custom = PagedList.Builder(dao.getDataPagingWidget(1).create(), 10)
            .setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build()
        assertEquals(listOf(42), custom.map { it.idWidget })
        dao.dropDataWidgetCustom(listOf(rowId.toInt()))
        assertFalse(dao.isExistWidgetById(rowId.toInt()))
        // Only the second widget is left.
        assertEquals(1, dao.getListWidgetNew().size)
    }

    @Test
    fun customThemeKeepsItsListsAndWidgetThroughTheConverters() {
        val dao = memoryDb().dataMainDao()
        dao.insertTheme(theme(200001, "Mine"))
        assertTrue(dao.isExistsThemeCustom(200001))
        // getCustomTheme returns a count, one after a single insert.
        assertEquals(1, dao.getCustomTheme())
        val back = PagedList.Builder(dao.getDataPagingTheme().create(), 10)
            .setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build().single()
        // The genres list comes back in order through the converter.
        assertEquals(listOf("Cute", "Dark"), back.genres)
        assertEquals(4, back.widgetCustom?.type)
        // coin is not a constructor argument, yet it survives the round trip.
        assertEquals(10, back.widgetCustom?.coin)
        dao.dropDataThemeCustom(listOf(200001))
        assertFalse(dao.isExistsThemeCustom(200001))
    }

    @Test
    fun unlockedItemsAreRemembered() {
        val dao = memoryDb().dataMainDao()
        assertFalse(dao.isExistWidgetTheme("w1"))
        dao.insertUnLockWidget(OpenWidgetVip(1, "w1"))
        dao.insertUnLockWallpaper(OpenWallpaperVip(1, "s1"))
        dao.insertUnLockTheme(OpenThemeVip(1, "Pastel", "t1"))
        assertTrue(dao.isExistWidgetTheme("w1"))
        assertTrue(dao.isExistWallpaper("s1"))
        // A match needs the title and the theme id together: the same title with t2 is not found.
        assertTrue(dao.isExist("Pastel", "t1"))
        assertFalse(dao.isExist("Pastel", "t2"))
    }

    @Test
    @Config(application = Application::class) // App.onCreate would open the database first
    fun installOfVersion4IsMigratedToVersion11() {
        // the cached instance of an earlier test in this sandbox would skip the migration
        AppDatabase::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // getInstance must open this same file name for the Camera row to come back.
        val file = context.getDatabasePath("data")
        file.parentFile?.mkdirs()
        // Builds the version-4 schema by hand with three tables and no widget table.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `CreateIconModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bitmap` TEXT NOT NULL, `name` TEXT, `pkg` TEXT, `createIcon` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `OpenThemeVip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `themeId` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `GalleryModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameFolder` TEXT NOT NULL, `listIcon` TEXT)")
            // One icon row that must survive the migration.
            db.execSQL("INSERT INTO CreateIconModel (id, bitmap, name, pkg, createIcon) VALUES (7, 'abc', 'Camera', 'com.camera', 100)")
            // Sets SQLite's user_version, which Room reads to choose the migrations it runs when
            // the file is opened.
            db.version = 4
        }
        val dao = AppDatabase.getInstance(context).dataMainDao()
        // The widget table exists after the migration and starts empty.
        assertTrue(dao.getListWidget().isEmpty())
        val rowId = dao.insertWidget(HomePageWidget(1, 1, pathImage = "/w/a.png", sizeWidget = 1))
        assertNotEquals(-1L, rowId)
        // typeCustom was not passed here and reads back as 0.
        assertEquals(0, dao.getWidgetNewInsert().typeCustom)
        dao.insertTheme(theme(3, "Old"))
        assertTrue(dao.isExistsThemeCustom(3))
        val icons = PagedList.Builder(dao.getDataPagingIcon().create(), 10)
            .setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build()
        // The row written at version 4 is still read through the paged icon query.
        assertEquals(listOf("Camera"), icons.map { it.name })
    }
}
