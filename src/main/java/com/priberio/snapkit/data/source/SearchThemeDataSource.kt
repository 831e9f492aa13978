/*
 * Pages theme results for a paged list and places native ad slots among the items unless the ad
 * manager marks the user as VIP. A keyword on the request selects the search endpoint, and
 * otherwise a category query is used. loadInitial fetches the page already set on the shared
 * request, and loadAfter advances that page counter before fetching. Each load starts its Rx
 * request from an IO coroutine, handles the result on the main thread and posts loading and empty
 * flags through LiveData. Connectivity failures repeat the same load.
 */
package com.priberio.snapkit.data.source

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.NoConnectivityException
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.request.SearchRequest
import com.priberio.snapkit.extensions.convertListTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchThemeDataSource(
    private val apiService: ApiUtils,
    internal val detail: SearchRequest,
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, Any>() {
    /**
     * Set true when the first page starts loading and false when it finishes or fails. loadAfter
     * never posts it.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Posted only by loadInitial. It is true when the first page has no items or fails with an
     * error other than a connectivity error.
     */
    val isEmpty = MutableLiveData<Boolean>()
    internal val cemAdManager: CemAdManager by lazy {
        CemAdManager.getInstance(context)
    }
    /**
     * Spacing of ad slots. With 6, a slot goes before every sixth item of the overall list.
     */
    private var indexNative: Int = 6

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // A non-empty keyword uses the search endpoint. Otherwise the category endpoint is
            // called, and a null category is sent as an empty string.
            val api = if (isValidTextEmpty()) {
                apiService.getTheme(context)?.getSearchTheme(detail)
            } else {
                apiService.getTheme(context)
                    ?.getCategoryTheme(CategoryRequest(detail.category ?: "", detail.page))
            }
            api?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // A null response or null data is treated as an empty page.
                    val list = it?.data ?: emptyList()
                    isEmpty.postValue(list.isEmpty())
                    convertListTheme(list)
                    val list1 = ArrayList<Any>()
                    list1.clear()
                    var count = 0
                    // Insert a native ad slot every indexNative items, skipping the first position
                    list.forEach {
                        // Example: with 14 items, non-VIP users get slots before counts 6 and 12,
                        // for 16 entries. The first item never gets a slot.
                        if (count % indexNative == 0 && count > 0) {
                            if (!cemAdManager.isVip)
                                list1.add(NativeViewManager())
                        }
                        list1.add(it)
                        count++
                    }

                    isLoading.postValue(false)
                    // The previous key is null, so no earlier page is ever requested. The next key
                    // is the current page number.
                    callback.onResult(
                        list1,
                        0,
                        list1.size,
                        null,
                        detail.page
                    )
                }, {
                    isLoading.postValue(false)
                    logInstance.e(it.message ?: "onError")
                    // Only a connectivity error reloads. Other errors are answered with an empty
                    // page.
                    if (it is NoConnectivityException)
                        // The retry starts at once, with no delay or limit.
                        loadInitial(params, callback)
                    else {
                        isEmpty.postValue(true)
                        callback.onResult(emptyList<Any>(), 0, 0, null, null)
                    }
                })
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        coroutineScope.launch(Dispatchers.IO) {
            // The page is advanced before the request, and the connectivity retry below steps it
            // back before re-entering here.
            detail.page++
            val api = if (isValidTextEmpty()) {
                apiService.getTheme(context)?.getSearchTheme(detail)
            } else {
                apiService.getTheme(context)
                    ?.getCategoryTheme(CategoryRequest(detail.category ?: "", detail.page))
            }
            api?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    val list = it?.data ?: emptyList()
                    convertListTheme(list)
                    val list1 = ArrayList<Any>()
                    list1.clear()
                    var index = 0

                    // Offset of this page within the ad spacing, based on the items already loaded
                    index = (detail.page - 1) * detail.numberItem
                    index %= indexNative
                    var count = 0
                    list.forEach {
                        if ((count + index) % indexNative == 0) {
                            if (!cemAdManager.isVip)
                                list1.add(NativeViewManager())
                        }
                        list1.add(it)
                        count++
                    }

                    callback.onResult(
                        list1,
                        list1.size
                    )
                }, {
                    logInstance.e(it.message ?: "onError")
                    if (it is NoConnectivityException) {
                        // The page is stepped back so that re-entering loadAfter increments it to
                        // the same page again.
                        detail.page--
                        loadAfter(params, callback)
                    }
                })
        }
    }

    /**
     * Loading only moves forward, so this stays empty.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
    }

    /**
     * True when the keyword is neither null nor empty, which selects the search endpoint.
     */
    private fun isValidTextEmpty() = !detail.keyword.isNullOrEmpty()
}
