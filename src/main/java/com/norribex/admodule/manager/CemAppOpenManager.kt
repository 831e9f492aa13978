/*
 * Shows an AdMob app-open ad when the app process comes to the foreground. Activity lifecycle
 * callbacks track the current activity, and ProcessLifecycleOwner's onStart shows the cached ad,
 * either after SHOW_DELAY or at once for activities listed in ignoreDelayActivities. The ad is
 * skipped if an ad is already showing, if CemAdManager has a full-screen ad up, or if the user is
 * VIP. fetchAd keeps at most one ad loaded and remembers the unit id, so a dismissal, a show
 * failure or a missing ad starts the next load. Nothing is shown until registerProcessLifecycle
 * has been called.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class CemAppOpenManager private constructor(private val application: Application) :
    DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Milliseconds to wait after the app comes to the foreground before trying to show the ad.
         */
        private const val SHOW_DELAY = 500L

        @Volatile
        private var instance: CemAppOpenManager? = null

        fun getInstance(context: Context): CemAppOpenManager =
            instance ?: synchronized(this) {
                instance ?: CemAppOpenManager(context.applicationContext as Application).also { instance = it }
            }
    }

    /**
     * Simple class names of activities on which the ad is never shown, for example
     * "SplashActivity".
     */
    var ignoreActivities: List<String> = emptyList()
    var ignoreDelayActivities: List<String> = emptyList()

    private var registered = false
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private var adUnitId: String? = null
    private var isLoading = false
    private var isShowing = false
    private val handler = Handler(Looper.getMainLooper())

    fun registerProcessLifecycle(): CemAppOpenManager {
        // Repeated calls would otherwise register the same callbacks twice.
        if (!registered) {
            registered = true
            application.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
        return this
    }

    fun fetchAd(adUnitId: String) {
        // The unit id is stored even when no load starts, so later reloads use the latest one.
        this.adUnitId = adUnitId
        // Skips the load when one is already running, when an ad is already cached, or when the
        // user is VIP.
        if (isLoading || appOpenAd != null || CemAdManager.getInstance(application).isVip) return
        isLoading = true
        AppOpenAd.load(
            application,
            adUnitId,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                }
            }
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        // currentActivity is null before any activity has started, or after the tracked one was
        // destroyed.
        val activity = currentActivity ?: return
        val name = activity.javaClass.simpleName
        if (name in ignoreActivities) return
        if (name in ignoreDelayActivities) {
            showAdIfAvailable(activity)
        } else {
            // currentActivity is read again when the delay ends, so an activity destroyed in the
            // meantime is skipped.
            handler.postDelayed({ currentActivity?.let { showAdIfAvailable(it) } }, SHOW_DELAY)
        }
    }

    private fun showAdIfAvailable(activity: Activity) {
        val cemAdManager = CemAdManager.getInstance(activity)
        val ad = appOpenAd
        if (isShowing || cemAdManager.isShowingFullScreen || cemAdManager.isVip) return
        // With no ad ready, a load starts for the next foreground and nothing is shown now.
        if (ad == null) {
            adUnitId?.let { fetchAd(it) }
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad is dropped after one show and a new one is loaded.
                appOpenAd = null
                isShowing = false
                adUnitId?.let { fetchAd(it) }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowing = false
                adUnitId?.let { fetchAd(it) }
            }
        }
        // Set before show so that the activity callbacks during the ad leave currentActivity
        // pointing at the app's own activity.
        isShowing = true
        ad.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (!isShowing) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowing) currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means destroying some other activity does not clear the tracked one.
        if (currentActivity === activity) currentActivity = null
    }
}
