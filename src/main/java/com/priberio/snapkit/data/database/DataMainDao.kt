/*
 * Declares the Room queries for created icons, home-page widgets, locally stored widget images,
 * themes, gallery folders, search keys and unlock records. Reads come in three forms. Flow and
 * LiveData queries emit again whenever their table changes, and DataSource.Factory queries feed
 * paged lists. The other methods block the calling thread and return directly. Most writes use
 * REPLACE, which overwrites any row with the same primary key, and the existence checks return
 * SQLite EXISTS as a Boolean.
 */
package com.priberio.snapkit.data.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.theme.GalleryModel
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.newui.model.SearchKeyModel
import kotlinx.coroutines.flow.Flow

@Dao
interface DataMainDao {
    /**
     * IGNORE leaves an existing row with the same id untouched and returns -1; otherwise it
     * returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(item: CreateIconModel): Long

    /**
     * Emits the full list again each time CreateIconModel changes, with the newest createIcon
     * first.
     */
    @Query("SELECT * FROM CreateIconModel ORDER BY createIcon DESC")
    fun getListIconHome(): Flow<List<CreateIconModel>>

    /**
     * Same ordering as getListIconHome but paged; getAllData below runs the identical query.
     */
    @Query("SELECT * FROM CreateIconModel ORDER BY createIcon DESC")
    fun getDataPagingIcon(): DataSource.Factory<Int, CreateIconModel>

    @Query("SELECT * FROM CreateIconModel ORDER BY createIcon DESC")
    fun getAllData(): DataSource.Factory<Int, CreateIconModel>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so this call both
     * creates and overwrites widgets. It returns the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWidget(item: HomePageWidget): Long

    /**
     * Matches on primary key and returns the number of rows deleted, which is 0 when the id is
     * absent.
     */
    @Delete
    fun deleteIcon(item: CreateIconModel): Int

    /**
     * An empty idList deletes nothing.
     */
    @Query("DELETE FROM CreateIconModel WHERE id in (:idList)")
    fun dropDataIconCustom(idList: List<Int>)

    /**
     * Returns the number of rows updated, 0 when no icon has that id. Setting createIcon to a
     * newer time moves the icon to the top of every list ordered by it.
     */
    @Query("UPDATE CreateIconModel SET bitmap = :bitmap, createIcon = :time WHERE id = :id")
    fun updateFavorite(id: Int, bitmap: String, time: Long): Int

    /**
     * Removes every icon row but keeps the table.
     */
    @Query("DELETE  from CreateIconModel")
    fun dropTableDatabase()

    @Query("SELECT * FROM DataWidgetLocal ORDER BY id ASC")
    fun getListWidget(): List<DataWidgetLocal>

    @Query("UPDATE HomePageWidget SET idWidget = :idWidget WHERE id = :idDB")
    fun updateWidgetById(idDB: Int, idWidget: Int): Int

    /**
     * Substring match: for item "abc", every row whose pathImage contains abc anywhere is deleted.
     * Any % or _ inside item acts as a wildcard. Returns the count removed.
     */
    @Query("DELETE FROM DataWidgetLocal WHERE pathImage LIKE '%'||:item||'%'")
    fun deleteGallery(item: String): Int

    @Query("DELETE FROM DataWidgetLocal WHERE id = :id")
    fun deleteWidget(id: Int)

    @Query("DELETE FROM DataWidgetLocal WHERE idWidgets = :idWidgets")
    fun deleteWidgetByIdWidgets(idWidgets: Int)

    /**
     * type defaults to 1. Rows come out newest currentTime first and are emitted again on every
     * HomePageWidget change.
     */
    @Query("SELECT * FROM HomePageWidget WHERE type = :type ORDER BY currentTime DESC")
    fun getListWidgetHome(type: Int = 1): Flow<List<HomePageWidget>>

    @Query("SELECT * FROM HomePageWidget WHERE type = :type ORDER BY id DESC")
    fun getDataPagingWidget(type: Int = 1): DataSource.Factory<Int, HomePageWidget>

    /**
     * Only rows that also match typeWidget are removed, so a listed id of another type survives.
     */
    @Query("DELETE FROM HomePageWidget WHERE id in (:idList) AND type = :typeWidget")
    fun dropDataWidgetCustom(idList: List<Int>, typeWidget: Int = 1)

    @Query("UPDATE HomePageWidget SET pathImage = :pathImage WHERE id = :id")
    fun updateWidgets(id: Int, pathImage: String)

    /**
     * Picks the row with the largest id, regardless of type.
     */
    @Query("SELECT * FROM HomePageWidget ORDER BY id DESC limit 1")
    fun getWidgetNewInsert(): HomePageWidget

    @Query("SELECT * FROM ChildContent ORDER BY id DESC")
    fun getDataChildContentHome(): Flow<List<ChildContent>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheme(item: ChildContent): Long

    @Update
    fun updateTheme(item: ChildContent): Int

    @Query("DELETE FROM ChildContent WHERE id in (:idList)")
    fun dropDataThemeCustom(idList: List<Int>)

    @Query("SELECT * FROM ChildContent ORDER BY id DESC")
    fun getDataPagingTheme(): DataSource.Factory<Int, ChildContent>

