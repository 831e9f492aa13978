/*
 * Loads themes in a requested sort order page by page, with the same shape as the favorites
 * source. The shared ThemeRequest holds the page counter, which loadAfter advances, and
 * NativeViewManager ad slots go in every six items for non-VIP users. Besides isLoading, it
 * exposes isEmpty, which only the first page sets. Errors in either load are logged and clear
 * isLoading, but the paging callback is not called.
 */
package com.priberio.snapkit.data.source

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.extensions.convertListTheme

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ThemeSortDataSource(private val apiService: ApiUtils, private val detail: ThemeRequest,  private val context: Context) : PageKeyedDataSource<Int, Any>() {

    var isLoading = MutableLiveData<Boolean>()
    /**
     * Set true when the first page returns no themes. It is posted before ads are added, and later
     * pages never change it.
     */
    var isEmpty = MutableLiveData<Boolean>()
    private val cemAdManager: CemAdManager by lazy {
        CemAdManager.getInstance(context)
    }
    /**
     * Sets the spacing between ad slots. It is also the modulus that keeps ad positions aligned
     * across pages.
     */
    private var indexNative = 6

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        isLoading.postValue(true)
        apiService.getTheme(context)?.getSortTheme(detail)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ t ->
                val resultData = t?.data ?: emptyList()
                isEmpty.postValue(resultData.isEmpty())
                convertListTheme(resultData)
                val list = mutableListOf<Any>()
                list.clear()
                // Insert a native ad slot every indexNative items for non-VIP users
                resultData.withIndex().forEach {
                    if (it.index % indexNative == 0 && it.index > 0) {
                        if (!cemAdManager.isVip) {
                            list.add(NativeViewManager())
                        }
                    }
                    list.add(it.value)
                }
                isLoading.postValue(false)
                // The next key, detail.page, is not read back; loadAfter increments detail.page
                // itself.
                callback.onResult(list, 0, list.size, null, detail.page)
            }, {
                getLogInstance().e(it.message ?: "onError")
                isLoading.postValue(false)
            })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        detail.page = detail.page + 1
        apiService.getTheme(context)?.getSortTheme(detail)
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
                    // Unlike loadInitial, index 0 can get an ad. With 6 items per page the offset
                    // is 0, so each later page opens with an ad slot.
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
            })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
    }
}
