/*
 * Loads pages of widget data for a category and publishes them through LiveData for a UI to
 * observe. getWidgetByCategory either restarts at page 1 or advances pageNumber. On an IO
 * coroutine it then picks one of two endpoints by category and subscribes to an Rx call whose
 * results arrive on the main thread. A first page goes to listDataList and a further page to
 * listDataInsert, with isLastPage and error set alongside. A failed further page rolls the counter
 * back so the same page is requested again.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WidgetChildViewModel : BaseViewModel() {

    /**
     * Starts at 0 and counts from 1 once a load runs: a fresh load sets 1, and two add calls then
     * give 2 and 3.
     */
    var pageNumber = 0

    var listDataList = MutableLiveData<List<HomePageWidgetData>>()
    var listDataInsert = MutableLiveData<List<HomePageWidgetData>>()

    var itemPerPage = 12

    var isLastPage =  MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    private fun onSerException(message: String) = error.postValue(message)

    fun getWidgetByCategory(context: Context, data : WidgetRequest, isAdd: Boolean = false) {

        if (isAdd) {
            pageNumber++
        } else {
            pageNumber = 1
        }
        // Captured before the coroutine starts, so a later call or rollback cannot change the page
        // this request asks for.
        val page = pageNumber
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Next pages go to listDataInsert, a fresh first page to listDataList
                val listDataUpdate = if (isAdd) listDataInsert else listDataList
                delay(100)
                data.page = page

                // Only "Grid" uses the grid endpoint; any other category uses the general one.
                if (data.category == "Grid"){
                    ApiUtils.getEndPointWidgetGrid(context)
                        ?.getListWidgetByCategory(data)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                            { response: DataResponse<HomePageWidgetData> ->
                                val data = response.data ?: emptyList()
                                // setValue is allowed here because observeOn delivers on the main
                                // thread.
                                listDataUpdate.value = data
                                if (response.data != null){
                                    // With 12 per page, a page of 7 items marks the last page, but
                                    // a full page of 12 does not. Null data leaves isLastPage
                                    // unchanged.
                                    isLastPage.value = data.size < itemPerPage
                                }
                            }, { throwable: Throwable ->
                                // A failed next page is asked for again by the next scroll.
                                if (isAdd) pageNumber--
                                onSerException(throwable.message.toString())
                                logInstance.e(throwable.message.toString())
                            }
                        )
                    // Returning here stops the general endpoint from also being called.
                    return@launch
                }
                // If this returns null, the safe calls skip the request and nothing is posted, not
                // even an error.
                ApiUtils.getWidget(context)
                    ?.getListWidgetByCategory(data)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        { response: DataResponse<HomePageWidgetData> ->
                            val data = response.data ?: emptyList()
                            listDataUpdate.value = data
                            if (response.data != null){
                                isLastPage.value = data.size < itemPerPage
                            }
                        }, { throwable: Throwable ->
                            if (isAdd) pageNumber--
                            onSerException(throwable.message.toString())
                            logInstance.e(throwable.message.toString())
                        }
                    )

            } catch (ex : Exception){
                ex.printStackTrace()
                // This catches only failures while setting up the call; errors in the Rx stream go
                // to the subscribe error handlers.
                if (isAdd) pageNumber--
                onSerException(ex.message.toString())
            }
        }

    }
}
