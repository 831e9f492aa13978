/*
 * Posts download counts for themes, wallpapers and widgets, and reads and sets widget like status.
 * It also checks local theme folders and saves bitmaps to the shared Pictures collection. Network
 * calls go through send, which runs them on the IO scheduler and keeps their subscriptions until
 * onCleared. Save results go to isSaveSuccess as true or false, and setIs resets it to null.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.request.LikePreviewRequest
import com.priberio.snapkit.data.request.LikeStatusModel
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.shareApp
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor() : BaseViewModel() {
    val likeStatusData = MutableLiveData<LikeStatusModel?>()
    val isSaveSuccess = MutableLiveData<Boolean?>()
    private val disposables = CompositeDisposable()

    /**
     * The property getter and this function would both compile to isSaveSuccess on the JVM, so the
     * function is renamed.
     */
    @JvmName("saveSuccessData")
    fun isSaveSuccess(): MutableLiveData<Boolean?> = isSaveSuccess

    fun setIs() {
        // Null is distinct from either save outcome.
        isSaveSuccess.value = null
    }

    private fun <T : Any> send(request: Observable<T>?, onResult: (T) -> Unit = {}) {
        // A null request, which comes from a missing API object, is dropped silently. Errors are
        // only logged, and the default onResult ignores the response.
        request ?: return
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe(onResult) {
            getLogInstance().e(it.message ?: "onError")
        })
    }

    fun postDownload(context: Context, themeId: String) {
        send(ApiUtils.getTheme(context)?.themeDownload(themeId))
    }

    /**
     * The same call, made with the application context.
     */
    fun postDownload(themeId: String) = postDownload(App.appContext, themeId)

    fun postDownloadWallpaper(context: Context, wallpaperId: String) {
        send(ApiUtils.getWallpaper(context)?.putDownLoadWallpaper(wallpaperId))
    }

    fun postDownloadWidget(context: Context, widgetId: String) {
        send(ApiUtils.getWidget(context)?.putDownLoad(widgetId))
    }

    fun getLikeWidget(context: Context, request: LikePreviewRequest) {
        send(ApiUtils.getWidget(context)?.getLikeStatus(request)) { likeStatusData.postValue(it.data) }
    }

    fun putLikeWidget(context: Context, request: LikePreviewRequest) {
        send(ApiUtils.getWidget(context)?.setLikeStatus(request)) { likeStatusData.postValue(it.data) }
    }

    fun shareThisPreview(context: Context) = context.shareApp()

    fun isThemeExists(item: ChildContent): Boolean = FileDownUtils.isIconThemeFolderExists(item)

    /**
     * A null listing counts as empty.
     */
    fun isIconListEmpty(item: ChildContent): Boolean = FileDownUtils.getDirectoryIcon(item).isNullOrEmpty()

    fun saveImageBitmap(context: Context, bitmap: Bitmap, folderName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val saved = try {
                val values = ContentValues().apply {
                    // The file is named with the current time in milliseconds plus .png and placed
                    // in Pictures/<folderName>.
                    put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // True only when the row was inserted, an output stream opened and compress
                // returned true; a null uri or stream yields false.
                uri != null && resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
            } catch (e: Exception) {
                getLogInstance().e(e.message ?: "onError")
                // Any exception, such as one from insert or compress, is logged and counted as a
                // failed save.
                false
            }
            isSaveSuccess.postValue(saved)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
