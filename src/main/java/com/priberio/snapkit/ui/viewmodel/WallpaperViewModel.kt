/*
 * Backs the wallpaper screens: category lists, paged wallpaper details, the static and live home
 * feeds, like and download counters, live wallpaper video playback, and applying an image to the
 * home or lock screen. Suspend repository calls run in viewModelScope and report through
 * StateFlows of Resource or through LiveData, while Rx calls go through send. Paged details come
 * from a PagedList over WallpaperDataSource whose source is kept in detailSource, so loading and
 * isEmpty follow it. onCleared disposes the Rx subscriptions and releases the shared ExoPlayer.
 */
package com.priberio.snapkit.ui.viewmodel

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.api.repository.ThemeRepository
import com.priberio.snapkit.api.repository.WallpaperRepository
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.request.CountDownloads
import com.priberio.snapkit.data.request.LikeStatusModel
import com.priberio.snapkit.data.request.LikeWallpaperRequest
import com.priberio.snapkit.data.source.WallpaperDataSource
import com.priberio.snapkit.data.wallpaper.CategoryWallpaper
import com.priberio.snapkit.data.wallpaper.WallpaperData
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.newui.model.WallpaperCategoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WallpaperViewModel @Inject constructor(
    private val wallpaperRepository: WallpaperRepository,
    private val themeRepository: ThemeRepository
) : BaseViewModel() {
    /**
     * Read from the repository on each access, and used for the API service and the player.
     */
    private val context: Context get() = wallpaperRepository.context
    val categoryWallpaperLiveData = MutableLiveData<List<CategoryWallpaper>?>()
    val error = MutableLiveData<String?>()
    val wallpaperEditLiveData = MutableLiveData<PagedList<WallpaperDetailModel>>()
    private val detailSource = MutableLiveData<WallpaperDataSource>()
    /**
     * Both follow whichever WallpaperDataSource getWallpaperDetail set last, and they emit nothing
     * before its first call.
     */
    val loading: LiveData<Boolean> = detailSource.switchMap { it.isLoading }
    val isEmpty: LiveData<Boolean> = detailSource.switchMap { it.isEmpty }
    /**
     * Each flow starts in Loading, so a collector sees a loading state before any request has
     * finished.
     */
    val wallpaperData = MutableStateFlow<Resource<List<WallpaperData>>>(Resource.Loading)
    val liveData = MutableStateFlow<Resource<List<WallpaperData>>>(Resource.Loading)
    val listWallpaperData = MutableStateFlow<Resource<List<WallpaperCategoryModel>>>(Resource.Loading)
    val downLoad = MutableStateFlow<Resource<String>>(Resource.Loading)
    val isLike = MutableLiveData<LikeStatusModel>()
    val setLike = MutableLiveData<LikeStatusModel>()
    val countDownloads = MutableLiveData<CountDownloads>()
    val exoPlayerLiveData = MutableLiveData<ExoPlayer?>()
    private val setSuccess = MutableLiveData<Boolean?>()
    private val disposables = CompositeDisposable()

    fun isSetSuccess(): MutableLiveData<Boolean?> = setSuccess

    /**
     * A null request is dropped silently. Errors are only logged and never reach a field, so the
     * matching LiveData keeps its previous value. Results arrive off the main thread, hence the
     * postValue calls.
     */
    private fun <T : Any> send(request: Observable<T>?, onResult: (T) -> Unit) {
        request ?: return
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe(onResult) {
            getLogInstance().e(it.message ?: "onError")
        })
    }

    fun getCategory(context: Context?) {
        // Runs on the main dispatcher of viewModelScope. Success posts the category list, which
        // may be null, Failure posts its message, and any other Resource state changes nothing.
        viewModelScope.launch {
            when (val result = wallpaperRepository.getListCategory()) {
                is Resource.Success -> categoryWallpaperLiveData.postValue(result.value?.data)
                is Resource.Failure -> error.postValue(result.errorMsg)
                else -> {}
            }
        }
    }

    fun getWallpaperDetail(context: Context, wallpaper: CategoryRequest, executor: MainThreadExecutor) {
        val source = WallpaperDataSource(context, ApiUtils, wallpaper)
        // Set before the list is built so that loading and isEmpty switch to this source.
        detailSource.value = source
        val config = PagedList.Config.Builder().setPageSize(wallpaper.numberItem).setEnablePlaceholders(true).build()
        wallpaperEditLiveData.value = PagedList.Builder(source, config)
            .setFetchExecutor(executor).setNotifyExecutor(executor).build()
    }

    /**
     * Shared by the static and live home feeds, where type picks both the home page query and
     * which category list is fetched. It runs on Dispatchers.IO and writes target directly, which
     * StateFlow allows from any thread.
     */
    private fun loadHome(type: Int, target: MutableStateFlow<Resource<List<WallpaperData>>>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reset to Loading first, so a refresh shows progress again even after an earlier
            // Success or Failure.
            target.value = Resource.Loading
            try {
                // A null service or null data ends the load with a Failure that carries the
                // network state and no message.
                val home = ApiUtils.getWallpaper(context)?.getWallpaperHomePage(type = type)?.data
                    ?: return@launch run { target.value = Resource.Failure(themeRepository.isNetwork(), null, null) }
                val categories = if (type == 1) wallpaperRepository.getLiveCategory() else wallpaperRepository.getListCategory()
                // Sections are added in a fixed order: Trending, Newest, the native ad slot for
                // non-VIP users, Categories only when that fetch succeeded, then Top Download and
                // Top Like. For example, a VIP user whose category fetch failed gets four
                // sections, and a non-VIP user with categories gets six.
                val list = arrayListOf<WallpaperData>(WallpaperData.TrendingWallpaper("Trending", home.trending))
                list.add(WallpaperData.RecommendWallpaper("Newest", home.newest, "See all"))
                if (!DataSave.isVip) list.add(WallpaperData.NativeView)
                if (categories is Resource.Success) {
                    // A Success with null data still adds the section, with an empty list.
                    list.add(WallpaperData.CateWallpaper("Categories", categories.value?.data.orEmpty(), "See all"))
                }
                list.add(WallpaperData.RecommendWallpaper("Top Download", home.download, "See all"))
                list.add(WallpaperData.RecommendWallpaper("Top Like", home.favorites, "See all"))
                target.value = Resource.Success(list)
            } catch (e: Exception) {
                target.value = Resource.Failure(themeRepository.isNetwork(), null, null, e.message)
            }
        }
    }

    /**
     * Type 2 fills wallpaperData, and type 1, the value that also selects getLiveCategory, fills
     * liveData.
     */
    fun getWallpaperHome() = loadHome(2, wallpaperData)

    fun getLiveWallpaperHome() = loadHome(1, liveData)

    fun getCategoryPageWallpaper() {
        viewModelScope.launch {
            listWallpaperData.value = Resource.Loading
            // Failure is passed through as it is. Success is unwrapped to its list, with null data
            // becoming empty, and any other state maps to Loading.
            listWallpaperData.value = when (val result = wallpaperRepository.getCategoryPageWallpaper()) {
                is Resource.Success -> Resource.Success(result.value?.data.orEmpty())
                is Resource.Failure -> result
                else -> Resource.Loading
            }
        }
    }

    fun getWallpaperLikeStatus(wallpaperId: String) {
        send(wallpaperRepository.getWallpaperStatus(LikeWallpaperRequest(wallpaperId))) { isLike.postValue(it.data) }
    }

    fun setWallpaperLikeStatus(wallpaperId: String) {
        send(wallpaperRepository.setWallpaperStatus(LikeWallpaperRequest(wallpaperId))) { setLike.postValue(it.data) }
    }

    fun putDownloadWallpaper(wallpaperId: String) {
        send(wallpaperRepository.putDownloadWallpaper(wallpaperId)) { countDownloads.postValue(it.data) }
    }

    /**
     * Progress updates are ignored, so only the final file path or the failure message reaches
     * downLoad. A failure is always reported with the network flag set to true.
     */
    fun downloadVideoLive(item: WallpaperDetailModel) {
        downLoad.value = Resource.Loading
        FileDownUtils.onDownloadVideoWallpaper(item, object : FileDownUtils.DownloadFileCallback {
            override fun onProgressUpdate(progress: Int) {}

            override fun onDownloadSuccess(file: String) {
                downLoad.value = Resource.Success(file)
            }

            override fun onDownloadFail(e: java.io.IOException) {
                downLoad.value = Resource.Failure(true, null, null, e.message)
            }
        })
    }

    /**
     * Must run on the main thread, since it sets LiveData.value. A null pathImage leaves playback
     * untouched. An existing player is reused, and a new one is built with endless repeat.
     * setMediaItem replaces what was playing, and prepare plus playWhenReady start the new video.
     */
    fun changeCurrentWallpaper(item: WallpaperDetailModel) {
        val path = item.pathImage ?: return
        val player = exoPlayerLiveData.value ?: ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
        }
        player.setMediaItem(MediaItem.fromUri(path))
        player.prepare()
        player.playWhenReady = true
        exoPlayerLiveData.value = player
    }

    /**
     * Runs on Dispatchers.IO because the Glide submit().get() call blocks until the bitmap is
     * decoded. which carries the WallpaperManager flags for the screens to change. Any exception
     * is logged and yields false, and setSuccess receives true or false once per call.
     */
    private fun setWallpaper(image: String, activity: Activity, which: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var target: FutureTarget<Bitmap>? = null
            val done = try {
                val bitmap: Bitmap = Glide.with(activity.applicationContext).asBitmap().load(image).submit()
                    .also { target = it }.get()
                // A null crop hint applies the whole bitmap, and true allows the wallpaper to be
                // backed up.
                WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, which)
                true
            } catch (e: Exception) {
                getLogInstance().e(e.message ?: "onError")
                false
            } finally {
                target?.let { Glide.with(activity.applicationContext).clear(it) }
            }
            setSuccess.postValue(done)
        }
    }

    /**
     * The two flags are combined so the same image is set on both the home and lock screens in one
     * call.
     */
    fun setWallpaperAll(image: String, activity: Activity) =
        setWallpaper(image, activity, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)

    fun setWallpaperHome(image: String, activity: Activity) = setWallpaper(image, activity, WallpaperManager.FLAG_SYSTEM)

    fun setWallpaperLock(image: String, activity: Activity) = setWallpaper(image, activity, WallpaperManager.FLAG_LOCK)

    override fun onCleared() {
        disposables.clear()
        // Releases the player shared through exoPlayerLiveData, which must not be used after the
        // ViewModel is cleared.
        exoPlayerLiveData.value?.release()
        super.onCleared()
    }
}
