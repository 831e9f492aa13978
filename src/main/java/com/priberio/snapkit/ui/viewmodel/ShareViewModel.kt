/*
 * Shared screen state for selections, click events, purchase and download signals and the unlock
 * records of themes, widgets and wallpapers. Each setter launches a coroutine in viewModelScope,
 * so it returns at once and the value arrives later. Shared flows built with MutableSharedFlow()
 * keep no replay, so a value emitted while nothing collects is dropped; the two state flows keep
 * the latest value instead. The insert methods first query the database and insert only when no
 * matching row exists, posting the insert result to idData.
 */
package com.priberio.snapkit.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.database.OpenThemeVip
import com.priberio.snapkit.data.database.OpenWallpaperVip
import com.priberio.snapkit.data.database.OpenWidgetVip
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.extensions.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class ShareViewModel @Inject constructor() : BaseViewModel() {

    var sharePairedUpDataLive: MutableLiveData<Int> = MutableLiveData()
    var shareUnPairedDataLive: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts at 0 and changes only after a successful insert; unlocking an item that is already
     * stored posts nothing, so observers see no new value.
     */
    var idData: MutableLiveData<Long> = MutableLiveData<Long>(0)
    /**
     * Public and mutable with no replay, so a click emitted before the screen starts collecting is
     * lost.
     */
    var viewType: MutableSharedFlow<Int> = MutableSharedFlow()
    var typeSortTimeline: MutableLiveData<Int> = MutableLiveData()
    private var _isDownloadedSuccess: MutableSharedFlow<Boolean> = MutableSharedFlow()
    fun isDownloadedSuccess(): SharedFlow<Boolean> = _isDownloadedSuccess.asSharedFlow()
    private var _isDismissPurchase: MutableSharedFlow<Boolean> = MutableSharedFlow()
    fun isDismissPurchase(): SharedFlow<Boolean> = _isDismissPurchase.asSharedFlow()
    /**
     * Emissions reach only subscribers of widgetData's shareIn flow while it is active, since
     * neither flow replays.
     */
    private var _widgetData: MutableSharedFlow<HomePageWidgetData> = MutableSharedFlow()
    // A new shared flow is created on every access
    val widgetData: SharedFlow<HomePageWidgetData>
        get() = _widgetData.shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            0
        )
    /**
     * Holds the latest path for late collectors, starting at null; setting an equal path again
     * does not notify collectors.
     */
    private var _pathImageSelect: MutableStateFlow<String?> = MutableStateFlow(null)
    val pathImageSelect: StateFlow<String?> = _pathImageSelect.asStateFlow()

    private var _iconSelectCustom: MutableStateFlow<ChildContent?> = MutableStateFlow(null)
    val iconSelectCustom: StateFlow<ChildContent?> = _iconSelectCustom.asStateFlow()

    /**
     * The formatted count is only delivered if a collector is active when getNumberCoins_2 emits.
     */
    private var _numberCoins: MutableSharedFlow<String> = MutableSharedFlow()
    val numberCoins: SharedFlow<String> = _numberCoins.asSharedFlow()
    private var _isCustomSave: MutableSharedFlow<Boolean> = MutableSharedFlow()
    fun isCustomSave(): SharedFlow<Boolean> = _isCustomSave.asSharedFlow()

    fun setViewClick(newValue: Int) {
        viewModelScope.launch {
            viewType.emit(newValue)
        }
    }

    /**
     * postValue hands the value to the main thread, so two calls in quick succession may leave
     * observers seeing only the second value.
     */
    fun setDataPaired(value: Int) {
        viewModelScope.launch {
            sharePairedUpDataLive.postValue(value)
        }
    }

    fun setDataUnPaired(value: Int) {
        viewModelScope.launch {
            shareUnPairedDataLive.postValue(value)
        }
    }

    fun insertThemeUnLock(item: OpenThemeVip) {
        viewModelScope.launch(Dispatchers.IO) {
            // The existence check needs both title and themeId to match, and the insert runs only
            // when it is false.
            if (!App.getDB().dataMainDao().isExist(item.title, item.themeId)) {
                idData.postValue(App.getDB().dataMainDao().insertUnLockTheme(item))
            }
        }
    }

    /**
     * Runs the query on the caller's thread, unlike the inserts, which switch to Dispatchers.IO;
     * the LiveData variant below lets the UI observe the result without blocking.
     */
    fun isExistTheme(item: ChildContent): Boolean {
        return App.getDB().dataMainDao().isExist(item.title.toString(), item._id)
    }

    fun isExitsLDTheme(item: ChildContent): LiveData<Boolean> {
        return App.getDB().dataMainDao().isExistLiveData(item.title.toString(), item._id)
    }

    fun insertWidgetUnLock(item: OpenWidgetVip) {
        viewModelScope.launch(Dispatchers.IO) {
            // Widgets are matched by widgetId alone.
            if (!App.getDB().dataMainDao().isExistWidgetTheme(item.widgetId)) {
                idData.postValue(App.getDB().dataMainDao().insertUnLockWidget(item))
            }
        }
    }

    fun isExistWidget(item: String): Boolean {
        return App.getDB().dataMainDao().isExistWidgetTheme(item)
    }

    fun isExitsLDWidget(item: String): LiveData<Boolean> {
        return App.getDB().dataMainDao().isExistLDWidget(item)
    }

    fun insertWallpaperUnLock(item: OpenWallpaperVip) {
        viewModelScope.launch(Dispatchers.IO) {
            // Wallpapers are matched by wallpaperId alone.
            if (!App.getDB().dataMainDao().isExistWallpaper(item.wallpaperId)) {
                idData.postValue(App.getDB().dataMainDao().insertUnLockWallpaper(item))
            }
        }
    }

    fun isExistWallpaper(item: String): Boolean {
        return App.getDB().dataMainDao().isExistWallpaper(item)
    }

    fun isExitsLDWallpaper(item: String): LiveData<Boolean> {
        return App.getDB().dataMainDao().isExistLDWallpaper(item)
    }

    fun sortTimeline(value: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            typeSortTimeline.postValue(value)
        }
    }

    /**
     * emit suspends until every current collector has taken the value, so running it on IO keeps
     * the caller from waiting.
     */
    fun postDownloadIcon(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _isDownloadedSuccess.emit(value)
        }
    }

    fun dismissPurchase(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _isDismissPurchase.emit(value)
        }
    }

    fun setWidgetModel(value: HomePageWidgetData) {
        viewModelScope.launch(Dispatchers.IO) {
            _widgetData.emit(value)
        }
    }
    /**
     * Emitting into a MutableStateFlow sets its value, replacing any earlier path.
     */
    fun setPathImageSelect (pathImage: String)   {
        viewModelScope.launch(Dispatchers.IO) {
            _pathImageSelect.emit(pathImage)
        }
    }
    fun setIconSelect (item:ChildContent)   {
        viewModelScope.launch(Dispatchers.IO) {
            _iconSelectCustom.emit(item)
        }
    }

    /**
     * Reads CoinsManager.coinsNumber when the coroutine runs, not when the method is called, and
     * formats it with AppUtils.getValueNumberString before emitting.
     */
    fun getNumberCoins_2(){
        viewModelScope.launch(Dispatchers.IO) {
            _numberCoins.emit(AppUtils.getValueNumberString(CoinsManager.coinsNumber))
        }
    }
    fun setCustomTheme(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _isCustomSave.emit(value)
        }
    }
}
