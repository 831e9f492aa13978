/*
 * Drives account actions for the UI: Facebook and Google sign-in clients, login, profile update,
 * avatar upload and theme like checks. Every network call goes through send, which runs the Rx
 * request on the IO scheduler and reports through postValue into the LiveData fields. It keeps
 * each subscription in disposables until onCleared. Avatar upload chains into updateUser, so
 * update reports the outcome of both steps.
 */
package com.priberio.snapkit.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.like.PostLikeAndDislike
import com.priberio.snapkit.data.review.AddReviewResponse
import com.priberio.snapkit.data.user.UserLogin
import com.priberio.snapkit.data.user.UserLoginInfo
import com.priberio.snapkit.data.user.UserUpdate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class UserViewModel @Inject constructor() : BaseViewModel() {
    private val valueUser = MutableLiveData<UserLoginInfo?>()
    private val loginSuccess = MutableLiveData<Boolean>()
    private val update = MutableLiveData<Boolean?>()
    val themeLiked = MutableLiveData<PostLikeAndDislike?>()
    val isThemeLiked = MutableLiveData<PostLikeAndDislike?>()
    val reviewResponse = MutableLiveData<AddReviewResponse?>()
    val isCheckAddReview = MutableLiveData<Boolean?>()
    private val disposables = CompositeDisposable()

    fun getValueUser(): MutableLiveData<UserLoginInfo?> = valueUser

    fun isLoginSuccess(): MutableLiveData<Boolean> = loginSuccess

    fun isUpdate(): MutableLiveData<Boolean?> = update

    /**
     * A null request means ApiUtils.getTheme gave no service, so onError runs at once. There is no
     * observeOn, so onResult and onError run off the main thread, which is why every caller uses
     * postValue. Errors are logged, with the text onError used when the message is null.
     */
    private fun <T : Any> send(request: Observable<T>?, onError: () -> Unit = {}, onResult: (T) -> Unit) {
        if (request == null) return onError()
        disposables.add(request.subscribeOn(Schedulers.io()).subscribe(onResult) {
            getLogInstance().e(it.message ?: "onError")
            onError()
        })
    }

    fun logInFace(): LoginManager = LoginManager.getInstance()

    fun logInGoogle(activity: Activity): GoogleSignInClient = GoogleSignIn.getClient(
        activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    )

    /**
     * Logs out of both providers, and the Google client is rebuilt from the same options just to
     * sign out.
     */
    fun signOut(activity: Activity) {
        LoginManager.getInstance().logOut()
        logInGoogle(activity).signOut()
    }

    fun postLogin(context: Context, user: UserLogin) {
        // A missing service or a failed request posts false. On success valueUser is posted before
        // the true flag, so an observer reacting to loginSuccess can already read the new user.
        send(ApiUtils.getTheme(context)?.loginApp(user), { loginSuccess.postValue(false) }) {
            valueUser.postValue(it.data)
            loginSuccess.postValue(true)
        }
    }

    fun updateUser(context: Context, user: UserUpdate) {
        send(ApiUtils.getTheme(context)?.updateUser(user), { update.postValue(false) }) {
            valueUser.postValue(it.data)
            update.postValue(true)
        }
    }

    fun uploadFile(context: Context, file: File, user: UserUpdate) {
        val part = MultipartBody.Part.createFormData(
            "image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        // A failed upload posts false to update. On success the returned URL becomes the avatar
        // and updateUser sends the change, so update turns true only after both requests succeed.
        send(ApiUtils.getTheme(context)?.uploadImage(part), { update.postValue(false) }) {
            user.avatar = it.data.url
            updateUser(context, user)
        }
    }

    /**
     * Only builds the gallery pick intent for external images, and launching it and reading the
     * result are left to the caller.
     */
    fun onPickPhoto(activity: Activity, onIntent: (Intent) -> Unit) {
        onIntent(Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"))
    }

    fun isCheckLiked(context: Context, userId: String, themeId: String) {
        // No onError is passed, so a failure is only logged and themeLiked keeps its previous
        // value.
        send(ApiUtils.getTheme(context)?.isLiked(userId, themeId)) { themeLiked.postValue(it.data) }
    }

    fun themeLikeAndDislike(context: Context, userId: String, themeId: String) {
        // The result lands in isThemeLiked and not in themeLiked, and failures are only logged.
        send(ApiUtils.getTheme(context)?.postLikeAndDislike(userId, themeId)) { isThemeLiked.postValue(it.data) }
    }

    override fun onCleared() {
        // Disposes every in-flight request so that no callback posts into this ViewModel after it
        // is cleared.
        disposables.clear()
        super.onCleared()
    }
}
