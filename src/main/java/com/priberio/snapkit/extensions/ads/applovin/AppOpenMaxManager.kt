package com.priberio.snapkit.extensions.ads.applovin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.priberio.snapkit.base.App
import com.priberio.snapkit.ui.activity.CustomIconActivity
import com.priberio.snapkit.ui.activity.IconInstallActivity
import com.priberio.snapkit.ui.activity.ShortCutActivity
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.activity.ViewFlashActivity

/**
 * Shows an app-open ad when the process returns to the foreground, using lifecycle callbacks to
 * track the visible activity.
 */
class AppOpenMaxManager(
    private val myAppAdmob: App
) : Application.ActivityLifecycleCallbacks, LifecycleObserver,
    MaxAdListener {
    private var currentActivity: Activity? = null
    private var listIgnoreActivities: List<String> = emptyList()
    var TAG: String? = "AppOpenMaxManager"
    private var context: Context
    private var appOpenAd: MaxAppOpenAd? = null

    /**
     * Registering and starting the first load here lets an ad be ready by the first ON_START.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        myAppAdmob.registerActivityLifecycleCallbacks(this)
        this.context = myAppAdmob.applicationContext

        // Load open app
        appOpenAd = MaxAppOpenAd("56d4193765d734ec", myAppAdmob.applicationContext)
        appOpenAd?.setListener(this)
        appOpenAd?.loadAd()
    }


    /**
     * This is a process-wide event, so it fires once per return to the foreground, not once per
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "onStart: vào on start")
        showAdIfReady()
    }


    /**
     * Every early return still requests a load when no ad is ready, so a later foreground can show
     * one.
     */
    private fun showAdIfReady() {

        if (App.isShowing) {
            if (appOpenAd != null) {
                if (!appOpenAd!!.isReady) {
                    appOpenAd?.loadAd()
                }
            }
            return
        }

        if (currentActivity == null) {
            Log.d(TAG, "showAdIfReady0: currentActivity null  ")
            if (appOpenAd != null) {
                if (!appOpenAd!!.isReady) {
                    appOpenAd?.loadAd()
                }
            }
            return
        }

        // The listed install, flash and shortcut screens never get the app-open ad.
        if (checkActivity(currentActivity!!)) {
            if (appOpenAd != null) {
                if (!appOpenAd!!.isReady) {
                    appOpenAd?.loadAd()
                }
            }
            return
        }

        // An ad is shown only once the SDK is initialized; until then only a load is requested.
        if (appOpenAd == null || !AppLovinSdk.getInstance(myAppAdmob.applicationContext).isInitialized) {
            Log.d(
                TAG,
                "showAdIfReady1: appOpenAd null or " +
                        "${!AppLovinSdk.getInstance(myAppAdmob.applicationContext).isInitialized} "
            )
            appOpenAd?.loadAd()
            return
        }

        if (appOpenAd?.isReady == true) {


            Log.e(TAG, "showAdIfReady2: ${appOpenAd?.isReady}")
            appOpenAd?.showAd()
        } else {
            Log.e(TAG, "showAdIfReady3: ${appOpenAd?.isReady}")
            appOpenAd?.loadAd()
        }
    }

    override fun onAdLoaded(ad: MaxAd?) {
        Log.e(TAG, "onAdLoaded: ${ad?.adUnitId}")
    }

    override fun onAdDisplayed(ad: MaxAd?) {

    }

    /**
     * Reloading after each dismissal keeps an ad queued for the next start.
     */
    override fun onAdHidden(ad: MaxAd?) {
        appOpenAd?.loadAd()
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        Log.e(TAG, "onAdLoadFailed: ${error?.message}")
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        // A failed display also triggers a reload.
        appOpenAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Cleared on stop, so a null value means no activity is currently visible.
        currentActivity = null
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun checkActivity(activity: Activity): Boolean {
        return activity is IconInstallActivity
                || activity is ThemeInstallActivity
                || activity is ViewFlashActivity
                || activity is CustomIconActivity
                || activity is ShortCutActivity
    }

    fun setIgnoreActivities(data: List<String>) {
        listIgnoreActivities = data
    }

    private fun isIgnoreActivity(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        for (activityClass in listIgnoreActivities) {
            // Only simple class names are compared, so a class with the same name in another
            // package also matches.
            if (activity::class.java.simpleName == activityClass) {
                return true
            }
        }
        return false
    }
}