    /**
     * Reads the GalleryFolder table, most recent lastModifier first.
     */
    @Query("SELECT * FROM GalleryFolder ORDER BY lastModifier DESC")
    fun getGalleryModel(): Flow<List<GalleryModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGalley(item: GalleryModel)

    @Query("DELETE  from SearchKeyModel")
    fun dropDataSearch()

    /**
     * Newest search first, judged by id.
     */
    @Query("SELECT * FROM SearchKeyModel ORDER BY id DESC ")
    fun getAllDataSearch(): Flow<List<SearchKeyModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDataSearch(item: SearchKeyModel): Long

    /**
     * True only when a single OpenThemeVip row has both this title and this themeId.
     */
    @Query("Select EXISTS (SELECT 1 FROM OpenThemeVip WHERE title = :title AND themeId = :themeId LIMIT 1)")
    fun isExist(title: String, themeId: String): Boolean

    /**
     * The LiveData form queries again whenever OpenThemeVip changes, so observers see a new unlock
     * without polling.
     */
    @Query("Select EXISTS (SELECT 1 FROM OpenThemeVip WHERE title = :title AND themeId = :themeId LIMIT 1)")
    fun isExistLiveData(title: String, themeId: String): LiveData<Boolean>

    @Query("Select EXISTS (SELECT 1 FROM DataWidgetLocal WHERE id = :id LIMIT 1)")
    fun isExistWidget(id: Int): Boolean

    /**
     * Uses the same substring match as deleteGallery, so a short pathImage can match many rows.
     */
    @Query("Select EXISTS (SELECT 1 FROM DataWidgetLocal WHERE pathImage LIKE '%'||:pathImage||'%')")
    fun isExistWidgetByPathImage(pathImage: String): Boolean

    /**
     * Overload of insertTheme; Kotlin selects it when the argument is a DataWidgetLocal.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheme(item: DataWidgetLocal)

    @Query("Select EXISTS (SELECT 1 FROM OpenWidgetVip WHERE widgetId = :themeId LIMIT 1)")
    fun isExistWidgetTheme(themeId: String): Boolean

    @Query("Select EXISTS (SELECT 1 FROM OpenWidgetVip WHERE widgetId = :themeId LIMIT 1)")
    fun isExistLDWidget(themeId: String): LiveData<Boolean>

    @Query("Select EXISTS (SELECT 1 FROM OpenWallpaperVip WHERE wallpaperId = :themeId LIMIT 1)")
    fun isExistWallpaper(themeId: String): Boolean

    @Query("Select EXISTS (SELECT 1 FROM OpenWallpaperVip WHERE wallpaperId = :themeId LIMIT 1)")
    fun isExistLDWallpaper(themeId: String): LiveData<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUnLockWidget(item: OpenWidgetVip): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUnLockWallpaper(item: OpenWallpaperVip): Long

    /**
     * True when any widget of type 1 exists; rows of other types are ignored.
     */
    @Query("Select EXISTS (SELECT 1 FROM HomePageWidget WHERE type = 1 limit 1)")
    fun checkDataWidgetLocal(): Boolean

    @Query("Select EXISTS (SELECT 1 FROM GalleryFolder WHERE nameFolder = :nameFolder limit 1)")
    fun isGalleryModel(nameFolder: String): Boolean

    @Query("Select EXISTS (SELECT 1 FROM ChildContent WHERE id =:id limit 1)")
    fun isExistsThemeCustom(id: Int): Boolean

    @Query("Select EXISTS (SELECT 1 FROM ChildContent WHERE title =:title limit 1)")
    fun isExistsTitle(title: String): Boolean

    // Custom items are stored with ids above 200000
    @Query("SELECT Count(1)   FROM CreateIconModel WHERE id > 200000")
    fun getCustomIcon(): Int

    @Query("SELECT Count(1)   FROM ChildContent WHERE id > 200000")
    fun getCustomTheme(): Int

    @Query("SELECT Count(1)   FROM HomePageWidget WHERE id > 200000")
    fun getCustomWidget(): Int

    /**
     * When several rows share idWidget, only one of them is returned.
     */
    @Query("SELECT * FROM HomePageWidget WHERE idWidget = :idWidget limit 1")
    fun getWidgetByIdWidget(idWidget: Int): HomePageWidget

    @Query("SELECT * FROM HomePageWidget WHERE sizeWidget = :sizeWidget ORDER BY idWidget DESC")
    fun getListWidgetNewBySize(sizeWidget: Int): List<HomePageWidget>

    @Query("SELECT * FROM HomePageWidget ORDER BY idWidget DESC")
    fun getListWidgetNew(): List<HomePageWidget>

    @Query("Select EXISTS (SELECT 1 FROM HomePageWidget WHERE idWidget = :idWidget LIMIT 1)")
    fun isExistWidgetByIdWidget(idWidget: Int): Boolean

    @Query("Select EXISTS (SELECT 1 FROM HomePageWidget WHERE id = :id LIMIT 1)")
    fun isExistWidgetById(id: Int): Boolean

    /**
     * Writes the row that isExist and isExistLiveData look for by title and themeId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUnLockTheme(item: OpenThemeVip): Long

}
