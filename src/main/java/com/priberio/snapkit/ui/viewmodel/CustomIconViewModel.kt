/*
 * Supplies the custom icon editor: downloaded icon folders, the icons of a chosen folder, and
 * font, text colour and border lists from DataConfig. It also builds a gallery pick intent and
 * shares an image with a caption. loadAllIcon must finish before getListIcon, which reads
 * allIcon's current value. Sharing uploads the file, then posts the returned URL with the caption
 * and its hashtags, and reports the outcome through isSuccessShare.
 */
package com.priberio.snapkit.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.color.CustomColorModel
import com.priberio.snapkit.data.color.CustomFontModel
import com.priberio.snapkit.data.color.CustomShapeModel
import com.priberio.snapkit.data.review.IconAdd
import com.priberio.snapkit.data.theme.GalleryModel
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class CustomIconViewModel @Inject constructor() : BaseViewModel() {
    val allIcon = MutableLiveData<List<GalleryModel>>()
    val listIconSelect = MutableLiveData<List<String>?>()
    val listFont = MutableLiveData<List<CustomFontModel>?>()
    val listColorText = MutableLiveData<List<CustomColorModel>?>()
    val listBorderImage = MutableLiveData<List<CustomShapeModel>?>()
    val isSuccessShare = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun loadAllIcon() {
        // Folder scanning runs on the IO dispatcher; a null result becomes an empty list.
        viewModelScope.launch(Dispatchers.IO) { allIcon.postValue(FileDownUtils.getFolder().orEmpty()) }
    }

    fun getListIcon(position: Int) {
        // Null when allIcon is not loaded yet or the position is out of range.
        listIconSelect.value = allIcon.value?.getOrNull(position)?.listIcon
    }

    fun getListFont(context: Context) {
        listFont.value = DataConfig.getFont()
    }

    fun getListColorText(context: Context) {
        listColorText.value = DataConfig.getColorText(context)
    }

    fun getListBorderImage_2() {
        listBorderImage.value = DataConfig.getImageBorder()
    }

    fun onPickPhoto(activity: Activity, onIntent: (Intent) -> Unit) {
        // Only builds the intent; the caller starts it and handles the result.
        onIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"))
    }

    fun uploadFile(context: Context, file: File, content: String, nameApp: String) {
        val part = MultipartBody.Part.createFormData(
            "image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        // With no endpoint, the call posts false and returns without making a request.
        val endpoints = ApiUtils.apiShareIcon(context) ?: return isSuccessShare.postValue(false)
        // Keeps only words that start with "#", e.g. "my set  #dark #neon" gives "#dark #neon".
        val hashtag = content.split(Regex("\\s+")).filter { it.startsWith("#") }.joinToString(" ")
        // The share call waits for the upload's URL, so a failure at either step posts false; the
        // user id falls back to empty.
        disposables.add(endpoints.uploadImage(part)
            .flatMap { endpoints.shareIcon(IconAdd(DataSave.getIdUser().orEmpty(), content, it.data.url, hashtag)) }
            .subscribeOn(Schedulers.io())
            .subscribe({ isSuccessShare.postValue(true) }, {
                getLogInstance().e(it.message ?: "onError")
                isSuccessShare.postValue(false)
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
