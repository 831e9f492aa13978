/*
 * Starts the Qonversion and AppsFlyer SDKs with keys passed in by the caller. The two functions
 * are independent, and each one initializes again on every call.
 */
package com.norribex.admodule.ext

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QLaunchMode

object CemConfigManager {
    fun initQonVersion(app: Application, projectKey: String) {
        // Qonversion runs in SubscriptionManagement launch mode.
        val config = QonversionConfig.Builder(app, projectKey, QLaunchMode.SubscriptionManagement).build()
        Qonversion.initialize(config)
    }

    fun initAppFlyer(app: Application, devKey: String) {
        // AppsFlyer is initialized with no conversion listener, and tracking begins with start.
        AppsFlyerLib.getInstance().init(devKey, null, app)
        AppsFlyerLib.getInstance().start(app)
    }
}
