/*
 * Loads a user's favorite themes page by page for a PageKeyedDataSource and mixes
 * NativeViewManager ad slots into the list for non-VIP users. The shared RequestLikeTheme carries
 * the paging position: loadAfter advances its page field and ignores the callback keys. Each
 * request runs on the io scheduler and its result arrives on the main thread, where ads are
 * interleaved and isLoading is cleared.
 */
package com.priberio.snapkit.data.source

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.NoConnectivityException
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.request.RequestLikeTheme
import com.priberio.snapkit.extensions.convertListTheme

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ThemeFavoriteDataSource(private val apiService: ApiUtils, private val detail: RequestLikeTheme, private val context: Context) : PageKeyedDataSource<Int, Any>() {
    /**
     * Set true only when loadInitial starts, and set false after each response or error in either
     * load.
     */
    var isLoading = MutableLiveData<Boolean>()
    private val cemAdManager: CemAdManager by lazy {
        CemAdManager.getInstance(context)
    }
    private var indexNative = 6

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        isLoading.postValue(true)
        apiService.getTheme(context)?.getThemeByFavorite(detail)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ t ->
                val resultData = t?.data ?: emptyList()
                convertListTheme(resultData)
                val list = mutableListOf<Any>()
                list.clear()
                // Insert a native ad slot every indexNative items for non-VIP users
                resultData.withIndex().forEach {
                    // The index > 0 check keeps an ad off the top of the first page, so 14 results
                    // put ads before items 6 and 12, giving 16 entries.
                    if (it.index % indexNative == 0 && it.index > 0) {
                        if (!cemAdManager.isVip) {
                            list.add(NativeViewManager())
                        }
                    }
                    list.add(it.value)
                }
                isLoading.postValue(false)
                // The total count includes the ad slots. The previous key is null because
                // loadBefore is empty, and the next key is unused because loadAfter reads
                // detail.page.
                callback.onResult(list, 0, list.size, null, detail.page)
            }, {
                getLogInstance().e(it.message ?: "onError")
                isLoading.postValue(false)
                // Connectivity failures re-run the load at once. Other errors log and are
                // answered with an empty page.
                if (it is NoConnectivityException) {
                    loadInitial(params, callback)
                } else {
                    callback.onResult(emptyList<Any>(), 0, 0, null, null)
                }
            })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        // The page is advanced before the request, so adOffset below already sees the new page
        // number.
        detail.page = detail.page + 1
        apiService.getTheme(context)?.getThemeByFavorite(detail)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ t ->
                val resultData = t?.data ?: emptyList()
                convertListTheme(resultData)
                val list = mutableListOf<Any>()
                list.clear()
                // Keep ad spacing continuous with the items of the previous pages
                val adOffset = (((detail.page - 1) * detail.numberItem) % indexNative)
                resultData.withIndex().forEach {
                    if ((it.index + adOffset) % indexNative == 0) {
                        if (!cemAdManager.isVip) {
                            list.add(NativeViewManager())
                        }
                    }
                    list.add(it.value)
                }
                isLoading.postValue(false)
                callback.onResult(list, list.size)
            }, {
                isLoading.postValue(false)
                getLogInstance().e(it.message ?: "onError")
                if (it is NoConnectivityException) {
                    // Undoes the increment so the retry, which increments again, asks for the same
                    // page. Other errors only log.
                    detail.page = detail.page - 1
                    loadAfter(params, callback)
                }
            })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
    }
}
