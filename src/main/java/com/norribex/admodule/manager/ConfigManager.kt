/*
 * Keeps app settings in two places. Local MMKV storage holds the VIP flag, the country and time
 * counters, and remote config supplies feature flags with fixed defaults. Every MMKV accessor goes
 * through store, which initializes MMKV on first use, so calling initMMKV first is optional.
 * getDataStore returns null until something has initialized MMKV. One instance exists per process,
 * built from the application context.
 */
package com.norribex.admodule.manager

import android.content.Context
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.tencent.mmkv.MMKV

class ConfigManager private constructor(private val context: Context) {

    companion object {
        private const val KEY_VIP = "is_vip"
        private const val KEY_COUNTRY = "country_code"
        const val KEY_VIP_ALL_APP = "is_vip_all_app"
        const val KEY_VIP_THEME_FREE = "is_vip_theme_free"
        const val KEY_LOCK_THEME_APP = "is_lock_theme_app"
        const val KEY_ENABLE_RATE_APP = "is_enable_rate_app"
        const val KEY_TESTING_INSTALL_THEME = "is_testing_install_theme"

        @Volatile
        private var instance: ConfigManager? = null

        fun getInstance(context: Context): ConfigManager =
            instance ?: synchronized(this) {
                instance ?: ConfigManager(context.applicationContext).also { instance = it }
            }
    }

    private val remoteConfig by lazy { RemoteConfigImpl() }
    private var dataStore: MMKV? = null

    fun initMMKV(): ConfigManager {
        if (dataStore == null) {
            MMKV.initialize(context)
            dataStore = MMKV.defaultMMKV()
        }
        return this
    }

    fun getDataStore(): MMKV? = dataStore

    /**
     * initMMKV always leaves dataStore set, so the non-null assertion holds.
     */
    private val store: MMKV
        get() = initMMKV().dataStore!!

    /**
     * Returns 0 for a key that was never set.
     */
    fun getTimeCount(key: String): Long = store.getLong(key, 0L)

    fun setTimeCount(key: String, value: Long) {
        store.putLong(key, value)
    }

    fun setCountry(country: String) {
        store.putString(KEY_COUNTRY, country)
    }

    fun getCountry(): String? = store.getString(KEY_COUNTRY, null)

    fun setVip(vip: Boolean) {
        store.putBoolean(KEY_VIP, vip)
    }

    fun isVip(): Boolean = store.getBoolean(KEY_VIP, false)

    /**
     * Used when remote config returns null: false for this flag, for theme free and for testing
     * install; true for rate app; 0 for lock theme.
     */
    fun isVipAllApp(): Boolean = remoteConfig.getBoolean(KEY_VIP_ALL_APP) ?: false

    fun isVipThemFree(): Boolean = remoteConfig.getBoolean(KEY_VIP_THEME_FREE) ?: false

    /**
     * The Long is narrowed to Int, so values outside the Int range wrap around.
     */
    fun isLockThemeApp(): Int = (remoteConfig.getLong(KEY_LOCK_THEME_APP) ?: 0L).toInt()

    fun isEnableRateApp(): Boolean = remoteConfig.getBoolean(KEY_ENABLE_RATE_APP) ?: true

    fun isTestingInstallTheme(): Boolean = remoteConfig.getBoolean(KEY_TESTING_INSTALL_THEME) ?: false
}
