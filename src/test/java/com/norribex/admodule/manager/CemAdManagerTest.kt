/*
 * Exercises CemAdManager under Robolectric. Each test loads the ads config first, then loads and
 * shows interstitial or reward ads, recording every callback in one events list whose final order
 * is what gets asserted. Ads that are really shown complete only after the main looper is idled,
 * while VIP mode and unknown placements answer at once.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.os.Looper
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.inter.RewardLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CemAdManagerTest {
    @Before
    fun freshManager() {
        // Clears the static instance field by reflection, so getInstance builds a fresh manager
        // for each test and no state carries over between tests.
        CemAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The first emission of fetchConfig is recorded as config plus its value. The loop idles the
     * main looper every 10 ms until that entry exists or 5 seconds pass. On timeout events stays
     * empty and the later assertions fail.
     */
    private fun loadConfig(manager: CemAdManager, events: MutableList<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            events += "config ${manager.fetchConfig("and_keys_ads", "ads_config.json").first()}"
        }
        val deadline = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun splashConfigLoadsInterstitialThatRunsTheActionOnDismissAndVipSkipsAds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = CemAdManager.getInstance(activity)
        val events = mutableListOf<String>()
        loadConfig(manager, events)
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
        // Showing does not run the action yet, and the next assertion confirms that only config
        // and loaded are present until the looper is idled.
        manager.showInterstitialReloadCallback(activity, "inter_splash") { events += "action" }
        assertEquals(listOf("config true", "loaded"), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("config true", "loaded", "action"), events)

        // With VIP set, loading reports failed and showing runs the action straight away, with no
        // looper idle in between.
        manager.setIsVip(true)
        manager.loadInterstitial(activity, "inter_detail", callback)
        manager.showInterstitialCallback(activity, "inter_splash") { events += "vip action" }
        manager.setIsVip(false)
        assertEquals(listOf("config true", "loaded", "action", "failed", "vip action"), events)
    }

    @Test
    fun rewardIsReportedAfterTheAdClosesAndMissingAdFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = CemAdManager.getInstance(activity)
        val events = mutableListOf<String>()
        loadConfig(manager, events)
        val listener = object : CemRewardListener() {
            override fun onRewardAdded(rewardAdItem: RewardAdItem?) {
                events += "reward ${rewardAdItem?.amount}"
            }

            override fun onRewardFail(error: String?) {
                events += "fail"
            }
        }
        manager.loadRewardByPlacementInterface(activity, "reward_ads", object : RewardLoadCallback {
            override fun onLoaded(rewardAds: CemRewardAd?) {
                // isRewardLoaded already returns true inside onLoaded.
                events += "loaded ${manager.isRewardLoaded("reward_ads")}"
            }

            override fun onLoadedFailed(error: String?) {
                events += "load failed"
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // The reward of amount 1 is reported only after idling, once the ad has closed.
        manager.showRewardByPlacementReload(activity, "reward_ads", listener)
        shadowOf(Looper.getMainLooper()).idle()
        // An unknown placement calls onRewardFail synchronously.
        manager.showRewardByPlacementReload(activity, "reward_missing", listener)
        assertEquals(listOf("config true", "loaded true", "reward 1", "fail"), events)
    }
}
