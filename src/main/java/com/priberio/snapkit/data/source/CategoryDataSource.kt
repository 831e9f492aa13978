/*
 * Serves category themes page by page to the Android Paging library, inserting a NativeViewManager
 * ad placeholder at a fixed interval for users who are not VIP. loadInitial requests the page held
 * in detail, while loadAfter increments detail.page before each request, so that request object
 * carries state between calls. Results are built on the main thread, and progress is reported
 * through isLoading and isEmpty.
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
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.convertListTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoryDataSource(
    private val apiService: ApiUtils,
    private val detail: CategoryRequest,
    private val context: Context
) :
    PageKeyedDataSource<Int, Any>() {
    /**
     * Set true as loadInitial starts, and cleared by both loads when a response or error arrives.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True when the first page comes back empty or fails with an error other than
     * NoConnectivityException.
     */
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    private val cemAdManager: CemAdManager by lazy {
        CemAdManager.getInstance(context)
    }

    private var indexNative=6


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        isLoading.postValue(true)
        apiService.getTheme(context)?.getCategoryTheme(detail)
            ?.subscribeOn(Schedulers.io())?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe({ response: DataResponse<ChildContent>? ->
                val list: List<ChildContent> =
                    response?.data ?: emptyList()
                isEmpty.postValue(list.isEmpty())
                list.convertListTheme()

                // Insert a native ad slot every indexNative items for non-VIP users
                val listWithNative = ArrayList<Any>()
                listWithNative.clear()
                // Index 0 is skipped, so with 13 themes ads go before indexes 6 and 12, giving 15
                // entries.
                list.forEachIndexed { index, theme ->
                    if (index % indexNative == 0 && index > 0 && !cemAdManager.isVip)
                        listWithNative.add(NativeViewManager())
                    listWithNative.add(theme)
                }

                isLoading.postValue(false)
                // There is no previous key, so the Paging library never calls loadBefore, and
                // detail.page becomes the next key.
                callback.onResult(
                    listWithNative,
                    0,
                    listWithNative.size,
                    null,
                    detail.page
                )
            }) { e: Throwable ->
                logInstance.e(e.message ?: "onError")
                isLoading.postValue(false)
                // Only NoConnectivityException re-issues the request; other errors are answered
                // with an empty page.
                if (e is NoConnectivityException) {
                    // Repeats at once with the same params, so this loops for as long as
                    // connectivity errors persist.
                    loadInitial(params, callback)
                } else {
                    isEmpty.postValue(true)
                    // Null keys end paging, so no loadAfter follows an initial failure.
                    callback.onResult(emptyList<Any>(), 0, 0, null, null)
                }
            }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {

        // Incremented before the request, and the connectivity error branch undoes it so the retry
        // asks for the same page.
        detail.page = detail.page + 1
        apiService.getTheme(context)?.getCategoryTheme(detail)?.subscribeOn(
            Schedulers.io()
        )?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe({ response: DataResponse<ChildContent>? ->
            val list: List<ChildContent> =
                response?.data ?: emptyList()
            list.convertListTheme()
            val listWithNative = ArrayList<Any>()
            listWithNative.clear()

            // Offset so the ad interval continues from the items of earlier pages
            val lastPosition = (detail.page - 1) * detail.numberItem % indexNative
            // With page 2 after the increment and numberItem 10, lastPosition is 10 % 6 = 4, so
            // ads go before indexes 2 and 8. Unlike the first page, index 0 can get an ad here.
            list.forEachIndexed { index, theme ->
                if ((index + lastPosition)% indexNative == 0 && !cemAdManager.isVip)
                    listWithNative.add(NativeViewManager())

                listWithNative.add(theme)
            }
            isLoading.postValue(false)
            // The next key is the list size, but loadAfter reads its page number from detail, not
            // from params.key.
            callback.onResult(listWithNative, listWithNative.size)
        }) { e: Throwable ->
            logInstance.e(e.message ?: "onError")
            isLoading.postValue(false)
            // Other errors only clear the loading flag and deliver no page.
            if (e is NoConnectivityException) {
                detail.page = detail.page - 1
                loadAfter(params, callback)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
    }
}
