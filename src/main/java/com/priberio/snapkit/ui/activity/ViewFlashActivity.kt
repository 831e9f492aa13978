/*
 * Splash screen that sets up the app, loads ads and then hands off to the next screen. initView
 * counts the day, logs purchase status, hides the system bars, starts the ad-config fetch and
 * staggers the entrance animation of seven rows. getData resets the check-in record and fills in
 * the saved language. When the config fetch emits true, loadData picks an ad path by country.
 * Every ad outcome in both paths ends in startMain, which opens the next screen and finishes this
 * one.
 */
package com.priberio.snapkit.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.DataPref
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.mytools.tools.logInstance
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.databinding.ActivityLauncherBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class ViewFlashActivity : BaseActivity<ActivityLauncherBinding>() {



    /**
     * Created on first use; initMMKV runs on it before initAds calls fetchConfig on it.
     */
    private val cemAdManager by lazy { CemAdManager.getInstance(this) }



    override fun binding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // count an active day
        if (System.currentTimeMillis() > DataSave.getCurrentDate) {

            // The counter goes up whenever the current time is past the stored date; the stored
            // date is not changed here.
            AnalyticsManager.daySuccess++
        }

        // check purchase status
        cemAdManager.initMMKV()
        lifecycleScope.launch {
            // If PurchaseManager has no instance, the coroutine returns early; otherwise the
            // result is only logged.
            val vip = PurchaseManager.getInstance()?.isRemovedAds(this@ViewFlashActivity) ?: return@launch
            Log.d(TAG, "initView: $vip")
        }


        try {
        // Lets content draw under the bars so hiding them gives a full-screen splash; a swipe
        // brings the bars back briefly. Any exception is printed and the splash carries on.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initAds()

        binding.apply {

            // The rows start at 0, 200, 500, 750, 900, 1150 and 1300 ms, and each loads its own
            // Animation instance.
            this@ViewFlashActivity.handlerAnim(0,tv1,AnimationUtils.loadAnimation(this@ViewFlashActivity, R.anim.downtoup))
            this@ViewFlashActivity.handlerAnim(200,tv2,AnimationUtils.loadAnimation(this@ViewFlashActivity, R.anim.downtoup))
            this@ViewFlashActivity.handlerAnim(500,tv3,AnimationUtils.loadAnimation(this@ViewFlashActivity, R.anim.downtoup))
            this@ViewFlashActivity.handlerAnim(750,tv4,AnimationUtils.loadAnimation(this@ViewFlashActivity, R.anim.downtoup))
            this@ViewFlashActivity.handlerAnim(900,tv5,AnimationUtils.loadAnimation(this@ViewFlashActivity, R.anim.downtoup))
            this@ViewFlashActivity.handlerAnim(1150,tv6,AnimationUtils.loadAnimation(this@ViewFlashActivity, R.anim.downtoup))
            this@ViewFlashActivity.handlerAnim(1300,tv7,AnimationUtils.loadAnimation(this@ViewFlashActivity, R.anim.downtoup))

        }

    }

    override fun getData() {
        // A seven-day streak clears the current check-in record.
        if (CoinsManager.currentAttendance.dayCoin == 7) {
            CoinsManager.setCurrent = ""
        }
        // reset after two days without check-in
        if (System.currentTimeMillis() - CoinsManager.timeCheckIn >= 172800000L) {
            // 172800000 ms is 2 × 24 × 3600 × 1000, so a check-in 47 hours ago keeps the record
            // and one 48 hours ago clears it.
            CoinsManager.setCurrent = ""
        }

        initLanguage()

    }

    private fun initAds() {
        // These remote requests are only started here; their results are not read in this class.
        App.remoteViewModel.getRemoteApp()
        App.remoteViewModel.getImageMoreApp()

        val categoryName = "and_keys_ads"
        val jsonFile = "ads_config.json"

        lifecycleScope.launch(Dispatchers.Main) {

            // Collects on the main thread and logs every emitted value; only a true value goes on
            // to load ads.
            cemAdManager.fetchConfig(
                categoryName, jsonFile,
            ).collect {
                    logInstance.d(it)
                    // load ads once the config has been fetched
                    if (it) {
                      loadData()
                    }
            }

        }

    }

    /**
     * With no saved language, it takes the device locale's language if that code is in the
     * language list. It then fills in a missing display name by looking up the saved code. Any
     * exception is printed and the saved values are left as they are.
     */
    private fun initLanguage() {
        try {
            if (TextUtils.isEmpty(DataPref.language)) {
                val code = DataConfig.listDataLanguage().find { it.code == Locale.getDefault().language }
                if (code != null) {
                    DataPref.language = code.code
                }
                if (TextUtils.isEmpty(DataPref.languageName)) {
                    DataConfig.listDataLanguage().find { item -> item.code == DataPref.language }?.let { DataPref.languageName = it.name }
                }
            } else {
                if (TextUtils.isEmpty(DataPref.languageName)) {
                    DataConfig.listDataLanguage().find { item -> item.code == DataPref.language }?.let { DataPref.languageName = it.name }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadData(){
        // Russia and Ukraine use AppLovin MAX
        if (CountryUtils.getRuOrUA(this@ViewFlashActivity)) {
            loadAdsMax()
        }else {
            loadAds()
        }

    }

    private fun loadAdsMax() {
        // load only with a network connection
        if (cemAdManager.isVip == true && NetworkUtils.isNetworkConnected(this@ViewFlashActivity)) {
            InterstitialMaxManager.loadInterstitialMax(
                this,
                {
                    // loaded: show the ad
                    InterstitialMaxManager.showInterstitialAd(
                        this,
                        {
                            startMain()
                        }
                    )

                },
                {
                    // failed to load: go to the main screen
                    startMain()
                })
        } else {
            startMain()
        }
    }

    private fun loadAds() {



                // Both outcomes of the inter_splash load call startMain, so the splash leaves as
                // soon as that placement resolves. The rest of the chain requests the open, back,
                // preview, detail and native placements.
                cemAdManager.registerProcessLifecycle()
                    .loadInterstitial(this, "inter_splash",  object : InterstitialLoadCallback {
                    override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd) {
                        startMain()
                    }

                    override fun onAdFailedToLoaded(error: String) {
                        startMain()
                    }
                }   )
                    .fetchOpenAds("open_ads")
                    .loadInterstitial(this, "inter_back")
                    .loadInterstitial(this, "inter_preview")
                    .loadInterstitial(this, "inter_detail")
                    .loadNativeCallback(
        this,
        "native_ads")

    }

    fun startMain() {
        // An intent with the "notifications" action goes to CustomIconActivity, passing on the two
        // app extras. Otherwise VIP users go to MainActivity and others go to PreviewActivity. In
        // both cases finish removes the splash from the back stack.
        if (intent.action == "notifications") {
            startActivity(Intent(this, CustomIconActivity::class.java).apply {
                action = "custom_icon"
                putExtra("name_app_new", intent.getStringExtra("name_app_new"))
                putExtra("pkg_app_new", intent.getStringExtra("pkg_app_new"))
            })
        } else {
            startActivity(Intent(this, if (DataSave.isVip) MainActivity::class.java else PreviewActivity::class.java))
        }
        finish()
    }

    /**
     * Posts to a main-looper Handler so the view is shown and animated only after its delay.
     */
    private fun handlerAnim(time:Long,view: LinearLayout, animation: Animation) {
        Handler(Looper.getMainLooper()).postDelayed({
            view.visible()
            view.startAnimation(animation)
        }, time)

    }




}
