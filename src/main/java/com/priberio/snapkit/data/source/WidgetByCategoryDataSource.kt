/*
 * Pages widget entries for a category request into a paged list, fetching each page over the API
 * on Dispatchers.IO inside the caller's coroutine scope. The WidgetRequest is shared mutable
 * state. loadAfter writes the requested key into its page before fetching, and both the request
 * and the ad offset read that page. Results pass through withNativeAds, so a page may hold ad
 * entries between widgets. An empty result in loadAfter, including one produced by a failed call,
 * ends forward paging.
 */
package com.priberio.snapkit.data.source

import android.content.Context
import androidx.paging.PageKeyedDataSource
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.newui.model.DetailWidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetByCategoryDataSource(
    private val context: Context,
    private val apiUtils: ApiUtils,
    private val data: WidgetRequest,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, DetailWidgetModel>() {
    /**
     * Spacing of ad slots, passed to withNativeAds.
     */
    private val indexNative = 6

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, DetailWidgetModel>) {
        load { callback.onResult(it, 0, it.size, null, data.page + 1) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DetailWidgetModel>) {
        data.page = params.key
        load { callback.onResult(it, if (it.isEmpty()) null else data.page + 1) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DetailWidgetModel>) {}

    private fun load(onResult: (List<DetailWidgetModel>) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val widgets = apiUtils.getWidget(context)?.getListWidgetCategory(data)?.data.orEmpty()
                onResult(widgets.withNativeAds((data.page - 1) * data.numberItem, indexNative))
            } catch (e: Exception) {
                getLogInstance().e(e.message ?: "onError")
                onResult(emptyList())
            }
        }
    }
}
