/*
 * Feeds a paging list with review items for one theme request. Each page is fetched through the
 * API service on an IO thread, and results arrive on the main thread. The first load reports
 * through isEmpty whether any items came back and passes detail.page on as the next key. Each
 * later load advances detail.page itself before requesting, so both loads share and mutate the
 * request object passed in.
 */
package com.priberio.snapkit.data.source

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.NoConnectivityException
import com.priberio.snapkit.data.review.ReviewThemeRequest
import com.priberio.snapkit.extensions.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReviewThemeDataSource(private val apiService: ApiUtils, private val detail: ReviewThemeRequest, private val context: Context) :
    PageKeyedDataSource<Int, Any>() {
    /**
     * Becomes true when the first page is empty or fails with a non-connectivity error, and false
     * when it has items.
     */
    var isEmpty = MutableLiveData<Boolean>()
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        apiService.getTheme(context)?.getListReviewTheme(detail)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ t ->
                val data = t?.data ?: emptyList()
                if (data.isEmpty()) {
                    context.toast(context.getString(R.string.no_review_with_theme),2000)
                    isEmpty.postValue(true)
                } else {
                    isEmpty.postValue(false)
                }
                // Position 0 with a total equal to the page size leaves no placeholders past this
                // page, and the null previous key means nothing is loaded before it.
                callback.onResult(data, 0, data.size, null, detail.page)
            }, { e ->
                logInstance.e(e.message ?: "failed")
                if (e is NoConnectivityException) {
                    // Only a connectivity failure retries, at once and with no limit. Any other
                    // error logs and is answered with an empty page.
                    loadInitial(params, callback)
                } else {
                    isEmpty.postValue(true)
                    callback.onResult(emptyList<Any>(), 0, 0, null, null)
                }
            })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {}
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        // the requested page is tracked in detail.page, not in the paging key
        detail.page++
        apiService.getTheme(context)?.getListReviewTheme(detail)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ t ->
                val data = t?.data ?: emptyList()
                // loadAfter never reads the item count passed here as the next key, because it
                // takes its page from detail.page.
                callback.onResult(data, data.size)
            }, { e ->
                logInstance.e(e.message ?: "failed")
                if (e is NoConnectivityException) {
                    // Same connectivity-only retry as the first load, for the same page.
                    detail.page--
                    loadAfter(params, callback)
                }
            })
    }
}
