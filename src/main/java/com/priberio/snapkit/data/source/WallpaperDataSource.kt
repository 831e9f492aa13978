/*
 * Feeds a paged wallpaper list from a remote request that only pages forward. loadInitial and
 * loadAfter send the same call, run it on an IO thread and deliver the result on the main thread.
 * The CategoryRequest is shared mutable state: its page field is the page sent to the server, and
 * loadAfter changes it in place. Loading and empty flags are exposed as LiveData.
 */
package com.priberio.snapkit.data.source

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.NoConnectivityException
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WallpaperDataSource(private val context : Context, private val apiUtils: ApiUtils, private val wallpaper : CategoryRequest) :
    PageKeyedDataSource<Int, WallpaperDetailModel>() {


    /**
     * Set to true when the first page starts loading and to false once that load succeeds or
     * fails; later pages do not change it.
     */
    var isLoading : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Reflects only the first page: true when it returns no items or fails with an error other
     * than being offline.
     */
    var isEmpty : MutableLiveData<Boolean> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WallpaperDetailModel>
    ) {
        isLoading.postValue(true)

        // A non-null category selects the category endpoint; otherwise the sorted endpoint gets
        // the same request.
        if (wallpaper.category != null) {
            apiUtils.getWallpaper(context)?.getWallpaperDetail(wallpaper)
        } else {
            apiUtils.getWallpaper(context)?.getWallpaperDetailSort(wallpaper)
        }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->


                    isLoading.postValue(false)
                    isEmpty.postValue(response.data.isEmpty())

                    // VIP users get every wallpaper for free
                    response.data.forEachIndexed { _, item ->
                        item.isFree = if (App.isVipAllApp() == true) true else item.isFree
                    }

                    // The current page number is handed back as the next key, but loadAfter reads
                    // wallpaper.page and ignores params.key.
                    callback.onResult(response.data, 0, response.data.size, null, wallpaper.page)

                },
                { throwable ->
                    isLoading.postValue(false)
                    // retry while the device is offline
                    if (throwable is NoConnectivityException) {
                        // Only offline errors retry, immediately and with the same params. Other
                        // errors end the load with an empty page.
                        loadInitial(params, callback)
                    } else {
                        isEmpty.postValue(true)
                        callback.onResult(emptyList(), 0, 0, null, null)
                    }
                })

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WallpaperDetailModel>
    ) {
        // Advances the shared request before the call, so page 1 becomes 2 and page 2 is fetched.
        wallpaper.page++

        if (wallpaper.category != null) {
            apiUtils.getWallpaper(context)?.getWallpaperDetail(wallpaper)
        } else {
            apiUtils.getWallpaper(context)?.getWallpaperDetailSort(wallpaper)
        }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->

                    response.data.forEachIndexed { _, item ->
                        item.isFree = if (App.isVipAllApp() == true) true else item.isFree
                    }

                    callback.onResult(response.data, response.data.size)

                },
                { throwable ->
                    logInstance.e(throwable.message.toString())

                    if (throwable is NoConnectivityException) {
                        // Undoing the increment keeps the retry on the same page: 2 drops to 1,
                        // and the next loadAfter raises it to 2 again. Other errors are only
                        // logged, and the callback is not called.
                        wallpaper.page--
                        loadAfter(params, callback)
                    }
                })

    }

    /**
     * Left empty, so nothing is ever loaded before the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WallpaperDetailModel>
    ) {
    }
}
