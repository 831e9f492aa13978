/*
 * Pages wallpaper detail results from ApiUtils through RxJava, running each request on the io
 * scheduler and delivering results on the main thread. The page number lives in the shared
 * CategoryRequest `wallpaper`, not in the paging keys. loadInitial reports its current page as the
 * next key. loadAfter moves that page forward in place before each request. The page keys that
 * paging passes in are never read. loadBefore does nothing, so the list only grows forward.
 */
package com.priberio.snapkit.data.source

import android.content.Context
import androidx.paging.PageKeyedDataSource
import com.google.android.gms.ads.nativead.NativeAd
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.NoConnectivityException
import com.priberio.snapkit.data.admob.NativeModel
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.native_direct.NativeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WallpaperDetailDataSource(
    private val context: Context,
    private val apiUtils: ApiUtils,
    internal val wallpaper: CategoryRequest
) : PageKeyedDataSource<Int, Any>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {

        // If getWallpaper or getWallpaperDetail yields null, the chain stops here and the callback
        // is never called.
        apiUtils.getWallpaper(context)?.getWallpaperDetail(wallpaper)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ response ->
                val resultData = response?.data ?: mutableListOf()
                val data = mutableListOf<Any>()
                data.clear()
                data.addAll(resultData)
                // Non-VIP users get a native ad at the top of a non-empty first page
                if (!DataSave.isVip() && data.isNotEmpty()) {
                    // getNative may return null, and then the first page goes out without an ad.
                    val nativeAd: NativeAd? = NativeManager.getNative()
                    nativeAd?.let {
                        data.add(0, NativeModel(nativeAd))
                    }
                }
                // The data starts at position 0 and totalCount equals its own size, e.g. 20
                // results plus an ad give 21. There is no previous key, and the next key is the
                // request's current page.
                callback.onResult(data, 0, data.size, null, wallpaper.page)
            }, { error ->
                logInstance.e(error.message.toString())
                // Only a NoConnectivityException retries, with the same params; other errors are
                // answered with an empty page.
                if (error is NoConnectivityException) {
                    loadInitial(params, callback)
                } else {
                    callback.onResult(emptyList<Any>(), 0, 0, null, null)
                }
            })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        // This is the same object as the property, not a copy, so the increment below changes the
        // request that every later load uses.
        val wallpaper = wallpaper
        // For example, page 1 becomes 2 before this request is sent.
        wallpaper.page = wallpaper.page + 1
        apiUtils.getWallpaper(context)?.getWallpaperDetail(wallpaper)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ response ->
                val resultData = response?.data ?: mutableListOf()
                val data = mutableListOf<Any>()
                data.clear()
                data.addAll(resultData)
                // The adjacent key is the item count. Later loads take their page from the request
                // object, not from this key.
                callback.onResult(data, data.size)
            }, { error ->
                logInstance.e(error.message.toString())
                if (error is NoConnectivityException) {
                    // This undoes the increment so the retry's own increment asks for the same
                    // page again, e.g. 2 back to 1 and then 2 again.
                    wallpaper.page = wallpaper.page - 1
                    loadAfter(params, callback)
                }
            })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {

    }
}
