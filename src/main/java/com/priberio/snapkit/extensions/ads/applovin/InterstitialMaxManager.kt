/*
 * Loads and shows a single AppLovin MAX interstitial that is shared process-wide through this
 * object's two fields. loadInterstitialMax creates and requests the ad, and either show method
 * later replaces its listener and displays it. Every show path ends by calling onDismiss once,
 * whether the ad is skipped, fails, or is closed. When the ad closes, a reload starts on its own,
 * so callers only need to load once. showInterstitialAd also enforces a cooldown stored in
 * DataSave.delayTime; showInterstitialAdNoTime skips that check but still refreshes the stored
 * time.
 */
package com.priberio.snapkit.extensions.ads.applovin

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.snapkit.base.App
import com.priberio.snapkit.extensions.DataSave

@SuppressLint("StaticFieldLeak")
object InterstitialMaxManager {

    private var TAG = "InterstitialMaxManager"
    /**
     * Holds the one cached ad. It is set to null on load failure, on display, on click, on hide
     * and on display failure, and a null value is what lets the next load create a fresh instance.
     */
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * Despite its name, this is true only while a load request is pending. It is set before loadAd
     * and cleared when that request finishes either way.
     */
    var adReady: Boolean = false

    /**
     * A null context returns without calling either callback. The VIP, offline and already-cached
     * cases report onFailed instead.
     */
    fun loadInterstitialMax(
        context: Activity?,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        if (context == null) {
            Log.d(TAG, "loadInterstitialMax: context null")
            return
        }
        if (DataSave.isVip() || !NetworkUtils.isNetworkConnected(context)) {
            onFailed?.invoke()

            Log.d(TAG, "loadInterstitialMax: vip or network")
            return
        }
        // A load is already in flight, so this call returns quietly and neither callback fires for
        // it.
        if (adReady) {
            return
        }
        if (interstitialAd == null) {
            adReady = true
            interstitialAd = MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", context)
            // This listener only lasts until a show method installs its own, so onSuccess and
            // onFailed from a load are lost if a show starts before the load finishes.
            interstitialAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    Log.d(TAG, "onAdLoaded: ${ad?.adUnitId}")
                    App.isShowing = false
                    adReady = false
                    onSuccess?.invoke()
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    adReady = false
                }

                override fun onAdHidden(ad: MaxAd?) {
                }

                override fun onAdClicked(ad: MaxAd?) {
                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    Log.d(TAG, "onAdLoaded: ${error?.message}")
                    App.isShowing = false
                    interstitialAd =null
                    adReady =false
                    onFailed?.invoke()
                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    onFailed?.invoke()
                }

            })

            interstitialAd?.loadAd()
        } else {
            // An ad is already cached, and it is reported as a failure even though a usable ad may
            // exist.
            onFailed?.invoke()
            Log.d(TAG, "loadInterstitialMax: not null")
        }
    }

    /**
     * Reports onDismiss immediately in every case where no ad can be shown, so callers can always
     * continue their flow from that callback.
     */
    fun showInterstitialAd(
        context: Activity?,
        onDismiss: (() -> Unit)?,
    ) {
        if (context == null){
            Log.d(TAG, "showInterstitialAd: context null")
            onDismiss?.invoke()
            return
        }
        if (DataSave.isVip()) {
            onDismiss?.invoke()
            Log.d(TAG, "showInterstitialAd: vip")
            return
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            onDismiss?.invoke()
            Log.d(TAG, "showInterstitialAd:  net work")
            return
        }
        if (interstitialAd == null) {
            Log.d(TAG, "showInterstitialAd: quảng cáo null")
            onDismiss?.invoke()
            return
        }

        // Cooldown check. For example, if the last display was recorded 12000 ms ago and
        // App.delayTime is 30000, then 12000 < 30000 and the ad is skipped.
        if (System.currentTimeMillis() - DataSave.delayTime < App.delayTime) {
            Log.e(TAG, (System.currentTimeMillis() - DataSave.delayTime).toString())
            onDismiss?.invoke()
            return
        }

        // This replaces the load-time listener, so later events reach only this onDismiss.
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                adReady = false
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                // Only the reference is dropped here; the SDK still delivers the hide callback to
                // this listener.
                interstitialAd = null
                App.isShowing = true
                adReady = false
                DataSave.delayTime = System.currentTimeMillis()
                App.delayTime = App.remoteViewModel.delayTime
                Log.d(TAG, "onAdDisplayed: ")
            }

            override fun onAdHidden(ad: MaxAd?) {
                onDismiss?.invoke()
                interstitialAd = null
                App.isShowing = false
                adReady = false
                DataSave.delayTime = System.currentTimeMillis()
                App.delayTime = App.remoteViewModel.delayTime
                // The reference was already cleared on display and adReady is false, so this
                // preload passes the guards and creates a new ad, with no callbacks attached.
                loadInterstitialMax(context)
                Log.d(TAG, "onAdHidden: ")
            }

            override fun onAdClicked(ad: MaxAd?) {
                interstitialAd = null
                Log.d(TAG, "onAdClicked: ")

            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                App.isShowing = false
                interstitialAd = null
                adReady = false
                Log.d(TAG, "onAdLoadFailed: ")
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                adReady = false
                App.isShowing = false
                interstitialAd = null
                onDismiss?.invoke()
                Log.d(TAG, "onAdDisplayFailed: ")
            }

        })


        // If the ad is cached but still loading, the caller continues at once and the installed
        // listener stays attached for any later events.
        if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd()
        } else {
            Log.d(TAG, "showInterstitialAd: quảng cáo ko sẵn sàng")
            onDismiss?.invoke()
        }
    }

    /**
     * Same flow as showInterstitialAd, but without the cooldown check.
     */
    fun showInterstitialAdNoTime(
        context: Activity?,
        onDismiss: (() -> Unit)?,
    ) {
        if (context == null){
            Log.d(TAG, "showInterstitialAd: context null")
            onDismiss?.invoke()
            return
        }
        if (DataSave.isVip() || !NetworkUtils.isNetworkConnected(context)) {
            onDismiss?.invoke()
            Log.d(TAG, "showInterstitialAd: vip or net work")
            return
        }
        if (interstitialAd == null) {
            Log.d(TAG, "showInterstitialAd: quảng cáo null")
            onDismiss?.invoke()
            return
        }


        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                adReady = false
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                interstitialAd = null
                App.isShowing = true
                adReady = false
                // This shared timestamp also restarts the cooldown that showInterstitialAd checks.
                DataSave.delayTime = System.currentTimeMillis()
                // Only the preview delay is refreshed here; App.delayTime is left as it was.
                App.delayTimePreview = App.remoteViewModel.delayTimePreview
                Log.d(TAG, "onAdDisplayed: ")
            }

            override fun onAdHidden(ad: MaxAd?) {
                onDismiss?.invoke()
                interstitialAd = null
                App.isShowing = false
                adReady = false
                DataSave.delayTime = System.currentTimeMillis()
                App.delayTimePreview = App.remoteViewModel.delayTimePreview
                loadInterstitialMax(context)
                Log.d(TAG, "onAdHidden: ")
            }

            override fun onAdClicked(ad: MaxAd?) {
                interstitialAd = null
                Log.d(TAG, "onAdClicked: ")

            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                App.isShowing = false
                interstitialAd = null
                adReady = false
                Log.d(TAG, "onAdLoadFailed: ")
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                adReady = false
                App.isShowing = false
                interstitialAd = null
                onDismiss?.invoke()
                Log.d(TAG, "onAdDisplayFailed: ")
            }

        })


        if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd()
        } else {
            Log.d(TAG, "showInterstitialAd: quảng cáo ko sẵn sàng")
            onDismiss?.invoke()
        }
    }
}
