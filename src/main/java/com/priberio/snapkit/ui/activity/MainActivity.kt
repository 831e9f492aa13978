/*
 * Hosts the app's five main tabs (themes, icons, widgets, timeline, wallpapers), each a fragment
 * swapped in when the custom bottom bar changes selection. Setup runs through initView and
 * getData: ads are preloaded, the fragments are created or recovered, the bar and toolbar are
 * built, and the opening tab is picked from the "view_main" intent extra. Later tab requests
 * arrive as integer codes, from that extra or from ShareViewModel.viewType, and all go through
 * navigationView. Coin rewards, VIP state, analytics tab names and delayed banner loading share
 * currentPosition, the DataSave and CoinsManager values, and a main-thread Handler.
 */
package com.priberio.snapkit.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.manager.CemAdManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.customview.bottombar.BottomBar
import com.priberio.mytools.customview.bottombar.BottomItem
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.databinding.ActivityMainBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.services.MyThemeMyService
import com.priberio.snapkit.ui.coins.CoinsDetailFragment
import com.priberio.snapkit.ui.dialog.MoreAppDialog
import com.priberio.snapkit.ui.dialog.settings.SettingDialog
import com.priberio.snapkit.ui.fragment.IconFragment
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseFragment
import com.priberio.snapkit.ui.fragment.search.SearchThemeFragment
import com.priberio.snapkit.ui.fragment.theme.ThemeFragment
import com.priberio.snapkit.ui.fragment.timeline.TimeLineFragment
import com.priberio.snapkit.ui.fragment.wallpaper.WallpaperFragment
import com.priberio.snapkit.ui.fragment.widget.WidgetFragment
import com.priberio.snapkit.ui.purchase.PurchaseDialogFragment
import com.priberio.snapkit.ui.viewmodel.DataChangeViewModel
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment
import u12b.ueduec._2up as Inter2UpManager
import u12b.ueduec.bi as Interstitial2UpManager

