/*
 * Loads a user's themes page by page for a Paging list. Each page is fetched through an RxJava
 * request started inside a coroutine on the IO dispatcher. Unless the user is VIP,
 * NativeViewManager placeholders are inserted into the results at every indexNative-th position.
 * The request object detail is shared state: loadAfter raises its page before each fetch, and the
 * ad offset is computed from that page. Paging only runs forward, and isEmpty tells observers
 * whether the first page came back empty.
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
import com.priberio.snapkit.data.request.RequestThemeByUserId
import com.priberio.snapkit.data.review.ThemeTimeLine
import com.priberio.snapkit.extensions.convertTheme

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ThemeByUserIdDataSource (
    private val apiService: ApiUtils,
    internal val detail: RequestThemeByUserId,
    private val context: Context
) : PageKeyedDataSource<Int, Any>(), CoroutineScope {

    /**
     * All coroutines launched by this source run under this one job, combined with Dispatchers.IO.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    var isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    internal val cemAdManager by lazy { CemAdManager.getInstance(context) }
    /**
     * Number of themes between ad placeholders, counted across all pages.
     */
    internal var indexNative = 6

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        launch {
            apiService.getTheme(context)
                ?.getThemeByUserId(detail)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { response ->
                        val data = response?.data ?: emptyList<ThemeTimeLine>()
                        // Only the initial load sets isEmpty; later pages never change it.
                        if (data.isEmpty()) {
                            isEmpty.postValue(true)
                        } else {
                            isEmpty.postValue(false)
                        }
                        data.forEach {
                            // Called on each theme before the list is built; its return value is
                            // not used.
                            it.theme.convertTheme()
                        }
                        var listData = arrayListOf<Any>()
                        listData.clear()
                        // With 14 themes, placeholders go before indices 6 and 12, so the result
                        // holds 16 items. Index 0 is skipped so a page never starts with an ad.
                        data.forEachIndexed { index, themeTimeLine ->
                            if (index % indexNative == 0 && index > 0 && !cemAdManager.isVip) {
                                listData.add(NativeViewManager())
                            }
                            listData.add(themeTimeLine)
                        }
                        // The total count and position include the placeholders. The next key is
                        // the current page, but loadAfter reads detail.page rather than this key.
                        callback.onResult(listData, 0, listData.size, null, detail.page)
                    },
                    { error ->
                        logInstance.e(error)
                        if (error is NoConnectivityException) {
                            // Only connectivity failures retry, at once and without a limit. Other
                            // errors are logged and answered with an empty page.
                            loadInitial(params, callback)
                        } else {
                            isEmpty.postValue(true)
                            // A null next key tells Paging there is nothing more to load, so
                            // loadAfter is not called after a failed first page.
                            callback.onResult(emptyList<Any>(), 0, 0, null, null)
                        }
                    }
                )
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
        // The page is raised before the request so that it names the page being fetched.
        detail.page = detail.page + 1
        launch {
            apiService.getTheme(context)
                ?.getThemeByUserId(detail)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { response ->
                        val data = response?.data ?: emptyList<ThemeTimeLine>()
                        data.forEach {
                            it.theme.convertTheme()
                        }
                        var listData = arrayListOf<Any>()
                        listData.clear()
                        // Continue the native ad spacing from the items of the previous pages
                        var tmp = ((detail.page - 1) * detail.numberItem)%indexNative
                        data.forEachIndexed { index, themeTimeLine ->
                            if ((index + tmp) % indexNative == 0 && !cemAdManager.isVip) {
                                listData.add(NativeViewManager())
                            }
                            listData.add(themeTimeLine)
                        }
                        // The key passed on is the list size. The next fetch still takes its page
                        // from detail.page.
                        callback.onResult(listData, listData.size)
                    },
                    { error ->
                        logInstance.e(error)
                        if (error is NoConnectivityException) {
                            // Retry the same page; loadAfter advances the page again
                            detail.page = detail.page - 1
                            loadAfter(params, callback)
                        }
                    }
                )
        }
    }

    /**
     * Left empty, so the list never loads pages before the initial one.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
    }
}
