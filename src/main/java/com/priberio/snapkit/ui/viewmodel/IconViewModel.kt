/*
 * Matches a theme's icon files to installed apps and publishes either the matched or the unmatched
 * icons. Apps are sorted by lowercase name and paired with icons by position, so the nth icon goes
 * to the nth app.
 */
package com.priberio.snapkit.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.api.repository.MyRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.FileDownUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class IconViewModel @Inject constructor() : BaseViewModel() {
    private val myRepository by lazy { MyRepository(App.appContext, App.getDB().dataMainDao()) }
    val iconLiveDataCheck = MutableLiveData<List<AppIcon>?>()
    val iconLiveDataUnCheck = MutableLiveData<List<AppIcon>?>()

    private fun pairIcons(item: ChildContent): Pair<List<AppIcon>, List<AppIcon>> {
        val icons = FileDownUtils.getDirectoryIcon(item).orEmpty()
        val apps = myRepository.getListAppInstall().sortedBy { it.name.lowercase() }
        // zip stops at the shorter list. For example, 5 icons and 3 apps give 3 pairs, and drop(3)
        // leaves 2 unmatched icons; with more apps than icons, drop returns none.
        val paired = icons.zip(apps) { icon, app ->
            AppIcon(icon, app.pkgName, app.name).apply {
                // An app whose icon lookup throws gets a null icon.
                appIcon = runCatching { App.appContext.packageManager.getApplicationIcon(app.pkgName) }.getOrNull()
            }
        }
        val unpaired = icons.drop(apps.size).map { AppIcon(it, "") }
        return paired to unpaired
    }

    fun getChildContentCheck(item: ChildContent) {
        // Each call rebuilds the whole pairing on IO.
        viewModelScope.launch(Dispatchers.IO) { iconLiveDataCheck.postValue(pairIcons(item).first) }
    }

    fun getChildContentUnCheck(item: ChildContent) {
        viewModelScope.launch(Dispatchers.IO) { iconLiveDataUnCheck.postValue(pairIcons(item).second) }
    }
}
