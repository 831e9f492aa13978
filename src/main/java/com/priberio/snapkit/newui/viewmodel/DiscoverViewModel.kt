/*
 * Builds the data behind a discover screen: a sectioned home feed and paged widget lists, all
 * exposed as flows. getHomePageDiscover runs four repository requests at once, merges the
 * successful ones into an ordered list of sections, and emits it on a shared flow. While doing
 * that it refills the global App.listDataHomeContent with shuffled copies, which is the list
 * dataSuggest hands out. Each widget loader builds a PagedList on the caller's executor and emits
 * it into one state flow, so the loader that finishes last decides what the screen shows. Banner
 * categories saved by setListClickBanner are filtered out of the banner section on the next home
 * load.
 */
package com.priberio.snapkit.newui.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.R
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.api.repository.ThemeRepository
import com.priberio.snapkit.api.repository.WallpaperRepository
import com.priberio.snapkit.api.repository.WidgetRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.extensions.convertListGifToWidget
import com.priberio.snapkit.extensions.convertListTheme
import com.priberio.snapkit.extensions.listLocalNewYear
import com.priberio.snapkit.newui.model.DetailWidgetModel
import com.priberio.snapkit.newui.model.GroupHomeWidget
import com.priberio.snapkit.newui.model.HomeContentModel
import com.priberio.snapkit.newui.model.SearchKeyModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    internal val wallpaperRepository: WallpaperRepository,
    internal val widgetRepository: WidgetRepository,
    internal val themeRepository: ThemeRepository
) : BaseViewModel() {
    /**
     * Has no replay or buffer, so a value emitted while nobody is collecting is dropped, and a
     * collector that starts late does not see the last home result.
     */
    private var _dataHome = MutableSharedFlow<Resource<List<HomeContentModel>>>()
    /**
     * Is a state flow that starts at Loading and keeps only its latest value, so quick
     * back-to-back loads overwrite each other.
     */
    private var _dataWidget = MutableStateFlow<Resource<PagedList<DetailWidgetModel>>>(Resource.Loading)

    /**
     * flowOf captures App.listDataHomeContent when the ViewModel is created, so subscribers get
     * that list object. Its contents depend on whether getHomePageDiscover has cleared and
     * refilled it by then.
     */
    val dataSuggest: Flow<List<HomeContentModel>> = flowOf(App.listDataHomeContent)
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Reads a JSON string from remote config and parses it into search keys. A null string emits
     * nothing. Because replay is zero and sharing stops when subscribers leave, a new subscriber
     * after that triggers a fresh fetch.
     */
    val dataKeySearch: Flow<List<SearchKeyModel>> = flow {
        val data = RemoteConfigImpl().getString("and_key_search_recommend")
        if (data != null) {
            // The TypeToken keeps the generic element type, so Gson builds SearchKeyModel objects
            // instead of untyped maps.
            val type = object : TypeToken<ArrayList<SearchKeyModel>?>() {}.type
            emit(Gson().fromJson<List<SearchKeyModel>>(data, type))
        }
    }.flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    val dataHome: SharedFlow<Resource<List<HomeContentModel>>> get() = _dataHome.asSharedFlow()

    val dataWidget: StateFlow<Resource<PagedList<DetailWidgetModel>>> get() = _dataWidget.asStateFlow()

    /**
     * Emits Loading, then either a Success with the assembled sections or a Failure. The work runs
     * on an IO coroutine tied to viewModelScope, so it is cancelled with the ViewModel.
     */
    fun getHomePageDiscover() {
        viewModelScope.launch(Dispatchers.IO) {
            _dataHome.emit(Resource.Loading)
            val data = arrayListOf<HomeContentModel>()
            val result = arrayListOf<HomeContentModel>()
            // All four requests start before any await. They therefore run concurrently, and the
            // awaits below only collect the results.
            val dataTheme = async { themeRepository.getHomePage() }
            val dataWallpaper = async { wallpaperRepository.getHomePageWallpaper(2) }
            val dataWidget = async { widgetRepository.getDataWidget(ThemeRequest("1", 1, 3)) }
            val dataLiveWallpaper = async { wallpaperRepository.getHomePageWallpaper(1) }

            val resTheme = dataTheme.await()
            val resLiveWallpaper = dataLiveWallpaper.await()
            val resWallpaper = dataWallpaper.await()
            val resWidget = dataWidget.await()


            // Holds the banner categories stored by setListClickBanner; banners in these
            // categories are dropped below.
            val listClickBanner = themeRepository.fromString(DataSave.listBannerClick)
            // Clearing first keeps repeated calls from piling up duplicate suggestion sections in
            // the global list.
            App.listDataHomeContent.clear()
            if (resTheme is Resource.Success) {
                // If every banner is filtered out, or none came back, the purchase banner takes
                // the banner slot instead.
                val resData = resTheme.value?.data?.banners?.filterNot { listClickBanner?.contains(it.category) ?: false }
                if (!resData.isNullOrEmpty()) data.add(HomeContentModel.BannerDiscover(resData))
                else data.add(HomeContentModel.BannerPurchase)

                // The suggestion list gets a shuffled copy of the hot themes, while the feed below
                // gets the for-you and new-theme lists in server order.
                App.listDataHomeContent.add(HomeContentModel.HotThemeHome(dataTheme = resTheme.value?.data?.hotThemes?.let { convertListTheme(it) }?.shuffled()))
                data.add(HomeContentModel.MenuDiscover(themeRepository.getMenuDiscover()))
                data.add(HomeContentModel.HotThemeHome(R.string.for_you, resTheme.value?.data?.forU?.let { convertListTheme(it) }))
            } else if (resTheme is Resource.Failure) data.add(HomeContentModel.BannerPurchase)

            if (resWidget is Resource.Success) {
                resWidget.value?.data?.forEach {
                    // VIP users see every widget with zero coins. The response objects are changed
                    // in place, so both WidgetHome entries built below share the change.
                    it.coin = if (App.isVipAllApp() == true) 0 else it.coin
                }
                val listGroup = arrayListOf<GroupHomeWidget>()
                resWidget.value?.data?.chunked(2)?.forEach { t ->
                    listGroup.add(GroupHomeWidget(t))
                }

                // shuffled() makes a new list holding the same widget objects: the global
                // suggestions get the random order and the feed keeps server order.
                App.listDataHomeContent.add(HomeContentModel.WidgetHome(resWidget.value?.data?.shuffled()))
                resWidget.value?.data?.let { data.add(HomeContentModel.WidgetHome(it)) }
            }

            // This is a second theme check so that the themes and icons sections come after the
            // widget section. With everything successful, the sections are banner, menu, for-you,
            // widgets, themes, icons, wallpapers, custom kit and live wallpapers.
            if (resTheme is Resource.Success) {
                data.add(
                    HomeContentModel.HotThemeHome(
                        R.string.themes,
                        resTheme.value?.data?.newThemes?.let {
                            convertListTheme(
                                it
                            )
                        })
                )

                App.listDataHomeContent.add(HomeContentModel.IconHome(resTheme.value?.data?.icons?.let { convertListTheme(it) }?.shuffled()))
                data.add(HomeContentModel.IconHome(resTheme.value?.data?.icons?.let { convertListTheme(it) }))
            }

            if (resWallpaper is Resource.Success) {
                // As with widget coins, a VIP user has every wallpaper marked free by changing the
                // fetched items in place.
                resWallpaper.value?.data?.forEach { it.isFree = if (App.isVipAllApp() == true) true else it.isFree }
                data.add(HomeContentModel.WallpaperHome(resWallpaper.value?.data))
            }

            // Custom kit is added unconditionally, so the feed always has at least this section
            // when some request succeeds.
            data.add(HomeContentModel.CustomKit)

            if (resLiveWallpaper is Resource.Success) {
                resLiveWallpaper.value?.data?.forEach { it.isFree = if (App.isVipAllApp() == true) true else it.isFree }
                data.add(HomeContentModel.LiveWallpaperHome(resLiveWallpaper.value?.data))
            }

            // If all four results are Failure, the screen gets a Failure even though fallback
            // sections were collected. A Loading result counts as neither success nor failure
            // here.
            if (data.isEmpty() || listOf(resTheme, resWallpaper, resWidget, resLiveWallpaper).all { it is Resource.Failure }) _dataHome.emit(Resource.Failure(themeRepository.isNetwork(), null, null, "null data"))
            else {
                // The ad entry is inserted before the item at index 3. For example, the nine full
                // sections become ten entries with the ad just before widgets, while a feed of
                // three or fewer sections gets no ad.
                data.forEachIndexed { i, h ->
                    // Native ad slot before the fourth section
                    if (i == 3) {
                        result.add(HomeContentModel.NativeManager(NativeViewManager()))
                    }

                    result.add(h)
                }
                _dataHome.emit(Resource.Success(result))
            }
        }
    }

    /**
     * Emits Loading, then a PagedList built from the repository's data source factory, with the
     * page size taken from the request and placeholders enabled. Fetching and notifying both use
     * the given executor.
     */
    suspend fun getWidgetData(themeRequest: ThemeRequest, executor: MainThreadExecutor) {
        _dataWidget.emit(Resource.Loading)
        val sourceFactory = widgetRepository.getWidgetDataSource(themeRequest, viewModelScope)
        val pagedListConfig = PagedList.Config.Builder().setPageSize(themeRequest.numberItem).setEnablePlaceholders(true).build()
        val data = async {
            PagedList.Builder(sourceFactory, pagedListConfig).setFetchExecutor(executor).setNotifyExecutor(executor).build()
        }.await()
        _dataWidget.emit(Resource.Success(data))
    }

    /**
     * Follows the same path as getWidgetData, but the data source is chosen by category from a
     * WidgetRequest.
     */
    suspend fun getWidgetByCategory(widgetRequest: WidgetRequest, executor: MainThreadExecutor) {
        _dataWidget.emit(Resource.Loading)
        val sourceFactory = widgetRepository.getWidgetByCategory(widgetRequest, viewModelScope)
        val pagedListConfig = PagedList.Config.Builder().setPageSize(widgetRequest.numberItem).setEnablePlaceholders(true).build()
        val data = async {
            PagedList.Builder(sourceFactory, pagedListConfig).setFetchExecutor(executor).setNotifyExecutor(executor).build()
        }.await()
        _dataWidget.emit(Resource.Success(data))
    }

    /**
     * Unlike the other loaders, this one emits no Loading first; it goes straight to a Success
     * built from the bundled listLocalNewYear widgets.
     */
    suspend fun getWidgetByLocalNewYear(widgetRequest: WidgetRequest, executor: MainThreadExecutor) {
        val pagedListConfig = PagedList.Config.Builder().setPageSize(widgetRequest.numberItem).setEnablePlaceholders(true).build()
        val sourceFactory = object : DataSource.Factory<Int, DetailWidgetModel>() {
            override fun create(): DataSource<Int, DetailWidgetModel> {
                return object : PositionalDataSource<DetailWidgetModel>() {
                    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<DetailWidgetModel>) {
                        // For example, 13 widgets for a non-VIP user get ad slots before indexes 6
                        // and 12, giving 15 entries.
                        val list = arrayListOf<DetailWidgetModel>()
                        // Non-VIP users get a native ad slot every 6 widgets
                        listLocalNewYear.forEachIndexed { index, dataWidget ->
                            if (index % 6 == 0 && index > 0 && !DataSave.isVip()) list.add(DetailWidgetModel.NativeManager)
                            list.add(DetailWidgetModel.DataWidget(dataWidget))
                        }
                        // The whole list is returned at position 0 with a total equal to its size,
                        // so the first load covers every item and no further range is requested.
                        callback.onResult(list, 0, list.size)
                    }

                    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<DetailWidgetModel>) {

                    }

                }
            }
        }
        val data = async {
            // PagedList.Builder takes a DataSource here, so the factory's create() is called once
            // directly.
            PagedList.Builder(sourceFactory.create(), pagedListConfig).setFetchExecutor(executor).setNotifyExecutor(executor).build()
        }.await()
        _dataWidget.emit(Resource.Success(data))
    }

    /**
     * Fetches the animated widgets, converts them, and publishes them as a single page. Loading
     * and Failure from the repository are passed straight into the widget state.
     */
    suspend fun getWidgetGif(widgetRequest: WidgetRequest, executor: MainThreadExecutor) {
        when(val getData = widgetRepository.getDataLiveWidget()) {
            is Resource.Loading -> _dataWidget.emit(Resource.Loading)
            is Resource.Success -> {
                // A null payload or a null conversion returns without emitting, so the widget
                // state keeps whatever value it had before.
                val data = getData.value?.data ?: return
                val listConvert = data.convertListGifToWidget() ?: return
                // The page size equals the whole list (at least one), so a single page holds every
                // converted widget.
                val pagedListConfig = PagedList.Config.Builder().setPageSize(maxOf(listConvert.size, 1)).setEnablePlaceholders(true).build()
                val sourceFactory = object : DataSource.Factory<Int, DetailWidgetModel>() {
                    override fun create(): DataSource<Int, DetailWidgetModel> {
                        return object : PositionalDataSource<DetailWidgetModel>() {
                            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<DetailWidgetModel>) {
                                val list = arrayListOf<DetailWidgetModel>()
                                // Non-VIP users get a native ad slot every 6 widgets
                                listConvert.forEachIndexed { index, dataWidget ->
                                    if (index % 6 == 0 && index > 0 && !DataSave.isVip()) list.add(DetailWidgetModel.NativeManager)
                                    list.add(DetailWidgetModel.DataWidget(dataWidget))
                                }
                                callback.onResult(list, 0, list.size)
                            }

                            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<DetailWidgetModel>) {

                            }

                        }
                    }
                }
                val listData = async {
                    PagedList.Builder(sourceFactory.create(), pagedListConfig).setFetchExecutor(executor).setNotifyExecutor(executor).build()
                }.await()
                _dataWidget.emit(Resource.Success(listData))
            }
            is Resource.Failure -> _dataWidget.emit(getData.copy())
        }
    }

    /**
     * Appends one banner category to the saved click list and writes the list back. Null entries
     * read from storage are dropped, and duplicates are not checked, so saving the same category
     * twice stores it twice.
     */
    fun setListClickBanner(value: String) {
        val listClickBanner = arrayListOf<String>()
        themeRepository.fromString(DataSave.listBannerClick)?.let {
            it.forEach { s ->
                s?.let { s -> listClickBanner.add(s) }
            }
        }
        listClickBanner.add(value)
        DataSave.listBannerClick = themeRepository.fromArrayList(listClickBanner)
    }
}
