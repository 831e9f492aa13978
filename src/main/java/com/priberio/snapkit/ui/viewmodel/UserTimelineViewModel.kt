/*
 * Serves a user's icons through the inherited loadIcons helper and a user's themes as a PagedList
 * over ThemeByUserIdDataSource. The current data source is kept in themeSource, so empty reflects
 * the source behind the latest list.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.request.RequestIconByUserId
import com.priberio.snapkit.data.request.RequestThemeByUserId
import com.priberio.snapkit.data.source.ThemeByUserIdDataSource
import com.priberio.snapkit.extensions.MainThreadExecutor

class UserTimelineViewModel : BaseIconTimelineViewModel() {
    private val themeSource = MutableLiveData<ThemeByUserIdDataSource>()
    val themeByUserLiveData = MutableLiveData<PagedList<Any>?>()
    /**
     * switchMap moves to each new source's isEmpty, so nothing is emitted until getThemeByUserId
     * has run once.
     */
    val empty: LiveData<Boolean> = themeSource.switchMap { it.isEmpty }

    fun getIconTimeLine(context: Context?, detail: RequestIconByUserId, isLoadMore: Boolean) {
        // A null context ends the call with no load.
        context ?: return
        loadIcons(context, isLoadMore, { detail.page }, { detail.page = it }, detail.numberItem) {
            it.getIconByUserId(detail)
        }
    }

    fun getThemeByUserId(context: Context, detail: RequestThemeByUserId, executor: MainThreadExecutor) {
        val source = ThemeByUserIdDataSource(ApiUtils, detail, context)
        // The source is published before the list is built, so empty follows the same source that
        // the new PagedList reads from.
        themeSource.value = source
        val config = PagedList.Config.Builder().setPageSize(detail.numberItem).setEnablePlaceholders(true).build()
        themeByUserLiveData.value = PagedList.Builder(source, config)
            .setFetchExecutor(executor).setNotifyExecutor(executor).build()
    }
}
