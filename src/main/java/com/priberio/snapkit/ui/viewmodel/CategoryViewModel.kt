/*
 * Builds a paged list of category items on demand and exposes both the list and the loading flag
 * of whichever data source is current. Each call to callThemeCategory replaces the stored data
 * source, so loading follows the newest one through switchMap.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.source.CategoryDataSource
import com.priberio.snapkit.extensions.MainThreadExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryViewModel: BaseViewModel() {
    var categoryThemeDetail = MutableLiveData<PagedList<Any>>()
    private var categoryDataSource = MutableLiveData<CategoryDataSource>()

    fun callThemeCategory(context: Context, detail: CategoryRequest,executor: MainThreadExecutor) {
        launch(Dispatchers.Main) {
            // Kept in LiveData rather than a local value so that loading can switch over to this
            // source's isLoading.
            categoryDataSource.value = CategoryDataSource(ApiUtils,detail,context)
            val config =
                PagedList.Config.Builder().setPageSize(detail.numberItem).setEnablePlaceholders(true).build()
            val list =
                PagedList.Builder(categoryDataSource.value!!, config).setFetchExecutor(executor)
                    .setNotifyExecutor(executor).build()
            categoryThemeDetail.value = list
        }
    }

    val loading: LiveData<Boolean> get() {
        // Each read of loading creates a new switchMap LiveData, so observers should hold on to
        // one instance.
        return categoryDataSource.switchMap { it.isLoading }
    }
}
