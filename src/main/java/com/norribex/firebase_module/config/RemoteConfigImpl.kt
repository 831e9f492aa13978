/*
 * Implements RemoteConfigInterface by passing each typed read and the fetch straight to the
 * MyRemoteConfig instance, which is obtained lazily.
 */
package com.norribex.firebase_module.config

class RemoteConfigImpl : RemoteConfigInterface {
    /**
     * Resolved once, on the first call of any method here.
     */
    val firebaseConfig: MyRemoteConfig by lazy {
        MyRemoteConfig.getInstance()
    }

    override fun getString(value: String): String? =
        firebaseConfig.getString(value)

    override fun getLong(value: String): Long? =
        firebaseConfig.getLong(value)

    override fun getBoolean(value: String): Boolean? =
        firebaseConfig.getBoolean(value)

    override fun getDouble(value: String): Double? =
        firebaseConfig.getDouble(value)

    override suspend fun fetchConfig(): Boolean =
        firebaseConfig.fetchConfig()
}
