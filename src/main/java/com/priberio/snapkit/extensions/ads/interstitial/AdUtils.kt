/*
 * Loads and shows full-screen interstitial ads through the Google Mobile Ads SDK, keeping the
 * loaded ad and its status flags in shared fields on App. load walks a list of ad unit ids and
 * retries with the next id each time a request fails, parking the result in App.interstitialAd.
 * show and showNoTime use that ad, and skip it for VIP users, for offline devices or while
 * App.isShowingOpen is set; show also enforces a minimum gap since the last ad. Every path in show
 * and showNoTime ends by calling the caller's closeFull, either at once or when the ad is
 * dismissed or fails to show, so callers should continue their flow only there.
 */
package com.priberio.snapkit.extensions.ads.interstitial

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.mytools.tools.logInstance
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.admob.ConfigFull
import com.priberio.snapkit.extensions.DataSave

object AdUtils {
    /**
     * Blocks a second load chain from starting. It is set when a request is sent and cleared when
     * a load succeeds or the id list runs out.
     */
    var isLoading = false
    var TAG = "CHECK_ADS"

    /**
     * Reads the shared flag that the full-screen callbacks set while an ad is on screen.
     */
    fun getIsShowing(): Boolean = App.isShowing

    /**
     * Clears every piece of shared ad state so the next load starts from scratch, dropping any ad
     * that was loaded but not shown.
     */
    fun resetInterstitialAd() {
        isLoading = false
        App.isShowing = false
        App.isShowingOpen = false
        App.isAdReady = false
        App.interstitialAd = null
    }


