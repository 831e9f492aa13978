/*
 * Feeds several screens' LiveData: a wallpaper home page fetched through an Rx call, two color
 * lists read from DataConfig, and two paged lists built from data sources. Each loader is called
 * on its own and writes only its own LiveData, so the loaders share no state beyond ApiUtils. The
 * paged lists use the request's numberItem as page size, enable placeholders, and use the caller's
 * executor for both fetching and notifying.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.color.ColorModel
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.source.ThemeSortDataSource
import com.priberio.snapkit.data.source.WallpaperDataSource
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.data.wallpaper.WallpaperHomePageModel
import com.priberio.snapkit.extensions.MainThreadExecutor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomViewModel : BaseViewModel() {
    var wallpaperHomeLiveData = MutableLiveData<DataResponse<WallpaperHomePageModel>>()
    var simpleLiveData = MutableLiveData<List<ColorModel>>()
    var gradientLiveData = MutableLiveData<List<ColorModel>>()
    var iconLiveData = MutableLiveData<PagedList<Any>>()

    var wallpaperEditLiveData = MutableLiveData<PagedList<WallpaperDetailModel>>()

    fun getHomePage(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // If getWallpaper returns null, the safe calls skip the request and
            // wallpaperHomeLiveData is left unchanged. Errors are only logged, so observers get
            // nothing when the request fails.
            ApiUtils.getWallpaper(context)?.getWallpaperHomePage(2)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    wallpaperHomeLiveData.postValue(it)
                }, {
                    getLogInstance().e(it.message.toString())
                })
        }
    }

    fun getWallpaperDetail(
        context: Context,
        wallpaper: CategoryRequest,
        executor: MainThreadExecutor
    ) {
        launch {
            val source = WallpaperDataSource(context, ApiUtils, wallpaper)
            val config =
                PagedList.Config.Builder().setPageSize(wallpaper.numberItem)
                    .setEnablePlaceholders(true).build()
            val list =
                PagedList.Builder(source, config).setFetchExecutor(executor)
                    .setNotifyExecutor(executor).build()
            // postValue lets this run off the main thread. Only the latest list posted before the
            // main thread picks it up is delivered.
            wallpaperEditLiveData.postValue(list)
        }
    }

    fun getSimpleColor() {
        viewModelScope.launch(Dispatchers.IO) {
            // The DataConfig read runs on the IO dispatcher, and postValue hands the result to
            // observers on the main thread.
            val dataSimple = DataConfig.getDataSimple()
            simpleLiveData.postValue(dataSimple)
        }
    }

    fun getGradientColor() {
        viewModelScope.launch(Dispatchers.IO) {
            val dataGradient = DataConfig.getDataGradient()
            gradientLiveData.postValue(dataGradient)
        }
    }

    fun getIconDetails(context: Context, detail: ThemeRequest, executor: MainThreadExecutor) {
        val source = ThemeSortDataSource(ApiUtils, detail, context)
        val config =
            PagedList.Config.Builder().setPageSize(detail.numberItem).setEnablePlaceholders(true)
                .build()
        val list = PagedList.Builder(source, config).setFetchExecutor(executor)
            .setNotifyExecutor(executor).build()
        // Unlike the other loaders, this assigns value directly with no coroutine. It must
        // therefore be called on the main thread, and the data source is created synchronously in
        // the caller.
        iconLiveData.value =list
    }

}
