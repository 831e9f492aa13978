/*
 * Shared base for view models that page through timelines of shared icons and like, delete or
 * report them. Subclasses call loadIcons with lambdas that get and set the page, plus the endpoint
 * call. Results go to listDataList for a first page or to listDataInsert for appended pages,
 * alongside loading, last-page and empty flags. Every request runs on the IO scheduler and reports
 * through postValue, and its subscription is cleared on detachView or onCleared.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.base.App
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.Endpoints
import com.priberio.snapkit.data.like.PostLikeAndDislike
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.review.DataReportIcon
import com.priberio.snapkit.data.review.IconTimeLine
import com.priberio.snapkit.data.review.ReportIcon
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class BaseIconTimelineViewModel : BaseViewModel() {
    val isLoadingValue = MutableLiveData<Boolean?>()
    val listDataList = MutableLiveData<List<IconTimeLine>?>()
    val listDataInsert = MutableLiveData<List<IconTimeLine>?>()
    val isLastPage = MutableLiveData<Boolean>()
    val isDataEmpty = MutableLiveData<Boolean?>()
    val iconLiked = MutableLiveData<PostLikeAndDislike?>()
    val deleteIconLiveData = MutableLiveData<String?>()
    val reportIconLiveData = MutableLiveData<DataReportIcon?>()
    private val disposables = CompositeDisposable()

    protected fun loadIcons(
        context: Context,
        isLoadMore: Boolean,
        page: () -> Int,
        setPage: (Int) -> Unit,
        numberItem: Int,
        call: (Endpoints) -> Observable<DataResponse<IconTimeLine>>
    ) {
        // The page is advanced before the request and stepped back if the endpoint is missing or
        // an error occurs. For example, page 2 becomes 3, and a failure returns it to 2, so the
        // next load-more asks for 3 again.
        if (isLoadMore) setPage(page() + 1)
        isLoadingValue.postValue(true)
        val request = ApiUtils.apiShareIcon(context)?.let(call) ?: run {
            if (isLoadMore) setPage(page() - 1)
            isLoadingValue.postValue(false)
            return
        }
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe({
            val data = it.data
            if (isLoadMore) listDataInsert.postValue(data) else listDataList.postValue(data)
            // Empty is reported only for a first-page load; an empty appended page only marks the
            // last page.
            if (!isLoadMore) isDataEmpty.postValue(data.isEmpty())
            // Fewer items than requested marks the end, e.g. 12 of 20. A full page of exactly 20
            // leaves the flag false, so one more request may return zero items.
            isLastPage.postValue(data.size < numberItem)
            isLoadingValue.postValue(false)
        }, {
            getLogInstance().e(it.message ?: "onError")
            if (isLoadMore) setPage(page() - 1)
            isLoadingValue.postValue(false)
        }))
    }

    fun postLiked(userId: String, iconId: String) {
        val request = ApiUtils.apiShareIcon(App.appContext)?.likeIcon(userId, iconId) ?: return
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe({
            iconLiked.postValue(it.data)
        }, { getLogInstance().e(it.message ?: "onError") }))
    }

    fun deleteIcon(iconId: String) {
        val request = ApiUtils.apiShareIcon(App.appContext)?.deleteShareIcon(iconId) ?: return
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe({
            // Success and failure share this LiveData: "OK" on success, otherwise the error
            // message or "onError".
            deleteIconLiveData.postValue("OK")
        }, {
            deleteIconLiveData.postValue(it.message ?: "onError")
        }))
    }

    fun reportIcon(reportIcon: ReportIcon) {
        val request = ApiUtils.apiShareIcon(App.appContext)?.reportIcon(reportIcon) ?: return
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe({
            reportIconLiveData.postValue(it.data)
        }, { getLogInstance().e(it.message ?: "onError") }))
    }

    override fun detachView() {
        super.detachView()
        disposables.clear()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
