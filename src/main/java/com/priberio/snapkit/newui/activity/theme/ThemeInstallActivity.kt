/*
 * Shows one theme item, passed in as JSON, across three pages (icons, widgets and wallpaper), with
 * a custom tab strip as the only way to move between them. Callers enter through startActivity,
 * which shows an interstitial first and then opens either this screen through newLaunch or
 * ThemeInstallAbTestActivity, depending on App.isFreeTheme. getData builds the pager and initView
 * wires the tabs, the coin counter and a banner that reloads on each resume; onDestroy removes
 * that banner. Between onStart and onStop the activity takes CreateWidget events on the main
 * thread, and on success it logs params from paramsEvent and shows a dialog.
 */
package com.priberio.snapkit.newui.activity.theme

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.admodule.manager.CemAdManager
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.gson.Gson
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityThemeInstallBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.newui.dialog.WidgetSuccessDialog
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentIcon
import com.priberio.snapkit.newui.fragment.theme.install.InstallFragmentWallpaper
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentWidget
import com.priberio.snapkit.newui.model.CreateWidget
import com.priberio.snapkit.newui.model.StatusWidget
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseActivity::class)
class ThemeInstallActivity :
    Hilt_ThemeInstallActivity<ActivityThemeInstallBinding>(), View.OnClickListener {

    // Gson may yield null when the extra is missing
    private val currentItem by lazy {
        // Lazy, so the JSON is decoded once, on first access; every reader below goes through safe
        // calls with fallback strings.
        Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
    }
    private val widgetViewModel: WidgetViewModel by viewModels()
    /**
     * Set only in getData, and only when the FROM_TAB extra is present; paramsEvent sends an empty
     * string while it stays null.
     */
    var fromTab: String? = null
    override fun binding(): ActivityThemeInstallBinding =
        ActivityThemeInstallBinding.inflate(layoutInflater)

    override fun getData() {
        intent.getStringExtra(FROM_TAB)?.let {
            fromTab = it
        }
        // The order of addFragment fixes the page indices 0, 1 and 2 that onClick assigns to
        // currentItem and reports to analytics.
        val pageAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(InstallFragmentIcon.newInstance(), "")
            addFragment(InstallFragmentWidget.newInstance(), "")
            addFragment(InstallFragmentWallpaper.newInstance(currentItem), "")
        }
        // With the limit equal to the item count (3), all pages stay created, so switching tabs
        // does not rebuild them.
        binding.viewIconInstall.offscreenPageLimit = pageAdapter.itemCount
        // Swiping is off, so only the tab strip changes pages and the highlighted tab cannot drift
        // from the visible page.
        binding.viewIconInstall.isUserInputEnabled = false
        binding.viewIconInstall.adapter = pageAdapter
        // Logs index 0 because the pager opens on its first page.
        ConstAnalytics.themeInstallShowIcon(
            this,
            0,
            currentItem?.title ?: "theme",
            currentItem?.category ?: "category",
            ""
        )
    }

    override fun initView() {
        binding.toolbar.imvToolbarBack.setSingleClick {
            onBackPressedWithAds()
        }
        // The fetched count reaches the screen through the coinsNumber observer below, which
        // formats it into txtCoins.
        widgetViewModel.getCoinsNumber()
        binding.toolbar.tvToolBar.text = getString(R.string.themes)
        binding.tabInstall.tabIcon.setOnClickListener(this)
        binding.tabInstall.tabWidgets.setOnClickListener(this)
        binding.tabInstall.tabWallpaper.setOnClickListener(this)
        widgetViewModel.coinsNumber.observe(this) {
            binding.txtCoins.text = AppUtils.getValueNumberString(it)
        }
        binding.btnAddCoins.gone()
        loadBanner()
    }

    private fun loadBanner() {
        lifecycleScope.launch {
            // The block runs on every resume and is cancelled on pause, so the banner load is
            // requested again each time the screen returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val cemAdManager = CemAdManager.getInstance(this@ThemeInstallActivity)
                cemAdManager.loadBannerAndShowByActivity(
                    activity = this@ThemeInstallActivity,
                    flContainer = binding.frameBanner,
                    idBanner = "banner_detail",
                    key = this@ThemeInstallActivity::class.java.simpleName
                )
            }
        }
    }

    companion object {
        private const val KEY_ITEM_SELECT = "key_item_select"
        private const val FROM_TAB = "FROM_TAB"

        /**
         * The item travels as a Gson string that currentItem decodes; a null tabName puts a null
         * extra, which leaves fromTab null.
         */
        fun newLaunch(activity: Activity, itemNew: ChildContent, tabName: String? = null) {
            val intent = Intent(activity, ThemeInstallActivity::class.java)
            intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(itemNew))
            intent.putExtra(FROM_TAB, tabName)
            activity.startActivity(intent)
        }

        /**
         * Navigation happens only inside actionCallback, after the interstitial flow; because of
         * the == true comparison, a null or false result from isFreeTheme routes to
         * ThemeInstallAbTestActivity.
         */
        fun startActivity(activity: Activity, itemNew: ChildContent, tabName: String? = null) {
            CemAdManager.getInstance(activity).apply {
                showInterstitialReloadCallback(
                    activity = activity,
                    idInter = "inter_detail",
                    actionCallback = {
                        if (App.isFreeTheme() == true) {
                            newLaunch(
                                activity,
                                itemNew,
                                tabName
                            )
                        } else {
                            ThemeInstallAbTestActivity.startActivity(activity, itemNew, tabName)
                        }
                    }
                )
            }
        }
    }

    /**
     * Each branch follows the same steps: slide the indicator, make the chosen tab bold and black,
     * recolor the other two with colorNor, switch the page and log its index.
     */
    override fun onClick(v: View?) {
        val colorNor = ContextCompat.getColor(this, com.norribex.mytheme_v2.R.color.brownD7BAA9)
        val fontBold = ResourcesCompat.getFont(
            binding.root.context,
            R.font.nunito_bold
        )
        val fontNor = ResourcesCompat.getFont(
            binding.root.context,
            R.font.nunito_bold
        )

        when (v?.id) {
            R.id.tabIcon -> {
                // The first slot sits a fixed 3dp from the left edge.
                binding.tabInstall.select.animate()
                    .x(DimensUtil.dpToPx(3).toFloat())
                    .setDuration(100)
                binding.tabInstall.tabIcon.apply {
                    typeface = fontBold
                    setTextColor(Color.BLACK)
                }
                arrayOf(
                    binding.tabInstall.tabWidgets,
                    binding.tabInstall.tabWallpaper
                ).map {
                    it.apply {
                        typeface = fontNor
                        setTextColor(colorNor)
                    }
                }
                binding.viewIconInstall.currentItem = 0
                ConstAnalytics.themeInstallShowIcon(
                    this,
                    0,
                    currentItem?.title ?: "theme",
                    currentItem?.category ?: "category",
                    ""
                )

            }
            R.id.tabWidgets -> {
                // The indicator moves by one tab width; for example, a 120px tab puts it at x =
                // 120.
                binding.tabInstall.select.animate()
                    .x(binding.tabInstall.tabWidgets.width.toFloat())
                    .setDuration(100)
                binding.tabInstall.tabWidgets.apply {
                    typeface = fontBold
                    setTextColor(Color.BLACK)
                }
                arrayOf(
                    binding.tabInstall.tabIcon,
                    binding.tabInstall.tabWallpaper
                ).map {
                    it.apply {
                        typeface = fontNor
                        setTextColor(colorNor)
                    }
                }
                binding.viewIconInstall.currentItem = 1
                ConstAnalytics.themeInstallShowIcon(
                    this,
                    1,
                    currentItem?.title ?: "theme",
                    currentItem?.category ?: "category",
                    ""
                )

            }
            R.id.tabWallpaper -> {
                binding.tabInstall.select.animate()
                    .x((binding.tabInstall.tabWidgets.width * 2).toFloat() - DimensUtil.dpToPx(1))
                    .setDuration(100)
                binding.tabInstall.tabWallpaper.apply {
                    typeface = fontBold
                    setTextColor(Color.BLACK)
                }

                arrayOf(
                    binding.tabInstall.tabWidgets,
                    binding.tabInstall.tabIcon
                ).map {
                    it.apply {
                        typeface = fontNor
                        setTextColor(colorNor)
                    }
                }
                binding.viewIconInstall.currentItem = 2
                ConstAnalytics.themeInstallShowIcon(
                    this,
                    2,
                    currentItem?.title ?: "theme",
                    currentItem?.category ?: "category",
                    ""
                )
            }
        }
    }

    override fun onDestroy() {
        val cemAdManager = CemAdManager.getInstance(this@ThemeInstallActivity)
        // The same simple-name key that loadBanner used, so the banner registered for this
        // activity is released.
        cemAdManager.removeBannerLoaded(this@ThemeInstallActivity::class.java.simpleName)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events arrive only while the activity is started
        // and each start registers it once.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Without this, EventBus would keep delivering to a stopped activity, and the next onStart
        // would register it a second time.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessWidget(event: CreateWidget?) {
        // A null event or any status other than SUCCESS is ignored.
        if (event?.statusWidget == StatusWidget.SUCCESS) {
            CemAnalytics.logEventAndParams(
                this,
                "themes_unlock_widgets_success",
                paramsEvent()
            )
            WidgetSuccessDialog.newInstance(supportFragmentManager)
        }
    }

    /**
     * Each value falls back to an empty string, so the map always has three non-null entries even
     * when the intent extras were missing.
     */
    fun paramsEvent(): HashMap<String, String> {
        val params = kotlin.collections.hashMapOf(
            "tab_name" to (fromTab ?: ""),
            "themes_name" to (currentItem?.title ?: ""),
            "category_name" to (currentItem?.category ?: "")
        )
        return params
    }

}
