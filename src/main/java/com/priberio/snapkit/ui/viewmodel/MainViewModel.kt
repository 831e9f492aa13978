/*
 * Holds home page, icon and theme data for the main screens. Each call fetches the home page with
 * RxJava and posts it, or posts null on error. Icon and sorted theme lists are paged lists built
 * on ThemeSortDataSource with the same config. Related themes are fetched in a coroutine and
 * converted. loadingSort follows whichever sort source was set last.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.homepage.HomePage
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.source.ThemeSortDataSource
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.extensions.convertListTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {
    val homePageLiveData = MutableLiveData<HomePage?>()
    val iconLiveData = MutableLiveData<PagedList<Any>?>()
    val sortThemeLiveData = MutableLiveData<PagedList<Any>?>()
    val relatedTheme = MutableLiveData<List<ChildContent>>()
    private val sortSource = MutableLiveData<ThemeSortDataSource>()
    val loadingSort: LiveData<Boolean> = sortSource.switchMap { it.isLoading }
    private val homePageDisposables = CompositeDisposable()

    fun getHomePage(context: Context?) {
        context ?: return
        // The subscription is added only when a Theme API exists; with none, nothing is posted.
        ApiUtils.getTheme(context)?.getThemeHomePage("1")
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({ homePageLiveData.postValue(it.data) }, {
                getLogInstance().e(it.message ?: "onError")
                // Null is posted on error, so observers get a result either way.
                homePageLiveData.postValue(null)
            })?.let { homePageDisposables.add(it) }
    }

    override fun onCleared() {
        homePageDisposables.clear()
        super.onCleared()
    }

    fun getIconContent(detail: ThemeRequest, executor: MainThreadExecutor) {
        // Unlike getSortTheme, this source is not tracked, so loadingSort does not reflect it.
        iconLiveData.value = pagedList(ThemeSortDataSource(ApiUtils, detail, App.appContext), detail, executor)
    }

    /**
     * Delegates to the overload above, which builds its source with the application context.
     */
    fun getIconContent(context: Context, detail: ThemeRequest, executor: MainThreadExecutor) =
        getIconContent(detail, executor)

    fun getSortTheme(context: Context?, detail: ThemeRequest, executor: MainThreadExecutor) {
        context ?: return
        val source = ThemeSortDataSource(ApiUtils, detail, context)
        // Set before the list is built, so loadingSort switches to this source's flag.
        sortSource.value = source
        sortThemeLiveData.value = pagedList(source, detail, executor)
    }

    fun getRelatedTheme(context: Context, themeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing API or null data ends the coroutine without posting.
                val data = ApiUtils.getTheme(context)?.getRelatedTheme("1", themeId)?.data ?: return@launch
                relatedTheme.postValue(convertListTheme(data))
            } catch (e: Exception) {
                // Errors are only logged; relatedTheme keeps its previous value.
                getLogInstance().e(e.message ?: "onError")
            }
        }
    }

    private fun pagedList(source: ThemeSortDataSource, detail: ThemeRequest, executor: MainThreadExecutor): PagedList<Any> {
        // Page size comes from the request's numberItem with placeholders on; both executors are
        // the one passed in.
        val config = PagedList.Config.Builder().setPageSize(detail.numberItem).setEnablePlaceholders(true).build()
        return PagedList.Builder(source, config).setFetchExecutor(executor).setNotifyExecutor(executor).build()
    }
}
