/*
 * Runs the launch screen, which hides the system bars, staggers an entrance animation across seven
 * rows, prefetches remote config and native ads, refreshes home-screen widgets and sets the stored
 * language, then tries to load and show one interstitial ad. initView starts the ad prefetch and
 * the animations. getData schedules loadAds after a delay, refreshes the widgets and resolves the
 * language. loadAds walks listKeyFull by countIndex and moves to the next ad unit on each load
 * failure. Each branch in loadAds and in the interstitial callbacks here, apart from a successful
 * show, calls startMain, which picks the next screen from the launching intent, updates shared
 * flags and timestamps, and finishes this activity.
 */
package com.priberio.snapkit.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.nativeAd.AdNativeListening
import com.priberio.mytools.tools.DataPref
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.mytools.tools.ToolUtils
import com.priberio.mytools.tools.logInstance
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.base.BaseWidget
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.admob.ConfigFull
import com.priberio.snapkit.databinding.ActivityLauncherBinding
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.interstitial.AdUtils
import com.priberio.snapkit.extensions.ads.native_direct.NativeManager
import com.norribex.admodule.manager.PurchaseManager
import java.util.Locale

class LauncherActivity : BaseActivity<ActivityLauncherBinding>() {
    /**
     * Holds the loaded interstitial from onAdLoaded until the ad is on screen. It is cleared when
     * the ad shows and again in startMain.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Position in listKeyFull of the ad unit being tried. It advances on each load failure and
     * goes back to 0 after the last unit fails.
     */
    private var countIndex = 0
    /**
     * Carries the delayed loadAds post so that onDestroy can cancel it.
     */
    private val loadHandler = Handler(Looper.getMainLooper())
    /**
     * Computed once at construction. It uses config_full from the first remote Admob config when
     * the remote list is non-empty and that field is non-null, and otherwise falls back to the
     * bundled DataConfig.listKeyFull().
     */
    private val listKeyFull: List<ConfigFull> =
            if (App.remoteViewModel.getRemoteConfigAdmob().isNotEmpty()) App.remoteViewModel.getRemoteConfigAdmob().first().config_full?: DataConfig.listKeyFull() else DataConfig.listKeyFull()

    override fun binding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.textView.text = getString(R.string.this_action_ads)
        try {
            // Lets content draw behind the system bars. The whole block sits in a try, so a
            // failure here only prints a trace and launch continues.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                // Bars hidden above reappear briefly on a swipe from the edge and then hide again.
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initAds()

        // Each row loads its own Animation instance rather than sharing one object across views.
        // Rows appear at 0, 200, 500, 750, 900, 1150 and 1300 ms.
        val animationLoading = AnimationUtils.loadAnimation(this, R.anim.downtoup)
        handlerAnim(0, binding.tv1, animationLoading)
        handlerAnim(200, binding.tv2, AnimationUtils.loadAnimation(this, R.anim.downtoup))
        handlerAnim(500, binding.tv3, AnimationUtils.loadAnimation(this, R.anim.downtoup))
        handlerAnim(750, binding.tv4, AnimationUtils.loadAnimation(this, R.anim.downtoup))
        handlerAnim(900, binding.tv5, AnimationUtils.loadAnimation(this, R.anim.downtoup))
        handlerAnim(1150, binding.tv6, AnimationUtils.loadAnimation(this, R.anim.downtoup))
        handlerAnim(1300, binding.tv7, AnimationUtils.loadAnimation(this, R.anim.downtoup))
    }

    override fun getData() {
        loadData()
        updateWidget()
        initLanguage()
    }

