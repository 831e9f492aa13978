/*
 * Sends a named event to Firebase Analytics, copying any parameters into a Bundle as strings.
 */
package com.norribex.firebase_module.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object CemAnalytics {
    fun logEventAndParams(context: Context, eventName: String, params: Map<String, *>? = null) {
        val bundle = Bundle()
        // Each value goes in through toString and a null value is stored as null; a null map sends
        // an empty bundle.
        params?.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }
}
