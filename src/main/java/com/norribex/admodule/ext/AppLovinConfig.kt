/*
 * Starts the AppLovin SDK with MAX mediation on a background thread and passes the country it
 * reports to ConfigManager. It also opens the mediation debugger and builds a text summary of SDK
 * and OS versions. With no SDK key, initialize does nothing.
 */
package com.norribex.admodule.ext

import android.app.Activity
import android.content.Context
import android.os.Build
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.manager.ConfigManager
import java.util.Locale
import java.util.concurrent.Executors

object AppLovinConfig {
    @JvmStatic
    fun initialize(app: Context, configuration: Configuration) {
        if (configuration.sdkKeyAppLovin.isNullOrEmpty()) {
            return
        }
        // Each call makes a new single-thread executor, and the task shuts it down after calling
        // initialize.
        val executor = Executors.newSingleThreadExecutor();
        executor.execute {
            val builder = AppLovinSdkInitializationConfiguration.builder(configuration.sdkKeyAppLovin, app)
            builder.mediationProvider = "max"
            val sdk = AppLovinSdk.getInstance(app)
            // The lambda parameter hides the outer configuration and is the SDK's result. Its
            // country code is lowercased with Locale.US so the result does not depend on the
            // device locale.
            sdk.initialize(builder.build(), AppLovinSdk.SdkInitializationListener { configuration ->
                ConfigManager.getInstance(app).setCountry(configuration.countryCode.lowercase(Locale.US))
            })
            executor.shutdown()
        }
    }

    fun showDebugAppLovin(activity: Activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger()
    }

    @Throws(IllegalAccessException::class)
    fun getAppDetails(): String {
        val sdkVersion = AppLovinSdk.VERSION
        val fields = Build.VERSION_CODES::class.java.fields
        var codeName = "UNKNOWN"
        // Checks every public field of VERSION_CODES against the running API level. The last match
        // wins, and no match leaves UNKNOWN.
        for (field in fields) {
            if (field.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT) {
                codeName = field.name
            }
        }
        val sdkInt = Build.VERSION.SDK_INT

        // trimIndent removes the shared indentation but keeps the blank line before Language.
        return """
            SDK Version: $sdkVersion
            OS Version: $codeName(API $sdkInt)
            
            Language: Kotlin
            """.trimIndent()
    }
}
