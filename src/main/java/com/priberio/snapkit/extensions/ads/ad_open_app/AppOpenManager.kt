/*
 * Loads a Google Mobile Ads app open ad and shows it when the app process comes back to the
 * foreground. The init block registers this object for activity callbacks, which track the current
 * activity, and for process lifecycle events, whose ON_START runs the delay check and then
 * showAdIfAvailable. That method either shows the cached ad or calls fetchAd, whose result arrives
 * in loadCallback. Ad unit ids are tried in list order through countIndex, with shared state kept
 * in appOpenAd, loadTime, timeDismissOpen and App.isShowingOpen.
 */
package com.priberio.snapkit.extensions.ads.ad_open_app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.admob.ConfigOpen
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.interstitial.AdUtils
import com.priberio.snapkit.ui.dialog.settings.SettingDialog
import com.priberio.snapkit.ui.activity.CustomIconActivity
import com.priberio.snapkit.ui.activity.IconInstallActivity
import com.priberio.snapkit.ui.activity.ShortCutActivity
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.activity.ViewFlashActivity
import java.util.Date

/**
 * Loads and shows app open ads.
 */
class AppOpenManager(private val myApplication: App) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    companion object {
        private const val LOG_TAG = "AppOpenManager"
    }

    /**
     * Cached loaded ad: loadCallback sets it and dismissal clears it to null.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Epoch millis of the last successful load, used to expire the cached ad after 4 hours.
     */
    private var loadTime: Long = 0
    /**
     * Most recently started activity, used as the show target and for the exclusion checks.
     */
    private var currentActivity: Activity? = null
    /**
     * Minimum milliseconds between the last show or dismissal and the next show; onStart reassigns
     * it before each check.
     */
    private var delayTime: Long = App.remoteViewModel.timeDelayOpen
    /**
     * Backdated by the initial delay so that, with that delay, the first timeDelaySuccess check
     * passes at once.
     */
    private var timeDismissOpen: Long = System.currentTimeMillis() - delayTime
    /**
     * Position in listKeyOpen of the ad unit to load next; load failures advance it.
     */
    private var countIndex = 0

    /**
     * Starts an async load of the unit at countIndex unless a fresh ad is cached; an empty key
     * list loads nothing.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            App.isShowingOpen = false
            return
        }

        val request: AdRequest = getAdRequest()
        if (listKeyOpen().isNotEmpty()) {
            // If the index ran past a list that shrank, it resets to zero and skips this attempt,
            // so the next call starts at the first unit.
            if (countIndex >= listKeyOpen().size) {
                countIndex = 0
                return
            }
            AppOpenAd.load(
                myApplication,
                listKeyOpen()[countIndex].id_open.trim(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        }
    }

    private fun listKeyOpen(): List<ConfigOpen> {
        // Uses config_open from the first remote admob config when the remote list is non-empty,
        // otherwise the local DataConfig list.
        return if (App.remoteViewModel.remoteConfigAdmob.isNotEmpty()) App.remoteViewModel.remoteConfigAdmob[0].config_open else DataConfig.listKeyOpen()
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (checkActivity(currentActivity)) {
            // In these activities nothing is shown; a load starts only if no ad is cached.
            if (appOpenAd == null) {
                fetchAd()
            }
            return
        }

        // No app open ad while AdUtils reports another ad showing.
        if (AdUtils.getIsShowing()) {
            return
        }

        if (appOpenAd == null) {
            fetchAd()
            return
        }

        // A cached ad older than 4 hours fails isAdAvailable, so the else branch loads a
        // replacement.
        if (!App.isShowingOpen && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Dismissal restarts the delay clock and preloads the next ad.
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        App.isShowingOpen = false
                        timeDismissOpen = System.currentTimeMillis()
                        fetchAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    }

                    override fun onAdShowedFullScreenContent() {
                        // The delay clock is also stamped at show time, so it covers the time the
                        // ad is on screen.
                        timeDismissOpen = System.currentTimeMillis()
                        App.isShowingOpen = true
                    }
                }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            // VIP users are never shown the ad.
            if (!DataSave.isVip() && !checkActivity(currentActivity)) {
                currentActivity?.let { appOpenAd!!.show(it) }
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        }
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (AdUtils.getIsShowing()) {
            return
        }
        // Install and custom icon screens get their own remote delay; all others use the general
        // one.
        delayTime = if (checkChangeTime(currentActivity)) {
            App.remoteViewModel.timeDelayOpenActivity
        } else {
            App.remoteViewModel.delayTime
        }

        // The flag suppresses exactly one foreground show and is then cleared.
        if (App.isOpenOtherApp) {
            App.isOpenOtherApp = false
            return
        }
        if (!timeDelaySuccess()) {
            return
        }


        showAdIfAvailable()
        Log.d(LOG_TAG, "onStart")
    }

    private fun timeDelaySuccess(): Boolean {
        val timeCurrent = System.currentTimeMillis()
        // Example: delayTime 30000, dismissal at 100000, start at 125000 gives 25000, so no ad is
        // shown.
        if (timeCurrent - timeDismissOpen >= delayTime) {
            return true
        }
        return false
    }
    /** ActivityLifecycleCallback methods.  */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the reference, not only the current one.
        currentActivity = null
    }

    /** Utility method to check if ad was loaded more than n hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Example: loaded 3 hours ago gives 10800000 < 14400000 for numHours 4, so the ad counts
        // as fresh.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Check if ad exists and can be shown.  */
    private fun isAdAvailable(): Boolean {
        return (appOpenAd != null
                && wasLoadTimeLessThanNHoursAgo(4))
    }

    /**
     * On failure it moves to the next unit and retries; after the last unit it wraps to zero and
     * stops until fetchAd is called again.
     */
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            logInstance.e(ad.adUnitId)
            App.isShowingOpen = false
            appOpenAd = ad
            loadTime = Date().time
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            App.isShowingOpen = false
            countIndex++
            if (countIndex < listKeyOpen().size) {
                fetchAd()
            } else {
                countIndex = 0
            }
        }
    }

    /** Creates and returns ad request.  */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun checkActivity(activity: Activity?): Boolean {
        return activity is ViewFlashActivity || activity is ShortCutActivity || activity is SettingDialog
    }

    private fun checkChangeTime(activity: Activity?): Boolean {
        return activity is IconInstallActivity || activity is ThemeInstallActivity || activity is CustomIconActivity
    }

    init {
        // ProcessLifecycleOwner delivers ON_START once per app foreground, not once per activity.
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The remaining interface callbacks need no action here.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }
}
