/*
 * Sends analytics events through the AppsFlyer SDK's shared instance, using the injected context.
 * A companion object keeps one stored instance for callers that are outside injection.
 */
package com.norribex.firebase_module.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import javax.inject.Inject

class AppFlyerTrackingEvent @Inject constructor(private val context: Context) : CemEventTracking {

    companion object {
        private var mInstance: AppFlyerTrackingEvent? = null
        /**
         * Returns the stored instance if one is set; otherwise it builds one from the given
         * context inside a lock on the companion and stores it.
         */
        fun getInstance(context: Context) =
            mInstance ?: synchronized(this) {
                AppFlyerTrackingEvent(context).also { mInstance = it }
            }
    }

    override fun logEvent(eventName: String, params: HashMap<String, String>?) {
        // Copies the string parameters into a map of Any values. When params is null the map stays
        // empty and the event is still logged.
        val mHashMap: HashMap<String, Any> = HashMap()
        if (params != null) {
            for ((key, value) in params) {
                mHashMap[key] = value
            }
        }

        AppsFlyerLib.getInstance()
            .logEvent(context, eventName, mHashMap, object : AppsFlyerRequestListener {
                override fun onSuccess() {
                }

                override fun onError(code: Int, message: String) {
                }
            })
    }

    override fun logEventView(screenName: String) {
        val mHashMap: HashMap<String, Any> = HashMap()
        // The screen name goes under the key screen_view, and the event itself is also named
        // screen_view.
        mHashMap["screen_view"] = screenName
        AppsFlyerLib.getInstance().logEvent(context, "screen_view", mHashMap)
    }
}
