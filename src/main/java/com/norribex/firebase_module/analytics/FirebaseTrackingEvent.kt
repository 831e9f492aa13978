/*
 * Keeps one lazily created instance tied to the application context and passes events with their
 * parameters on to CemAnalytics.
 */
package com.norribex.firebase_module.analytics

import android.content.Context

class FirebaseTrackingEvent private constructor(private val context: Context) {

    companion object {
        private var mInstance: FirebaseTrackingEvent? = null

        fun getInstance(context: Context): FirebaseTrackingEvent =
            mInstance ?: synchronized(this) {
                // The second check inside the lock stops two racing callers from each building an
                // instance; the application context is kept rather than the caller's.
                mInstance ?: FirebaseTrackingEvent(context.applicationContext).also { mInstance = it }
            }
    }

    fun logEvent(eventName: String, params: HashMap<String, Any>?) {
        CemAnalytics.logEventAndParams(context, eventName, params)
    }
}
