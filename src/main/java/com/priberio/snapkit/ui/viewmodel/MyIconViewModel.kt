/*
 * Exposes the saved icon table as a paged LiveData list, and runs delete and favorite-update calls
 * on the DAO in coroutines. Each outcome is reported as a Boolean through isDelete or isUpdate.
 */
package com.priberio.snapkit.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.database.CreateIconModel

import kotlinx.coroutines.launch

class MyIconViewModel : BaseViewModel() {

    /**
     * Gets true when the DAO reports at least one deleted row, false when it reports zero.
     */
    var isDelete = MutableLiveData<Boolean>()
    var isUpdate = MutableLiveData<Boolean>()

    /**
     * Each call builds a new LiveData, so observers should keep one result rather than call this
     * repeatedly.
     */
    fun getMyIcon(): LiveData<PagedList<CreateIconModel>> {
        val source = App.DB.dataMainDao().getAllData()
        // Pages hold 10 rows. With placeholders off, the list only grows as rows load.
        val pageListConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()
        return LivePagedListBuilder(source, pageListConfig).build()
    }

    fun deleteIcon(item: CreateIconModel) {
        launch {
            if (App.DB.dataMainDao().deleteIcon(item) != 0)
                isDelete.postValue(true)
            else isDelete.postValue(false)
        }
    }

    fun updateIcon(item: CreateIconModel) {
        launch {
            // Stamps the current time in milliseconds with the id and bitmap. A zero row count
            // means no row matched item.id.
            if (App.DB.dataMainDao().updateFavorite(
                    item.id, item.bitmap, System.currentTimeMillis()
                ) == 0
            ) {
                isUpdate.postValue(false)
            } else isUpdate.postValue(true)
        }
    }
}
