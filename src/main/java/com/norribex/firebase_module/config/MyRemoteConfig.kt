/*
 * Wraps Firebase Remote Config behind a lazily created singleton. The typed getters read the
 * currently activated value for a key. fetchConfig suspends until a fetch-and-activate completes
 * and returns whether it succeeded, so callers that await it before reading see the newly
 * activated values.
 */
package com.norribex.firebase_module.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MyRemoteConfig private constructor() {

    companion object {
        @Volatile
        private var instance: MyRemoteConfig? = null

        fun getInstance(): MyRemoteConfig =
            instance ?: synchronized(this) {
                instance ?: MyRemoteConfig().also { instance = it }
            }
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getString(key: String): String = getRemoteConfig().getString(key)

    fun getLong(key: String): Long = getRemoteConfig().getLong(key)

    fun getBoolean(key: String): Boolean = getRemoteConfig().getBoolean(key)

    fun getDouble(key: String): Double = getRemoteConfig().getDouble(key)

    /**
     * Resumes only while the coroutine is still active, so a result that arrives after
     * cancellation is dropped; cancelling does not stop the fetch itself.
     */
    suspend fun fetchConfig(): Boolean = suspendCancellableCoroutine { continuation ->
        getRemoteConfig().fetchAndActivate().addOnCompleteListener { task ->
            if (continuation.isActive) continuation.resume(task.isSuccessful)
        }
    }
}
