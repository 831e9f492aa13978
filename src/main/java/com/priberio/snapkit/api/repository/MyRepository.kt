/*
 * Collects the app's data access in one injected class. Remote user and wallpaper calls go through
 * ApiUtils, paging sources are built around ApiUtils and the app context, gallery and icon records
 * go to DataMainDao, and device lookups cover NTP time and launcher apps. Apart from the injected
 * context and DAO, no state is kept between calls.
 */
package com.priberio.snapkit.api.repository

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.data.database.DataMainDao
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.response.DataObject
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.source.ThemeSortDataSource
import com.priberio.snapkit.data.source.WallpaperDataSource
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.theme.GalleryModel
import com.priberio.snapkit.data.theme.InstalledApp
import com.priberio.snapkit.data.user.UserLoginInfo
import com.priberio.snapkit.data.wallpaper.WallpaperHomePageModel
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.net.ntp.NTPUDPClient

class MyRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataMainDao: DataMainDao,
) {

    fun getUserInfo(): Observable<DataObject<UserLoginInfo>>? {
        // The result is null when ApiUtils.getTheme returns null, and the user id is sent as
        // DataSave.idUser turned into a string.
        return ApiUtils.getTheme(context)?.getUserInfor(DataSave.idUser.toString())

    }
    /**
     * Runs on the IO dispatcher because the DNS lookup and the UDP exchange both block.
     */
    suspend fun getTimeFromNTPServer(ntpServer: String): Long = withContext(Dispatchers.IO) {
        val timeClient = NTPUDPClient()
        try {
            val inetAddress = InetAddress.getByName(ntpServer)
            val timeInfo = timeClient.getTime(inetAddress)
            val timeFromServer = timeInfo.message.receiveTimeStamp.time
            // Subtracting the offset from a second clock read gives back the server's receive
            // time, plus any milliseconds that passed between the two reads. For example, a local
            // 1000 and a server 900 give an offset of 100, so the result is 1000 minus 100, which
            // is 900.
            val offset = System.currentTimeMillis() - timeFromServer
            System.currentTimeMillis() - offset

        } catch (e: Exception) {
            // Any failure, including an unknown host or a timeout, gives 0 instead of throwing, so
            // callers must treat 0 as "no time".
            0L
        } finally {
            // Closes the client on both the success and failure paths.
            timeClient.close()
        }
    }
    fun getWallpaperCustom(): Observable<DataResponse<WallpaperHomePageModel>>? {
        return ApiUtils.getWallpaper(context)?.getWallpaperHomePage(2)
    }

    /**
     * Each call builds a new data source, and nothing is cached here.
     */
    fun getWallpaperDetail(wallpaper: CategoryRequest): WallpaperDataSource {
        return WallpaperDataSource(context, ApiUtils, wallpaper)
    }


    fun getIconDetail(detail: ThemeRequest): ThemeSortDataSource {
        return ThemeSortDataSource(ApiUtils, detail, context)
    }

    fun isIconThemeExits(item: ChildContent): Boolean {
        return FileDownUtils.isIconThemeFolderExists(item)
    }

    fun insertGalley(galleryModel: GalleryModel) {
        dataMainDao.insertGalley(galleryModel)
    }

    fun isExitsIcon(item: String): Boolean {
        return dataMainDao.isGalleryModel(item)
    }

    fun deleteGallery(folder: String): Int {
        return dataMainDao.deleteGallery(folder)
    }

    fun createIconModel(createIconModel: CreateIconModel): Long {
        return dataMainDao.insertAll(createIconModel)
    }

    /**
     * Builds one entry per package that has a launcher activity, in the order the package manager
     * returns them.
     */
    fun getListAppInstall(): ArrayList<InstalledApp> {
        val mainIntentFilter = Intent(Intent.ACTION_MAIN)
        mainIntentFilter.addCategory(Intent.CATEGORY_LAUNCHER)

        // MATCH_DISABLED_COMPONENTS also brings in disabled launcher activities.
        val applications: List<ResolveInfo> = context.packageManager.queryIntentActivities(
            mainIntentFilter,
            PackageManager.MATCH_ALL or PackageManager.MATCH_DISABLED_COMPONENTS
        )
        val listInstalledApp: ArrayList<InstalledApp> = arrayListOf()
        applications.forEach {
            val pkgName = it.activityInfo.packageName

            // The app's own package is left out.
            if (it.activityInfo.packageName != context.packageName) {
                // Packages are matched case-insensitively, so an app with two launcher activities
                // still gets only one entry. This linear scan makes the whole loop quadratic in
                // the number of activities.
                val itemRepeat =
                    listInstalledApp.firstOrNull { list ->
                        list.pkgName.lowercase(java.util.Locale.ROOT) == it.activityInfo.packageName.lowercase(
                            java.util.Locale.ROOT
                        )
                    }
                if (itemRepeat == null) {
                    listInstalledApp += InstalledApp(getLabelByPackage(pkgName!!), pkgName!!, "")
                }
            }

        }
        return listInstalledApp
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, and
     * nothing here catches it.
     */
    fun getLabelByPackage(packageName: String): String {
        return context.packageManager.getApplicationLabel(
            context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
        ).toString()
    }

}
