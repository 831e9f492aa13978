/*
 * Backs a screen that lists the user's saved icons, themes and widgets. Three suspend getters each
 * wrap a repository data source in paged LiveData built on the IO dispatcher, so they must be
 * called from a coroutine. Icon deletion reports its outcome through isDelete, while the drop
 * methods pass id lists to the repository.
 */
package com.priberio.snapkit.newui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.api.repository.ThemeRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.widget.HomePageWidget
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MyIconViewModel @Inject constructor(private val themeRepository: ThemeRepository) : BaseViewModel() {
    /**
     * Posted from the IO thread, so observers see it after the launch completes: true when at
     * least one row was deleted, false when none matched.
     */
    var isDelete: MutableLiveData<Boolean> = MutableLiveData()

    fun deleteIcon(item: CreateIconModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Goes to the app database directly rather than through themeRepository; a nonzero
            // affected-row count counts as success.
            isDelete.postValue(App.DB.dataMainDao().deleteIcon(item) != 0)
        }
    }

    suspend fun getMyIconPaging(): LiveData<PagedList<CreateIconModel>> = withContext(Dispatchers.IO) {
        val repos = themeRepository.getIconHomePaging()
        // Loads pages of 10 with no placeholders, so the list grows as pages arrive instead of
        // holding null slots; the theme and widget getters use the same settings.
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()

        return@withContext LivePagedListBuilder(repos, config).build()
    }

    suspend fun getMyThemePaging(): LiveData<PagedList<ChildContent>> = withContext(Dispatchers.IO) {
        val repos = themeRepository.getThemeChildHomePaging()
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()

        return@withContext LivePagedListBuilder(repos, config).build()
    }

    suspend fun getMyWidgetPaging(): LiveData<PagedList<HomePageWidget>> = withContext(Dispatchers.IO) {
        val repos = themeRepository.getWidgetHomePaging()
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()

        return@withContext LivePagedListBuilder(repos, config).build()
    }

    /**
     * Calls the repository on the caller's thread with no coroutine, unlike deleteIcon; the icon
     * and widget variants below do the same.
     */
    fun dropDataThemeCustom(id: List<Int>) {
        themeRepository.dropDataThemeCustom(id)
    }

    fun dropDataIconCustom(id: List<Int>) {
        themeRepository.dropDataIconCustom(id)
    }

    fun dropDataWidgetCustom(id: List<Int>) {
        themeRepository.dropDataWidgetCustom(id)
    }
}
