/*
 * Runs a paged theme search. searchTheme wraps the request in a SearchThemeDataSource, stores it
 * in userDataSourceLiveData, and publishes a PagedList built on it through searchLiveData. loading
 * and empty switch to the flags of whichever source is current, so they follow each new search.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.request.SearchRequest
import com.priberio.snapkit.data.source.SearchThemeDataSource
import com.priberio.snapkit.extensions.MainThreadExecutor

class SearchViewModel : BaseViewModel() {
    var searchLiveData = MutableLiveData<PagedList<Any>>()
    private val userDataSourceLiveData = MutableLiveData<SearchThemeDataSource>()

    /**
     * hàm tìm kiếm theme theo [detail], kết quả được phân trang
     * @param detail thông tin tìm kiếm, gồm cả số item mỗi trang
     */
    fun searchTheme(context: Context, detail: SearchRequest, executor: MainThreadExecutor) {
        userDataSourceLiveData.value = SearchThemeDataSource(
            apiService = ApiUtils,
            detail = detail,
            context = context,
            coroutineScope = viewModelScope
        )


        // Page size comes from detail.numberItem. With placeholders on, unloaded positions can
        // appear as nulls.
        val pagedListConfig = PagedList.Config.Builder().setPageSize(detail.numberItem)
            .setEnablePlaceholders(true).build()
        // The !! holds because the value was set just above. Setting .value directly requires
        // calling searchTheme on the main thread.
        searchLiveData.value =
            PagedList.Builder(
                userDataSourceLiveData.value!!,
                pagedListConfig
            )
                .setFetchExecutor(executor)
                .setNotifyExecutor(executor)
                .build()
    }

    /**
     * Each read of this getter creates a new switchMap LiveData.
     */
    val loading: LiveData<Boolean> get() {
        return userDataSourceLiveData.switchMap {
            it.isLoading
        }
    }

    val empty: LiveData<Boolean> get() {
        return userDataSourceLiveData.switchMap {
            it.isEmpty
        }
    }
}
