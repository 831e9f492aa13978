/*
 * Exposes two timeline loaders. Icon pages go through the inherited loadIcons helper, which reads
 * and writes the request object's own page field. Theme pages are served as a PagedList built over
 * ThemeTimeLineDataSource and pushed into themeLiveData.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.review.IconTimelineDetail
import com.priberio.snapkit.data.review.ThemeTimelineDetail
import com.priberio.snapkit.data.source.ThemeTimeLineDataSource
import com.priberio.snapkit.extensions.MainThreadExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TimeLineViewModel @Inject constructor() : BaseIconTimelineViewModel() {
    val themeLiveData = MutableLiveData<PagedList<Any>?>()

    fun getIconTimeLine(context: Context?, detail: IconTimelineDetail, isLoadMore: Boolean) {
        // A null context ends the call with no load and no state change.
        context ?: return
        // loadIcons gets a getter and a setter over detail.page, so the page value is kept in the
        // caller's request object and not in this ViewModel.
        loadIcons(context, isLoadMore, { detail.page }, { detail.page = it }, detail.numberItem) {
            it.iconTimeLine(detail)
        }
    }

    fun getThemeTimeLine(context: Context, detail: ThemeTimelineDetail, executor: MainThreadExecutor) {
        val source = ThemeTimeLineDataSource(ApiUtils, detail, context)
        val config = PagedList.Config.Builder().setPageSize(detail.numberItem).setEnablePlaceholders(true).build()
        // Each call builds a new PagedList that replaces the previous value, and both fetching and
        // notifying use the caller's executor.
        themeLiveData.value = PagedList.Builder(source, config)
            .setFetchExecutor(executor).setNotifyExecutor(executor).build()
    }
}
