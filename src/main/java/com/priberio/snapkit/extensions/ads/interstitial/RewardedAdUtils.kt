/*
 * Loads and shows one rewarded ad along two paths picked on each call by CountryUtils.getRuOrUA: a
 * MAX rewarded ad kept in the shared rewardedAd field, or CemAdManager's "reward_ads" placement.
 * On the MAX path load must come first, since show does nothing while rewardedAd is null, and the
 * adReady flag decides whether load builds a new ad and attaches its listener. On the other path,
 * loading, display and reward delivery stay inside CemAdManager.
 */
package com.priberio.snapkit.extensions.ads.interstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.RewardLoadCallback
import com.norribex.admodule.manager.CemAdManager
import com.google.android.gms.ads.rewarded.RewardedAd
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.toast

object RewardedAdUtils {
    var rewardedAdAdmob: RewardedAd? = null
    var rewardedAd: MaxRewardedAd? = null
    /**
     * Starts true; a MAX load success sets it false, and display, hide or display failure set it
     * true again, so load skips building a new ad while a loaded one waits.
     */
    var adReady = true

    // Users in RU/UA get AppLovin MAX ads, everyone else goes through CemAdManager.
    fun load(
        context: Activity,
        onLoaded: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
    ) {
        if (CountryUtils.getRuOrUA(context)) {
            // When adReady is false, this call invokes neither onLoaded nor onFailed.
            if (adReady) {
                rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", context)
                // This listener relays load success or failure to the caller; the display
                // callbacks only reset adReady and the reward callbacks do nothing.
                rewardedAd?.setListener(object : MaxRewardedAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        onLoaded?.invoke()
                        getLogInstance().e("ad max successfull")
                        adReady = false
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        adReady = true
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        adReady = true
                    }

                    override fun onAdClicked(ad: MaxAd) {}
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        adReady = true
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        onFailed?.invoke()
                    }

                    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
                    override fun onRewardedVideoStarted(ad: MaxAd) {}
                    override fun onRewardedVideoCompleted(ad: MaxAd) {}
                })

                rewardedAd?.loadAd()
            }

        } else {
            CemAdManager.getInstance(context).loadRewardByPlacementInterface(context,
                "reward_ads",
                object : RewardLoadCallback {
                    override fun onLoaded(rewardAds: CemRewardAd?) {
                        onLoaded?.invoke()
                    }

                    override fun onLoadedFailed(error: String?) {
                        onFailed?.invoke()
                    }
                })
        }

    }


    /**
     * On the MAX path onClick runs when the ad is hidden, whether or not onUserRewarded fired; on
     * the other path it runs only after a reward is added, and callbackReward hears both success
     * and failure.
     */
    fun show(
        context: Activity,
        onClick: (() -> Unit)? = null,
        callbackReward: CemRewardListener? = null,
    ) {
        if (CountryUtils.getRuOrUA(context)) {
            if (rewardedAd != null) {
                // setListener swaps out the listener that load installed, so this listener
                // carries on the adReady updates once show has run.
                rewardedAd?.setListener(object : MaxRewardedAdListener {
                    override fun onAdLoaded(ad: MaxAd) {}
                    override fun onAdDisplayed(ad: MaxAd) {
                        adReady = true
                    }
                    override fun onRewardedVideoStarted(ad: MaxAd) {}
                    override fun onRewardedVideoCompleted(ad: MaxAd) {}
                    override fun onAdClicked(ad: MaxAd) {}
                    // The reload's result reaches this listener, whose onAdLoaded is empty, so
                    // adReady is not set false again until load installs its own listener.
                    override fun onAdHidden(ad: MaxAd) {
                        rewardedAd?.loadAd()
                        onClick?.invoke()
                    }

                    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {}
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        adReady = true
                        rewardedAd?.loadAd()
                    }

                    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                        println("Rewarded user: ${reward.amount} ${reward.label}")

                    }

                })
                // If the ad is not ready, nothing is shown and no caller callback fires, though
                // this listener stays installed.
                if (rewardedAd?.isReady == true) {
                    rewardedAd?.showAd()
                }
            }

        } else {
            CemAdManager.getInstance(context).showRewardByPlacementReload(
                context,
                "reward_ads",
                object : CemRewardListener() {
                    override fun onRewardAdded(rewardAdItem: RewardAdItem?) {
                        callbackReward?.onRewardAdded(rewardAdItem)
                        onClick?.invoke()
                        println("Rewarded user: ${rewardAdItem?.amount}")
                    }

                    // Failure shows a toast and requests the placement again through
                    // loadRewardByPlacementCallback.
                    override fun onRewardFail(error: String?) {
                        callbackReward?.onRewardFail(error)
                        context.toast("Play video failed")
                        CemAdManager.getInstance(context)
                            .loadRewardByPlacementCallback(context, "reward_ads")
                    }
                })
        }
    }


}
