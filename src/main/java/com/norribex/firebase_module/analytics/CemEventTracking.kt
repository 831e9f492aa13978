/*
 * Contract for logging named events with string parameters, and screen views.
 */
package com.norribex.firebase_module.analytics

interface CemEventTracking {
    fun logEvent(eventName: String, params: HashMap<String, String>?)

    fun logEventView(screenName: String)
}
