/*
 * Builds a paged list of favourite themes and rebuilds it on every getThemeByFavorite call.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.request.RequestLikeTheme
import com.priberio.snapkit.data.source.ThemeFavoriteDataSource
import com.priberio.snapkit.extensions.MainThreadExecutor

class FavouriteViewModel : BaseViewModel() {
    private val dataSource = MutableLiveData<ThemeFavoriteDataSource>()
    val favouriteThemeLiveData = MutableLiveData<PagedList<Any>>()
    /**
     * Follows the isLoading of whichever data source was set last.
     */
    val loading: LiveData<Boolean> = dataSource.switchMap { it.isLoading }

    fun getThemeByFavorite(context: Context, detail: RequestLikeTheme, executor: MainThreadExecutor) {
        val source = ThemeFavoriteDataSource(ApiUtils, detail, context)
        // Set before the list is built, so loading tracks the new source.
        dataSource.value = source
        // Page size is the request's numberItem with placeholders on; fetching and notifying both
        // run on the given executor.
        val config = PagedList.Config.Builder().setPageSize(detail.numberItem).setEnablePlaceholders(true).build()
        favouriteThemeLiveData.value = PagedList.Builder(source, config)
            .setFetchExecutor(executor).setNotifyExecutor(executor).build()
    }
}
