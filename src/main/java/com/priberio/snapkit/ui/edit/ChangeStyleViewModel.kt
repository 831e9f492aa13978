/*
 * Loads the grid widgets and publishes them as one list of WidgetChangeData for the style-change
 * screen. getListLocalData asks WidgetRepository for the "Grid" category. It stores any successful
 * response in listCache. It then puts MyUtilsWidget.initDefaultData() ahead of that cache and
 * hands the combined list, along with the two other MyUtilsWidget sets, to
 * convertToHomeWidgetData. The resulting list goes into data and is posted through listDataLocal.
 * Both lists are shared fields, so each call clears and refills them while holding loadMutex.
 */
package com.priberio.snapkit.ui.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.api.repository.WidgetRepository
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@HiltViewModel
class ChangeStyleViewModel @Inject constructor(val widgetRepository: WidgetRepository) :
    BaseViewModel() {
    val data = ArrayList<WidgetChangeData>()
    val listCache = ArrayList<HomePageWidgetData>()
    val listDataLocal = MutableLiveData<List<WidgetChangeData>>()
    /**
     * Serialises getListLocalData runs, so one run's clear cannot empty lists that another run is
     * still filling.
     */
    private val loadMutex = Mutex()

    fun getListLocalData() {
        viewModelScope.launch {
            loadMutex.withLock {
            // Clearing inside the lock makes every call replace the previous contents rather than
            // append to them.
            data.clear()
            listCache.clear()
            withContext(Dispatchers.IO) {
                val result =
                    widgetRepository.getDataGridWidget(
                        WidgetRequest(
                            category = "Grid"
                        )
                    )
                // Any non-Success result leaves listCache empty, so allLocal then holds only the
                // default entries.
                if (result is Resource.Success<*>) {
                    // The cast is unchecked; a null value or a null data field adds nothing to
                    // listCache.
                    val response = result.value as DataResponse<HomePageWidgetData>?
                    val responseData = response?.data
                    if (responseData != null) {
                        listCache.addAll(responseData)
                    }
                }
                // Built-in defaults first, then the widgets fetched from the server
                val allLocal = ArrayList<HomePageWidgetData>()
                allLocal.addAll(MyUtilsWidget.initDefaultData())
                allLocal.addAll(listCache)
                data.addAll(
                    MyUtilsWidget.convertToHomeWidgetData(
                        allLocal,
                        MyUtilsWidget.initlocalData(),
                        MyUtilsWidget.initLocalTextWidget()
                    )
                )
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                listDataLocal.postValue(data)
            }
            }
        }
    }

}
