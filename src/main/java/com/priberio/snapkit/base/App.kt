/*
 * Sets up process-wide services when the app starts: it applies the saved language, then opens the
 * database, the MMKV store, the Facebook SDK, the shortcut library, remote-config defaults and
 * app-open ad rules, and finally records the battery level. The companion object holds state
 * shared across screens: the database handle, the key-value store, ad flags, lazily built view
 * models and date and battery strings. The accessors that forward to the config manager return
 * null or a fallback until initMKKV has run. dataChange reads appContext and db, so it must not be
 * touched before onCreate sets them.
 */
package com.priberio.snapkit.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.norribex.admodule.ext.CemConfigManager
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.admodule.manager.ConfigManager
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.example.android.shortcutext.core.Shortcut
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.priberio.mytools.AppBase
import com.priberio.mytools.tools.DataPref
import com.priberio.snapkit.R
import com.priberio.snapkit.api.repository.MyRepository
import com.priberio.snapkit.data.database.AppDatabase
import com.priberio.snapkit.extensions.widget.WidgetUtils
import com.priberio.snapkit.newui.model.HomeContentModel
import com.priberio.snapkit.ui.viewmodel.DataChangeViewModel
import com.priberio.snapkit.ui.viewmodel.RemoteConfigViewModel
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp(AppBase::class)
class App : Hilt_App() {

    companion object {
        /**
         * Assigned from AppBase.context in onCreate; as a lateinit property, reading it earlier
         * throws.
         */
        lateinit var appContext: Context

        lateinit var dataStore: MMKV
        /**
         * Assigned in initDatabase; getDB() and DB both throw UninitializedPropertyAccessException
         * if read before that.
         */
        private lateinit var db: AppDatabase
        /**
         * Stays null until initMKKV, so every forwarding accessor below uses a safe call and
         * yields null or its fallback before then.
         */
        private var cemConfigManager: ConfigManager? = null

        @JvmStatic
        fun getDB(): AppDatabase = db
        /**
         * Without this name, DB's getter would compile to getDB() and clash on the JVM with the
         * function above; Java callers see it as database().
         */
        @get:JvmName("database")
        val DB: AppDatabase get() = db

        val remoteViewModel by lazy { RemoteConfigViewModel() }
        /**
         * Built on first access, not at class load, because it needs both appContext and db to be
         * set already.
         */
        val dataChange by lazy { DataChangeViewModel(MyRepository(appContext, db.dataMainDao())) }
        val mListNativeAd: MutableList<NativeAd> = arrayListOf()
        var interstitialAd: InterstitialAd? = null
        var isAdReady = false
        var isShowing = false
        var isShowingOpen = false
        var isOpenOtherApp = false
        var delayTime = 0L
        var delayTimePreview = 0L

        /**
         * Null, not false, when the config manager is not yet set, so callers must treat null as
         * unknown.
         */
        fun getVip(): Boolean? = cemConfigManager?.isVip()

        // Function to get the country code from the config manager
        fun getCountry(): String? =cemConfigManager?.getCountry();


        fun isVipAllApp(): Boolean? = cemConfigManager?.isVipAllApp();

        /**
         * Unlike the nullable accessors, this falls back to true when the config manager is
         * missing; isLockThemeApp below falls back to 0.
         */
        fun isEnableRateApp(): Boolean = cemConfigManager?.isEnableRateApp() ?: true;

        fun isFreeTheme(): Boolean? = cemConfigManager?.isVipThemFree();

        fun isTestingInstallTheme(): Boolean = cemConfigManager?.isTestingInstallTheme() ?: true;
        fun isLockThemeApp(): Int = cemConfigManager?.isLockThemeApp() ?: 0;

        var pin = 0
        var listDataHomeContent: MutableList<HomeContentModel> =
            arrayListOf()
        @JvmStatic
        var monthName = ""
        var yearName = ""
        var date = ""
        var dayOfWeekName = ""
        var dayOfMonth = ""
        var monthSort = ""
        var dayOfWeekNameShort = ""
        var battery = "1%"

        var typeDateMonthYear = ""
        var typeMonthDayMonth = ""
        var monthDayMonthNumber = ""
        var yearMonthDayOfMonth = ""


        fun initFirebase() {
            val remoteCong = RemoteConfigImpl().firebaseConfig
            remoteCong.getRemoteConfig().setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs first so that resources read by the later init steps already use the saved locale.
        this.configLanguage()
        appContext = AppBase.context
        CemConfigManager.initQonVersion(this, "YOUR_QONVERSION_PROJECT_KEY")
        CemConfigManager.initAppFlyer(this, "YOUR_APPSFLYER_DEV_KEY")

        // Opened before anything can touch dataChange, which reads db.
        initDatabase()
        // Night mode is forced off; a failure is only printed and startup continues.
        try {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sets cemConfigManager; the VIP and theme accessors return null or their fallbacks until
        // this line.
        initMKKV()
        initLoginFacebook()
        initLibraryShortcut()
        initFirebase()
        initAdmob()
        // Reads the pin progress twice; battery is that number with "%" appended, e.g. 57 becomes
        // "57%", replacing the "1%" default.
        battery = WidgetUtils.getPinProgress(applicationContext).toString() + "%"
        pin = WidgetUtils.getPinProgress(applicationContext)
    }

    private fun configLanguage() {
        val config = resources.configuration
        val lang = DataPref.language

        // A null or empty saved language leaves the device locale untouched.
        if (!lang.isNullOrEmpty()) {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            config.locale = locale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(config)
            }
            // Pushes the chosen locale into this application's resources so that later string
            // lookups use it.
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    private fun initLibraryShortcut() {
        Shortcut.getSingleInstance().init(this)
    }

    private fun initAdmob() {
        // Activity simple names handed to the app-open manager; ignoreActivities is assigned after
        // registerProcessLifecycle.
        val ignoreActivities = listOf(
            "ViewFlashActivity",
            "ShortCutActivity",
            "SettingActivity",
            "PreviewActivity",
        )
        val ignoreDelayActivities = listOf(
            "IconInstallTestingActivity",
            "ThemeInstallAbTestActivity",
            "CustomIconActivity"
        )
        CemAppOpenManager.getInstance(this).registerProcessLifecycle()
        CemAppOpenManager.getInstance(this).ignoreDelayActivities = ignoreDelayActivities
        CemAppOpenManager.getInstance(this).ignoreActivities = ignoreActivities

    }


    private fun initLoginFacebook() {
        FacebookSdk.sdkInitialize(applicationContext);
        AppEventsLogger.activateApp(this);
    }

    private fun initMKKV() {
        cemConfigManager = ConfigManager.getInstance(this)
        cemConfigManager?.initMMKV()
        // Uses MMKV's default instance when the config manager is null or returns no store, so
        // dataStore is always assigned.
        dataStore = cemConfigManager?.getDataStore() ?: MMKV.defaultMMKV()
    }

    private fun initDatabase() {
        // Uses applicationContext, so the handle is tied to the process and not to any activity.
        db = AppDatabase.getInstance(applicationContext)
    }
}
