package com.norribex.admodule.manager

import android.app.Activity
import android.os.Looper
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.InterstitialLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CemAdManagerTest {
    @Test
    fun splashConfigLoadsInterstitialThatRunsTheActionOnDismissAndVipSkipsAds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = CemAdManager.getInstance(activity)
        val events = mutableListOf<String>()
        CoroutineScope(Dispatchers.Main).launch {
            events += "config ${manager.fetchConfig("and_keys_ads", "ads_config.json").first()}"
        }
        val deadline = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val callback = object : InterstitialLoadCallback {
            override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd) {
                events += "loaded"
            }

            override fun onAdFailedToLoaded(error: String) {
                events += "failed"
            }
        }
        manager.loadInterstitial(activity, "inter_splash", callback)
        shadowOf(Looper.getMainLooper()).idle()
        manager.showInterstitialReloadCallback(activity, "inter_splash") { events += "action" }
        assertEquals(listOf("config true", "loaded"), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("config true", "loaded", "action"), events)

        manager.setIsVip(true)
        manager.loadInterstitial(activity, "inter_detail", callback)
        manager.showInterstitialCallback(activity, "inter_splash") { events += "vip action" }
        manager.setIsVip(false)
        assertEquals(listOf("config true", "loaded", "action", "failed", "vip action"), events)
    }
}
