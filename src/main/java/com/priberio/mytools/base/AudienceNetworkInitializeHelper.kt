/*
 * Wraps Audience Network SDK startup: the companion's initialize builds init settings from the
 * given context and attaches a new instance of this class as the listener, whose onInitialized
 * logs the SDK's result message under the FBAudienceNetwork tag.
 */
package com.priberio.mytools.base

import android.content.Context
import android.util.Log
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import android.content.pm.ApplicationInfo

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d("FBAudienceNetwork", result.getMessage())
    }

    companion object {
        /**
         * Initializes the Audience Network SDK once, enabling the SDK debugger and test mode in debug builds.
         */
        fun initialize(context: Context) {
            if (!AudienceNetworkAds.isInitialized(context)) {
                // Masking this flag bit leaves a nonzero value only when the app is built
                // debuggable.
                if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    AdSettings.turnOnSDKDebugger(context)
                    AdSettings.setTestMode(true)
                }
                AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }
}
