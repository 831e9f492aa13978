/*
 * Declares typed reads of config values by key, each nullable, plus a suspending fetch that
 * returns a Boolean.
 */
package com.norribex.firebase_module.config

interface RemoteConfigInterface {

    fun getString(value: String): String?

    fun getLong(value: String): Long?

    fun getBoolean(value: String): Boolean?

    fun getDouble(value: String): Double?

    suspend fun fetchConfig(): Boolean
}
