package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norribex.firebase_module.analytics.FirebaseTrackingEvent
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.google.gson.Gson
import com.priberio.mytools.base.BaseViewModel
import com.priberio.snapkit.data.moreapp.ConfigMore
import com.priberio.snapkit.data.moreapp.MoreApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class RemoteConfigViewModel : BaseViewModel() {

    var remoteConfigMoreApp = MutableLiveData<List<ConfigMore>>()

    fun getRemoteApp() {
        // Runs on IO, so the result is published with postValue rather than value.
        viewModelScope.launch(Dispatchers.IO) {
            val valueMoreApp =
                RemoteConfigImpl().getString("more_app")
            val moreApo = Gson().fromJson(
                valueMoreApp,
                MoreApp::class.java
            )
            remoteConfigMoreApp.postValue(moreApo.config.config_more)
        }
    }

    fun logCustomEventInstall(context: Context?, name: String) {
        val param = HashMap<String, Any>()
        param["name_app"] = name
        // With a null context the click event is silently dropped.
        if (context != null) {
            FirebaseTrackingEvent.getInstance(context).logEvent("CLICK_INSTALL_APP", param)
        }
    }
}
