/*
 * Builds a PagedList of wallpapers for a CategoryRequest and publishes it through
 * wallpaperEditLiveData, replacing any earlier list on each call. The repository supplies the data
 * source, the request's numberItem sets the page size, and placeholders are on, so slots not yet
 * loaded appear as nulls. Fetch and notify both run on the given executor. The value is set
 * directly, so calls must come from the main thread.
 */
package com.priberio.snapkit.newui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.api.repository.MyRepository
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.extensions.MainThreadExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomViewModel @Inject constructor(private val myRepository: MyRepository) : BaseViewModel() {
    val wallpaperEditLiveData = MutableLiveData<PagedList<WallpaperDetailModel>>()

    fun getWallpaperDetail(wallpaper: CategoryRequest, executor: MainThreadExecutor) {
        val config = PagedList.Config.Builder().setPageSize(wallpaper.numberItem).setEnablePlaceholders(true).build()
        wallpaperEditLiveData.value = PagedList.Builder(myRepository.getWallpaperDetail(wallpaper), config)
            .setFetchExecutor(executor).setNotifyExecutor(executor).build()
    }
}