/**
 * Main tabbed screen; the generic parameter gives the view binding that binding() inflates.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * Index of the selected bottom-bar item (0 to 4), set in onTabSelected and read by getTabName;
     * it stays 0 until a selection is made.
     */
    private var currentPosition = 0
    private val viewModel: WidgetViewModel by viewModels()
    private val shareViewModel : ShareViewModel by viewModels()
    private val timeViewModel : DataChangeViewModel by viewModels()
    private var reviewManager : ReviewManager?= null
    /**
     * One slot per bottom-bar position, in the same order the items are added to the bar, so
     * onTabSelected can index it directly with position and prePosition.
     */
    private var mFragments: Array<SupportFragment?> = arrayOfNulls(5)
    /**
     * Created in getData; until then the handler?. calls in onResume, onPause and onDestroy do
     * nothing.
     */
    private var handler: Handler? = null

    override fun binding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        // Preloads the native ad and the two interstitials under their placement keys so they are
        // ready before the user opens other screens.
        loadNative()
        // Fragments must exist before initBottomNavigation, because the tab listener reads
        // mFragments.
        initFragment()
        initBottomNavigation()
        // Passing 0 as res gives the themes tab its search button in place of the help button.
        setUpToolBar(getString(R.string.themes),true, 0)
        setupService()
        initDialogCoins()
        observerScreen()
        // Runs after the bar is initialised, so the tab picked from the intent can be selected.
        initCallbackMain()
    }

    override fun getData() {
        handler = Handler(Looper.getMainLooper())
        viewModel.checkDatabase()
        viewModel.getCoinsNumber()
        viewModel.getCategoryPageWidget()
        timeViewModel.init(this)

        binding.included.apply {
            imvSetting.setSingleClick {
                SettingDialog.newInstance(this@MainActivity)
                ConstAnalytics.eventStateAllApp(this@MainActivity, 10, getTabName())
            }
        }
        App.dataChange.getUser()
        initReview()
        // Remote values are fetched only while remoteConfigAdmob is empty, so a screen that is
        // opened again reuses what was already loaded.
        if(App.remoteViewModel.remoteConfigAdmob.isEmpty()) {
            App.remoteViewModel.getRemoteAdmob()
            App.remoteViewModel.getRemoteApp()
            App.remoteViewModel.getImageMoreApp()
        }
        initViewLoading()
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this)
            .loadBannerAndShowByActivity(
                this,
                binding.frameBanner,
                "banner_home"
            )
    }

    private fun loadNative(){
        CemAdManager.getInstance(this)
            .loadNativeCallback(
                this,
                "native_ads")
            .loadInterstitial(this, "inter_preview")
            .loadInterstitial(this, "inter_detail")
    }

    private fun initCallbackMain() {
        // With no "view_main" extra the default 1 is used, which navigationView maps to tab 0
        // (themes).
        val data = intent.getIntExtra("view_main",1)
        navigationView(data)
    }

    private fun initViewLoading() {
        binding.frameGift.visibility = if(DataSave.isVip) View.GONE else View.VISIBLE

        // The gift button opens the purchase dialog, tagged with the current tab name for
        // analytics.
        binding.frameGift.setSingleClick {
            ConstAnalytics.eventStateAllApp(this@MainActivity, 0, getTabName())
            val dialog = PurchaseDialogFragment.newInstance(getTabName())
            showDialogFragment(dialog)
        }

        binding.imvGift.animation = AnimationUtils.loadAnimation(this, R.anim.shake)
    }

    private fun initFragment() {
        val fragment = findFragment(ThemeFragment::class.java)
        // A ThemeFragment found here means the activity was recreated with its fragments restored,
        // so the existing instances are looked up instead of adding five new roots on top of them.
        if (fragment == null) {
            mFragments[0] = ThemeFragment.newInstance()
            mFragments[1] = IconFragment.newInstance()
            mFragments[2] = WidgetFragment.newInstance()
            mFragments[3] = TimeLineFragment.newInstance()
            mFragments[4] = WallpaperFragment.newInstance()

            // Adds all five fragments to frameContent at once; the 0 makes the themes fragment the
            // visible one and the rest start hidden.
            loadMultipleRootFragment(
                R.id.frameContent,
                0,
                mFragments[0]!!,
                mFragments[1]!!,
                mFragments[2]!!,
                mFragments[3]!!,
                mFragments[4]!!,
            )
        } else {
            mFragments[0] = findFragment(ThemeFragment::class.java)
            mFragments[1] = findFragment(IconFragment::class.java)
            mFragments[2] = findFragment(WidgetFragment::class.java)
            mFragments[3] = findFragment(TimeLineFragment::class.java)
            mFragments[4] = findFragment(WallpaperFragment::class.java)
        }

    }

    private fun initDialogCoins() {
        try {
            // Only reacts when timeCurrent emits true and the user is not VIP. Example: dialog
            // last shown 25 hours ago and check-in 30 hours ago means coins are reset but
            // setCurrent is kept; at 50 hours since check-in it is cleared first.
            timeViewModel.timeCurrent.observe(this) {
                if (it && !DataSave.isVip) {
                    // at most once a day
                    if ((System.currentTimeMillis() - CoinsManager.timeShowDialogCoins) >= 86400000L){
                        // check-in streak lapses after two days
                        if ((System.currentTimeMillis() - CoinsManager.timeCheckIn) >= 172800000L) {
                            CoinsManager.setCurrent = ""
                        }
                        CoinsManager.resetCoins()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupService() {
        try {
            val intentService = Intent(this,MyThemeMyService::class.java)
            // Android 8.0 and later require startForegroundService to start a service that must
            // run in the foreground; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                startForegroundService(intentService)
            }
            else{
                startService(intentService)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initReview() {
        // Requests the in-app review flow from Play Core and launches it only when the request
        // succeeds; the completion listener only logs.
        reviewManager = ReviewManagerFactory.create(this)
        val requestReview = reviewManager?.requestReviewFlow()
        requestReview?.addOnCompleteListener { task ->
            if (task.isSuccessful){
                val reviewInfo = task.result
                val result = reviewManager?.launchReviewFlow(this, reviewInfo)
                result?.addOnCompleteListener {
                    getLogInstance().e("_______  Review success")
                }
            }
        }
    }

    private fun observerScreen() {
        lifecycleScope.launch {
            // Each tab code emitted by the shared view model goes through the same mapping as the
            // intent extra.
            shareViewModel.viewType.collect {
            navigationView(it)
        } }
    }

    /**
     * Maps external codes to bar positions: 1 and 2 go to 0, 3 to 1, 4 to 2, 5 to 3, 6 to 4, and
     * any other value to 0.
     */
    private fun navigationView(it: Int) {
        when (it) {
            1 -> {
                showFragment(0)
            }
            2 -> {
                showFragment(0)
            }
            3 -> {
                showFragment(1)
            }
            4 -> {
                showFragment(2)
            }
            5 -> {
                showFragment(3)
                // The one-time 10-coin timeline bonus is also granted here, for when the timeline
                // is opened by code rather than by a tap.
                if(CoinsManager.getCoinsTimeline() && !DataSave.isVip){
                    viewModel.setCoinsNumber(true, 10)
                    // Clearing the flag right after granting means no later path into the timeline
                    // grants the bonus again.
                    CoinsManager.setCoinsTimeline(false)
                    toast(getString(R.string.you_have_got_ten_coins_timeline))
                }
            }
            6 -> {
                showFragment(4)
            }
            else -> {
                showFragment(0)
            }
        }
    }

    private fun initBottomNavigation() {
        val themeItem = BottomItem(R.drawable.ic_theme_select, getString(R.string.themes))
        themeItem.setUnSelectedDrawable(R.drawable.ic_theme_unselect)
        val iconItem = BottomItem(R.drawable.ic_icon_select,  getString(R.string.icons))
        iconItem.setUnSelectedDrawable(R.drawable.ic_icon_unselect)
        val widgetItem = BottomItem(R.drawable.ic_widget_select,  getString(R.string.widgets))
        widgetItem.setUnSelectedDrawable(R.drawable.ic_widget_unselect)
        val wallpaperItem = BottomItem(R.drawable.ic_wallpaper_select,  getString(R.string.wallpapers))
        wallpaperItem.setUnSelectedDrawable(R.drawable.ic_wallpaper_unselect)
        val timeLineItem = BottomItem(R.drawable.ic_timeline_select,  getString(R.string.timeline))
        timeLineItem.setUnSelectedDrawable(R.drawable.ic_timeline_unselect)

        // Items are added in the order theme, icon, widget, timeline, wallpaper, which must match
        // the indexes used in initFragment and in the when branches below.
        binding.bottomView.apply {
            addItem(themeItem)
            addItem(iconItem)
            addItem(widgetItem)
            addItem(timeLineItem)
            addItem(wallpaperItem)
            initialise()

            setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int, prePosition: Int) {
                    currentPosition = position
                    when (position) {
                        0 -> {
                            ConstAnalytics.tabThemShow(this@MainActivity)
                            // Only the themes tab passes res 0; the other tabs get the default 1
                            // and so show the help button.
                            setUpToolBar(getString(R.string.themes), true, 0)
                        }
                        1 -> {
                            ConstAnalytics.tabIconShow(this@MainActivity)
                            setUpToolBar(getString(R.string.icons), true)
                        }
                        2 -> {
                            ConstAnalytics.tabWidgetShow(this@MainActivity)
                            setUpToolBar(getString(R.string.widgets), true)
                        }
                        3 -> {
                            if(CoinsManager.getCoinsTimeline() && !DataSave.isVip){
                                viewModel.setCoinsNumber(true, 10)
                                CoinsManager.setCoinsTimeline(false)
                                toast(this@MainActivity.getString(R.string.you_have_got_ten_coins_timeline))
                            }
                            ConstAnalytics.tabTimelinesShow(this@MainActivity)
                            // isHelp false hides the help button and shows the filter button,
                            // which only the timeline tab does.
                            setUpToolBar(getString(R.string.timeline), false)
                        }
                        4 -> {
                            ConstAnalytics.tabWallpapersShow(this@MainActivity)
                            setUpToolBar(getString(R.string.wallpapers), true)
                        }

                    }
                    try {
                        // When CountryUtils.getRuOrUA is true, the fragment swap waits until the
                        // interstitial's callback runs; otherwise the swap happens at once.
                        if (CountryUtils.getRuOrUA(this@MainActivity)) {
                            InterstitialMaxManager.showInterstitialAd(this@MainActivity) {
                                showHideFragment(mFragments[position],
                                    mFragments[prePosition]
                                )
                            }
                        } else {
                            showHideFragment(mFragments[position], mFragments[prePosition])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If showing the ad throws, the fragments are still swapped so the tab
                        // change is not lost.
                        showHideFragment(mFragments[position], mFragments[prePosition])
                    }
                }
                override fun onTabUnselected(position: Int) {}
                override fun onTabReselected(position: Int) {}

            })
        }
    }

    private fun showFragment(showPosition: Int) {
        // Moves the bar's selection to showPosition.
        binding.bottomView.setUpBottomBar(showPosition)
    }

    /**
     * Gift button is hidden on the icons tab and for VIP users. Any res other than 0, including
     * null, picks the help icon and the how-to-use screen; 0 picks the search icon and the theme
     * search screen.
     */
    private fun setUpToolBar(content: String, isHelp: Boolean, res: Int? = 1) {
        binding.frameGift.visibility = if(content == getString(R.string.icons) || DataSave.isVip) View.GONE else View.VISIBLE
        binding.included.apply {
            tvName.text = content

            if(res == null || res != 0){
                imvHelpMenu.setImageResource(R.drawable.ic_help_menu)
            }
            else {
                imvHelpMenu.setImageResource(R.drawable.ic_search_main)
            }

            imvHelpMenu.visibility = if (isHelp) View.VISIBLE else View.GONE
            imvFilter.visibility = if (isHelp) View.GONE else View.VISIBLE

            // Click handlers are set again on every call, so the help button always acts for the
            // tab most recently set up.
            imvHelpMenu.setSingleClick {
                if(res == null || res != 0){
                    showDialogFragment(HowToUseFragment.newInstance())
                }
                else SearchThemeFragment.newInstance(this@MainActivity)
            }

            btnAddCoins.visibility = if (DataSave.isVip) View.GONE else View.VISIBLE

            // All four coin views open the same coin detail screen; VIP users get no reaction.
            arrayOf(btnAddCoins, txtCoins, imvCoins, imvAdd).forEach { view: View ->
                view.setSingleClick {
                    if (!DataSave.isVip) {
                        // Same two-day check-in lapse as in initDialogCoins, applied before the
                        // coin screen opens.
                        if ((System.currentTimeMillis() - CoinsManager.timeCheckIn) >= 172800000L) {
                            CoinsManager.setCurrent = ""
                        }
                        ConstAnalytics.eventStateAllApp(this@MainActivity, 11, getTabName())
                        showDialogFragment(CoinsDetailFragment.newInstance("mains"))
                    }
                }
            }
        }
    }
    /**
     * Gives the analytics name for currentPosition; positions outside 0 to 4 give an empty string.
     */
    private fun getTabName(): String {
        return when(currentPosition){
            0 -> "themes"
            1 -> "icons"
            2 -> "widget"
            3 -> "timelines"
            4 -> "wallpaper"
            else -> ""
        }
    }

    override fun onResume() {
        Inter2UpManager.process(this)
        Interstitial2UpManager.b(this)
        super.onResume()

        // The banner loads one second after each resume; onPause removes pending callbacks, so a
        // quick pause cancels that load.
        handler?.postDelayed({ loadBanner() }, 1000)

        if (CountryUtils.getRuOrUA(this)) {
            // The extra interstitial is loaded only under the same getRuOrUA condition that shows
            // it on tab changes.
            InterstitialMaxManager.loadInterstitialMax(this)
        }

        // The coin count is refreshed on every resume, so changes made on other screens or in
        // dialogs show up here.
        binding.included.txtCoins.text = AppUtils.getValueNumberString(CoinsManager.getCoinsNumber())
        showMoreAppDialog()
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    private fun showMoreAppDialog() {
        // Shows the more-apps dialog only when the current time is past the stored date and
        // isCheckBack is set. It clears the flag and stores a new date, so the dialog does not
        // come back on the next resume until isCheckBack is set again.
        if (System.currentTimeMillis() > DataSave.getCurrentDate && DataSave.isCheckBack) {
            DataSave.isCheckBack = false
            DataSave.getCurrentDate = DataConfig.timeMillis()
            FirebaseAnalytics.getInstance(this).logEvent("open_more_app", null)

            MoreAppDialog(this, this).show()
        }
    }
}