    /**
     * countCurrentIndex is the position in listKeyFull to try; outside callers leave it at 0 and
     * the failure callback recurses with higher values. When an ad is already held in
     * App.interstitialAd the call does nothing and neither callback runs.
     */
    fun load(
        activity: Activity,
        onLoaded: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        countCurrentIndex: Int=0
    ) {
        var countIndex = countCurrentIndex

        if (DataSave.isVip()) {
            Log.d(TAG, "load: ${DataSave.isVip()}")
            onFailed?.invoke()
            return
        }

        if (!NetworkUtils.isNetworkConnected(activity)) {
            Log.d(TAG, "load: net work failed")
            onFailed?.invoke()
            return
        }

        if (App.interstitialAd == null) {
            // Here interstitialAd is null, so a set isAdReady flag is cleared and this call
            // reports failure without loading; the next call can then load.
            if (App.isAdReady) {
                if (App.interstitialAd == null) {
                    App.isAdReady = false
                }
                onFailed?.invoke()
                Log.d(TAG, "load:có quảng cáo")
                return
            }

            // An index past the end ends the chain; with 3 ids, index 3 reports failure here.
            if (countIndex >= listKeyFull().size) {
                Log.d(TAG, "count lớn hơn")
                onFailed?.invoke()
                countIndex = 0
                return
            }
            // Only a fresh chain at index 0 is blocked by isLoading. Recursive retries pass an
            // index of 1 or more and go through while isLoading is still true.
            if (countIndex == 0 && isLoading) {
                Log.d(TAG, "isLoading = $isLoading và countIndex = $countIndex")
                onFailed?.invoke()
                return
            }

            isLoading = true
            Log.d(TAG, "###count----- $countIndex")
            val adRequest = AdRequest.Builder().build()
            // Ids are trimmed so stray whitespace in the config does not produce a bad ad unit id.
            val adUnit = listKeyFull()[countIndex].id_full.trim()
            Log.d(TAG, "adUnit $adUnit")

            // The result arrives later in this callback. countIndex is a local captured by the
            // closure, so changing it affects only this attempt's retry.
            InterstitialAd.load(activity, adUnit, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    App.interstitialAd = interstitialAd
                    App.isAdReady = true
                    isLoading = false
                    onLoaded?.invoke()
                    Log.d(TAG, "loading ads success $countIndex")
                    countIndex = 0
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    App.interstitialAd = null
                    App.isAdReady = false
                    App.isShowing = false
                    // With 3 ids, failures at 0 and 1 recurse with 1 and 2; a failure at 2 makes
                    // countIndex 3, clears isLoading and calls onFailed once.
                    countIndex++
                    // Fall back to the next configured ad unit id
                    if (countIndex < listKeyFull().size) {
                        load(activity,onLoaded,onFailed,countIndex)
                    } else {
                        isLoading = false
                        onFailed?.invoke()
                        countIndex = 0
                    }
                    Log.d(TAG, "load failed")
                }
            })
        }
    }

    // Remote-config ad unit ids when available, otherwise the bundled defaults
    private fun listKeyFull(): List<ConfigFull> {
        // Only the first remote entry is read. A non-null but empty config_full is returned as is,
        // which makes load fail at once.
        return if (App.remoteViewModel.remoteConfigAdmob.isNotEmpty()) {
            if (App.remoteViewModel.remoteConfigAdmob?.first()?.config_full != null) {
                App.remoteViewModel.remoteConfigAdmob?.first()?.config_full!!
            } else {
                DataConfig.listKeyFull()
            }
        } else {
            DataConfig.listKeyFull()
        }
    }

    fun show(activity: Activity, closeFull: () -> Unit) {
        if (DataSave.isVip() || !NetworkUtils.isNetworkConnected(activity)) {
            closeFull.invoke()
            return
        }
        if (App.interstitialAd != null) {
            if (App.isShowingOpen) {
                closeFull.invoke()
                return
            }
            // DataSave.delayTime holds when the last ad appeared or closed, and App.delayTime is
            // the required gap in milliseconds. With a gap of 30000 and the last ad 10000 ms ago,
            // the ad is kept for later and closeFull runs at once.
            if (System.currentTimeMillis() - DataSave.delayTime < App.delayTime) {
                logInstance.d("${System.currentTimeMillis() - DataSave.delayTime}")
                closeFull.invoke()
                return
            }
            // Analytics is wrapped so a failure there cannot stop the ad from showing.
            try {
                val bundle = Bundle()
                bundle.putString("name_class", activity::class.java.simpleName)
                FirebaseAnalytics.getInstance(activity).logEvent("ShowFullAds", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The callback is attached before show so the SDK reports this ad's lifecycle here.
            App.interstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // A failed show leaves App.interstitialAd set, so the same ad object is still
                    // held for the next show call and load keeps skipping.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        App.isShowing = false
                        App.isAdReady = false
                        App.delayTime = App.remoteViewModel.delayTime
                        closeFull.invoke()
                    }

                    // Releasing the ad as soon as it appears lets a load issued while it is on
                    // screen fetch the next one; closeFull waits for dismissal.
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        App.isAdReady = false
                        App.interstitialAd = null
                        App.isShowing = true
                        App.delayTime = App.remoteViewModel.delayTime
                        DataSave.delayTime = System.currentTimeMillis()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        App.interstitialAd = null
                        App.isShowing = false
                        App.isAdReady = false
                        // The timestamp is written again on dismissal, so the gap is counted from
                        // when the user closed the ad.
                        DataSave.delayTime = System.currentTimeMillis()
                        App.delayTime = App.remoteViewModel.delayTime
                        closeFull.invoke()
                    }
                }
            App.interstitialAd!!.show(activity)
        } else {
            // With no ad held, a background load is started for a later call and the caller
            // proceeds without an ad; load gets no callbacks here.
            load(activity)
            isLoading = false
            App.isAdReady = false
            closeFull.invoke()
        }
    }

    /**
     * Follows the same flow as show but without the time-gap check. Its callbacks refresh
     * App.delayTimePreview instead of App.delayTime, but still write DataSave.delayTime, so an ad
     * shown here also restarts the gap that show enforces.
     */
    fun showNoTime(activity: Activity, closeFull: () -> Unit) {
        if (DataSave.isVip()) {
            closeFull.invoke()
            return
        }
        if (!NetworkUtils.isNetworkConnected(activity)) {
            closeFull.invoke()
            return
        }
        if (App.interstitialAd != null) {
            if (App.isShowingOpen) {
                closeFull.invoke()
                return
            }
            try {
                val bundle = Bundle()
                bundle.putString("name_class", activity::class.java.simpleName)
                FirebaseAnalytics.getInstance(activity).logEvent("ShowFullAds", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            App.interstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        App.isShowing = false
                        App.isAdReady = false
                        App.delayTimePreview = App.remoteViewModel.delayTimePreview
                        closeFull.invoke()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        App.isAdReady = false
                        App.interstitialAd = null
                        App.isShowing = true
                        App.delayTimePreview = App.remoteViewModel.delayTimePreview
                        DataSave.delayTime = System.currentTimeMillis()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        App.interstitialAd = null
                        App.isShowing = false
                        App.isAdReady = false
                        App.delayTimePreview = App.remoteViewModel.delayTimePreview
                        DataSave.delayTime = System.currentTimeMillis()
                        closeFull.invoke()
                    }
                }
            App.interstitialAd!!.show(activity)
        } else {
            load(activity)
            isLoading = false
            App.isAdReady = false
            closeFull.invoke()
        }
    }
}
