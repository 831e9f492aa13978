/*
 * Wraps the wallpaper API client from ApiUtils for the rest of the app, built once per process by
 * Hilt with the application context. The suspend methods run their request inside safeApiCall and
 * return a Resource; the like-status and download calls instead hand back RxJava Observables for
 * the caller to subscribe to. Each call fetches the client again and yields null when ApiUtils
 * returns none. A final helper checks whether the active live wallpaper comes from this app.
 */
package com.priberio.snapkit.api.repository

import android.app.WallpaperManager
import android.content.Context
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.api.SafeApiCall
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.request.CountDownloads
import com.priberio.snapkit.data.request.LikeStatusModel
import com.priberio.snapkit.data.request.LikeWallpaperRequest
import com.priberio.snapkit.data.response.DataObject
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.wallpaper.CategoryWallpaper
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.newui.model.WallpaperCategoryModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The application context lets this singleton live for the whole process without holding any
 * screen's context.
 */
@Singleton
class WallpaperRepository @Inject constructor(
    @ApplicationContext val context: Context
) : SafeApiCall {


    suspend fun getListCategory(): Resource<DataResponse<CategoryWallpaper>?> {
        return safeApiCall {
            // When no client is returned, the block evaluates to null, which is why the Resource
            // payload type is nullable.
            ApiUtils.getWallpaper(context)?.getWallpaperCategory(2)
        }
    }

    suspend fun getLiveCategory(): Resource<DataResponse<CategoryWallpaper>?> {
        return safeApiCall {
            ApiUtils.getWallpaper(context)?.getLiveWallpaperCategory()
        }
    }

    suspend fun getHomePageWallpaper(type: Int): Resource<DataResponse<WallpaperDetailModel>?> {
        return safeApiCall {
            // Always asks for page 1 with four items, so only the type changes between home
            // sections.
            ApiUtils.getWallpaper(context)?.getWallpaperHome(
                CategoryRequest(
                    page = 1,
                    type = type,
                    numberItem = 4
                )
            )
        }
    }

    /**
     * Not wrapped in safeApiCall: errors reach the subscriber, and null comes back when no client
     * exists.
     */
    fun getWallpaperStatus(body: LikeWallpaperRequest): Observable<DataObject<LikeStatusModel>>? {
        return ApiUtils.getWallpaper(context)?.getWallpaperLikeStatus(body)
    }

    fun setWallpaperStatus(body: LikeWallpaperRequest): Observable<DataObject<LikeStatusModel>>? {
        return ApiUtils.getWallpaper(context)?.setWallpaperLikeStatus(body)
    }

    fun putDownloadWallpaper(wallpaperId: String): Observable<DataObject<CountDownloads>>? {
        return ApiUtils.getWallpaper(context)?.putDownLoadWallpaper(wallpaperId)
    }

    //категори
    suspend fun getCategoryPageWallpaper(): Resource<DataResponse<WallpaperCategoryModel>?> {
        return safeApiCall {
            ApiUtils.getWallpaper(context)?.getCategoryPageWallpaper()
        }
    }

    suspend fun getCategoryPageLiveWallpaper(): Resource<DataResponse<WallpaperCategoryModel>?> {
        return safeApiCall {
            ApiUtils.getWallpaper(context)?.getCategoryPageLiveWallpaper()
        }
    }


    /**
     * WallpaperManager reports no wallpaperInfo for a static wallpaper, so this is true only when
     * a live wallpaper from this package is active.
     */
    fun getInforWallpaper(): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        val wallpaperInfo = wallpaperManager.wallpaperInfo
        return if (wallpaperInfo != null) {
            wallpaperInfo.packageName == context.packageName
        } else {
            false
        }
    }
}
