/*
 * Reads remote configuration values and logs tracking events for the app. getRemoteApp parses a
 * JSON "more_app" entry on the IO dispatcher and publishes its list through LiveData, while
 * getRemoteAdmob and getImageMoreApp copy parsed values into plain fields that the matching
 * getters return. Those fields stay at their defaults until the loader methods run. The delay
 * getters query the remote config on every access and fall back to 0 when no value is returned.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norribex.firebase_module.analytics.FirebaseTrackingEvent
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.data.admob.Config
import com.priberio.snapkit.data.moreapp.ConfigMore
import com.priberio.snapkit.data.moreapp.MoreApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class RemoteConfigViewModel : BaseViewModel() {

    var remoteConfigMoreApp = MutableLiveData<List<ConfigMore>>()

    fun getRemoteApp() {
        // Runs off the main thread, which is why the result is delivered with postValue and not by
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {
            val valueMoreApp =
                RemoteConfigImpl().getString("more_app")
            val moreApp = Gson().fromJson(
                valueMoreApp,
                MoreApp::class.java
            )
            // Gson returns null for null input, and in that case nothing is posted.
            moreApp?.let { remoteConfigMoreApp.postValue(it.config.config_more) }
        }
    }

    /**
     * Sends a CLICK_INSTALL_APP event with the app name under "name_app"; a null context means no
     * event is logged.
     */
    fun logCustomEventInstall(context: Context?, name: String) {
        val param = HashMap<String, Any>()
        param["name_app"] = name
        if (context != null) {
            FirebaseTrackingEvent.getInstance(context).logEvent("CLICK_INSTALL_APP", param)
        }
    }

    var remoteConfigAdmob: List<Config> = emptyList()
    var imageMoreApp = false

    val delayTime: Long get() = RemoteConfigImpl().getLong("delay_time") ?: 0L
    val delayTimePreview: Long get() = RemoteConfigImpl().getLong("delay_time_preview") ?: 0L
    val timeDelayOpen: Long get() = RemoteConfigImpl().getLong("time_delay_open") ?: 0L
    val timeDelayOpenActivity: Long get() = RemoteConfigImpl().getLong("time_delay_open_activity") ?: 0L

    fun getDelayTimeFirst(): Long = RemoteConfigImpl().getLong("delay_time_first") ?: 0L

    /**
     * The rename avoids a JVM signature clash with the property getter that Kotlin generates for
     * remoteConfigAdmob.
     */
    @JvmName("remoteConfigAdmobValue")
    fun getRemoteConfigAdmob(): List<Config> = remoteConfigAdmob

    fun getRemoteAdmob() {
        // A TypeToken keeps the List<Config> element type, which erasure would otherwise lose, so
        // Gson builds Config objects.
        val type = object : TypeToken<List<Config>>() {}.type
        remoteConfigAdmob = RemoteConfigImpl().getString("admob_config")
            ?.let { Gson().fromJson<List<Config>>(it, type) } ?: emptyList()
    }

    /**
     * The rename avoids a clash with the JVM getter generated for the imageMoreApp property.
     */
    @JvmName("loadImageMoreApp")
    fun getImageMoreApp() {
        // Comparing with true turns a null result into false.
        imageMoreApp = RemoteConfigImpl().getBoolean("image_more_app") == true
    }

    fun getImageLiveData(): Boolean = imageMoreApp

    /**
     * Logs an event with the given name and no parameters, only when a context is supplied.
     */
    fun logCustomEventFirebase(context: Context?, name: String) {
        if (context != null) {
            FirebaseTrackingEvent.getInstance(context).logEvent(name, HashMap())
        }
    }
}