    private fun initAds() {
        App.remoteViewModel.getRemoteApp()
        App.remoteViewModel.getImageMoreApp()

        // Clears interstitial and native ads held from before, before any new ones are requested.
        AdUtils.resetInterstitialAd()
        NativeManager.resetNative()
        // Remote Admob config and native ads are requested only when ads have not been removed by
        // purchase.
        if (!PurchaseManager.getInstance().isRemovedAds(this)) {
            App.remoteViewModel.getRemoteAdmob()
            NativeManager.createNativesAds(this, object : AdNativeListening{
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // A native ad that arrives after the activity is finishing, destroyed or being
                    // recreated is destroyed instead of being added to App.mListNativeAd.
                    if (!isDestroyed && !isFinishing && !isChangingConfigurations){
                        App.mListNativeAd.add(nativeAd)
                    }else{
                        nativeAd.destroy()
                    }
                }

                override fun onFail() {}
            })
        }
    }

    private fun initLanguage() {
        try {
            // Sets a language only when none is stored. The loop writes "en" after every item that
            // does not match, and breaks when an item matches the device locale, so the result is
            // the matching code or "en". If listDataLanguage is empty, nothing is written.
            if (DataPref.language.isNullOrEmpty()) {
                for (item in DataConfig.listDataLanguage()) {
                    if (item.code == Locale.getDefault().language) {
                        DataPref.language = item.code
                        break
                    }
                    DataPref.language = "en"
                }
            }
            // Looks up the display name for the stored code. It stays empty if no entry has that
            // code.
            if (DataPref.languageName.isNullOrEmpty()) {
                for (item in DataConfig.listDataLanguage()) {
                    if (item.code == DataPref.language) {
                        DataPref.languageName = item.name
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logInstance.e(DataPref.languageName + " " + DataPref.language)
    }

    private fun updateWidget() {
        try {
            // Re-applies each saved widget from the database and skips entries with no size. An
            // exception stops the remaining updates but does not interrupt launch.
            for (item in App.getDB().dataMainDao().getListWidget()) {
                if (item.sizeWidget != null) {
                    BaseWidget.updateWidget(
                        this,
                        item.idWidgets,
                        item.pathImage,
                        getSizeWidget(item.sizeWidget)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a stored ordinal back to SizeWidget. The ordinal of w2x2 gives w2x2 and the ordinal of
     * w4x2 gives w4x2. Any other value, null included, falls back to w4x4.
     */
    private fun getSizeWidget(sizeWidget: Int?): SizeWidget {
        return when (sizeWidget) {
            SizeWidget.w2x2.ordinal -> SizeWidget.w2x2
            SizeWidget.w4x2.ordinal -> SizeWidget.w4x2
            else -> SizeWidget.w4x4
        }
    }

    private fun loadData() {
        // The interstitial request starts 1800 ms after getData, while the animations and native
        // prefetch run. onDestroy cancels this post.
        loadHandler.postDelayed({ loadAds() }, 1800)
    }

    private fun loadAds() {
        // Goes straight to startMain when ads were removed by purchase or there is no network.
        if (!PurchaseManager.getInstance().isRemovedAds(this) && NetworkUtils.isNetworkConnected(this)) {
            if (listKeyFull.isNotEmpty()) {
                // Uses a fixed ad unit id whenever ToolUtils.checkInstallSource returns false.
                // Otherwise it uses the trimmed id at countIndex.
                InterstitialAd.load(this,
                    if (!ToolUtils.checkInstallSource(App.appContext)) "ca-app-pub-3940256099942544/1033173712" else listKeyFull[countIndex].id_full.trim(),
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            try {
                                // Example with three keys: failures move countIndex 0, 1, 2, then
                                // 3. At 3 it is reset to 0 and the app proceeds without an ad.
                                countIndex += 1
                                if (countIndex < listKeyFull.size) {
                                    loadAds()
                                } else {
                                    countIndex = 0
                                    startMain()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                startMain()
                            }
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            logInstance.e("###LOAD ADS -----onAdLoaded")
                            mInterstitialAd = interstitialAd
                            // The callback is set before show, so a dismissal or a failure to show
                            // leads to startMain.
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                        super.onAdFailedToShowFullScreenContent(p0)
                                        logInstance.e("onAdFailedToShowFullScreenContent")
                                        startMain()
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        // Stamps the show time and drops the reference as soon as
                                        // the ad is on screen. startMain runs later, on dismissal.
                                        DataSave.delayTime = System.currentTimeMillis()
                                        logInstance.e("onAdShowedFullScreenContent")
                                        mInterstitialAd = null
                                        App.isShowing = true
                                    }

                                    override fun onAdDismissedFullScreenContent() {
                                        logInstance.e("onAdDismissedFullScreenContent")
                                        startMain()
                                    }
                                }
                            // Purchase state is checked again here, after the asynchronous load
                            // has finished.
                            if (PurchaseManager.getInstance().isRemovedAds(this@LauncherActivity)) {
                                startMain()
                            } else {
                                mInterstitialAd?.show(this@LauncherActivity)
                            }
                        }
                    })
            } else {
                startMain()
            }
        } else {
            startMain()
        }
    }

    override fun onResume() {
        super.onResume()
        // App.isShowing is set to true while this screen is in front. startMain and onDestroy set
        // it back to false.
        App.isShowing = true
    }

    override fun onDestroy() {
        // Cancels the pending loadAds post so it cannot run after this activity is destroyed.
        loadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        App.isShowing = false
    }

    fun startMain() {
        // A launch with the "notifications" action passes the name_app_new and pkg_app_new extras
        // on to CustomIconActivity. Any other launch opens MainActivity.
        if (intent.action == "notifications") {
            val intents = Intent(this, CustomIconActivity::class.java)
            intents.action = "custom_icon"
            intents.putExtra("name_app_new", intent.getStringExtra("name_app_new"))
            intents.putExtra("pkg_app_new", intent.getStringExtra("pkg_app_new"))
            startActivity(intents)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Before finishing, records the leave time in DataSave.delayTime, clears the interstitial
        // reference and sets App.delayTime from the remote first-delay value.
        DataSave.delayTime = System.currentTimeMillis()
        App.isShowing = false
        mInterstitialAd = null
        App.delayTime = App.remoteViewModel.getDelayTimeFirst()
        this.finish()
    }

    /**
     * Each call posts on a new main-thread Handler that makes the row visible and starts its
     * animation after time ms. onDestroy does not cancel these posts.
     */
    private fun handlerAnim(time: Long, view: LinearLayout, animation: Animation) {
        Handler(Looper.getMainLooper()).postDelayed({
            view.visible()
            view.startAnimation(animation)
        }, time)
    }
}
