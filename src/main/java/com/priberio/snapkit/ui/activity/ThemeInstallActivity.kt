/*
 * Shows a three-page install screen for one theme, with icon, widget and wallpaper pages switched
 * only through three custom tab labels. The selected and previous theme items arrive as Gson JSON
 * strings in the launching Intent, are parsed lazily on first access, and are exposed through two
 * read-only properties. initView wires the toolbar, tabs, status bar, coin counter and banner, and
 * getData builds the pager. onClick keeps the tab highlight, visible page and analytics event in
 * step, and a country check decides which ad manager loads banners and interstitials.
 */
package com.priberio.snapkit.ui.activity

import com.priberio.snapkit.base.BaseActivityApp
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityThemeInstallBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseFragment
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentIcon
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentWallpaper
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentWidget
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityApp::class)
class ThemeInstallActivity : Hilt_ThemeInstallActivity<ActivityThemeInstallBinding>(), View.OnClickListener {

    /**
     * Decoded from the extra that startActivity writes under KEY_ITEM_SELECT, and only once, on
     * first use; if the extra is absent, Gson returns null for a null string, which is why every
     * reader falls back through ?.
     */
    private val currentItem: ChildContent? by lazy {
        Gson().fromJson(
            intent.getStringExtra(KEY_ITEM_SELECT),
            ChildContent::class.java
        )
    }
    /**
     * Same decoding for the itemOld argument, stored under KEY_ITEM_FOLDER.
     */
    private val oldItem: ChildContent? by lazy {
        Gson().fromJson(
            intent.getStringExtra(KEY_ITEM_FOLDER),
            ChildContent::class.java
        )
    }

    private val widgetViewModel: WidgetViewModel by viewModels()
    private var mHowToUseFragment: HowToUseFragment? = null

    companion object {
        private const val KEY_ITEM_SELECT = "key_item_select"
        private const val KEY_ITEM_FOLDER = "key_item_folder"

        /**
         * The keys written here must match the ones the two lazy properties read back, or both
         * items decode as null.
         */
        fun startActivity(context: Context, itemNew: ChildContent, itemOld: ChildContent) {
            val intent = Intent(context, ThemeInstallActivity::class.java)
            intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(itemNew))
            intent.putExtra(KEY_ITEM_FOLDER, Gson().toJson(itemOld))
            context.startActivity(intent)
        }
    }

    override fun binding(): ActivityThemeInstallBinding =
        ActivityThemeInstallBinding.inflate(layoutInflater)

    override fun initView() {
        binding.toolbar.imvToolbarBack.setSingleClick { onBackPressedWithAds() }
        // Only requests the count; the value reaches the screen through the coinsNumber observer
        // registered further down.
        widgetViewModel.getCoinsNumber()
        binding.toolbar.tvToolBar.text = getString(R.string.themes)
        binding.toolbar.imvToolbarDone.visible()
        binding.toolbar.imvToolbarDone.setImageResource(R.drawable.ic_instruction)
        binding.tabInstall.tabIcon.setOnClickListener(this)
        binding.tabInstall.tabWidgets.setOnClickListener(this)
        binding.tabInstall.tabWallpaper.setOnClickListener(this)
        // Created once and reused by every tap on the instruction button.
        mHowToUseFragment = HowToUseFragment.newInstance()
        binding.toolbar.imvToolbarDone.setSingleClick {
            showDialogFragment(mHowToUseFragment)
        }
        try {
            // The light status bar flag exists only from API 23, and it gives the white status bar
            // set below dark icons; assigning systemUiVisibility replaces any flags already set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = Color.rgb(255, 255, 255)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        widgetViewModel.coinsNumber.observe(this@ThemeInstallActivity) { integer ->
            binding.txtCoins.text = AppUtils.getValueNumberString(integer)
        }
        binding.btnAddCoins.gone()
        loadBanner()
    }

    private fun loadBanner() {
        // When this check is true, the AppLovin MAX banner fills frameBanner and a failure hides
        // the container; otherwise CemAdManager loads the "banner_detail" placement.
        if (CountryUtils.getRuOrUA(this)) {
            BannerMaxManager.createBannerAD(this,
                { maxAdView ->
                    binding.frameBanner.removeAllViews()
                    binding.frameBanner.addView(maxAdView, 0)
                },
                {
                    binding.frameBanner.gone()
                }
            )
        } else {
            val pos =
                CemAdManager.getInstance(this).getPosition(this, "banner_detail")
            CemAdManager.getInstance(this).loadBannerAndShowByActivity(
                this,
                binding.frameBanner,
                "banner_detail",
                pos
            )
        }
    }

    override fun getData() {
        val adapter = ViewPagerAdapter(this)
        // Page order, 0 icon, 1 widget, 2 wallpaper, must match the indices onClick passes to
        // setCurrentItem.
        adapter.addFragment(InstallFragmentIcon.newInstance(), "")
        adapter.addFragment(InstallFragmentWidget.newInstance(), "")
        adapter.addFragment(InstallFragmentWallpaper.newInstance(), "")
        // Keeps all three pages alive, so switching tabs does not recreate a fragment.
        binding.viewIconInstall.offscreenPageLimit = adapter.itemCount
        // Swiping is off, so the tab labels are the only way to change pages and the indicator
        // cannot drift out of sync.
        binding.viewIconInstall.isUserInputEnabled = false
        binding.viewIconInstall.adapter = adapter
        // Logs the initial page 0, using "theme" and "category" when the item or its fields are
        // null.
        ConstAnalytics.themeInstallShowIcon(this, 0, currentItem?.title ?: "theme", currentItem?.category ?: "category", "")
    }

    val currentChildContent: ChildContent? get() = currentItem

    val oldChildContent: ChildContent? get() = oldItem

    override fun onClick(v: View?) {
        val normalColor = ContextCompat.getColor(this, R.color.tab_color_normal)

        when (v?.id) {
            R.id.tabIcon -> {
                // The indicator is placed at an absolute x, not a translation, so each tab sets
                // its own position; the first sits 3 dp from the left.
                binding.tabInstall.select.animate().x(DimensUtil.dpToPx(3).toFloat()).setDuration(100)
                binding.tabInstall.tabIcon.setTextColor(Color.BLACK)
                binding.tabInstall.tabWidgets.setTextColor(normalColor)
                binding.tabInstall.tabWallpaper.setTextColor(normalColor)
                binding.viewIconInstall.setCurrentItem(0)
                ConstAnalytics.themeInstallShowIcon(this, 0, currentItem?.title ?: "theme", currentItem?.category ?: "category", "")
            }

            R.id.tabWidgets -> {
                binding.tabInstall.tabIcon.setTextColor(normalColor)
                binding.tabInstall.tabWidgets.setTextColor(Color.BLACK)
                binding.tabInstall.tabWallpaper.setTextColor(normalColor)
                // Places the indicator one tab width from the left, which assumes equal tab
                // widths; with 300 px tabs it moves to x = 300.
                val translationX = binding.tabInstall.tabWidgets.width
                binding.tabInstall.select.animate().x(translationX.toFloat())
                    .setDuration(100)
                binding.viewIconInstall.setCurrentItem(1)
                ConstAnalytics.themeInstallShowIcon(this, 1, currentItem?.title ?: "theme", currentItem?.category ?: "category", "")
            }

            R.id.tabWallpaper -> {
                binding.tabInstall.tabIcon.setTextColor(normalColor)
                binding.tabInstall.tabWallpaper.setTextColor(Color.BLACK)
                binding.tabInstall.tabWidgets.setTextColor(normalColor)
                // Two tab widths minus 1 dp; with 300 px tabs that is 600 minus one dp in pixels.
                val translationX = 2 * binding.tabInstall.tabWidgets.width
                binding.tabInstall.select.animate().x((translationX - DimensUtil.dpToPx(1)).toFloat())
                    .setDuration(100)
                binding.viewIconInstall.setCurrentItem(2)
                ConstAnalytics.themeInstallShowIcon(this, 2, currentItem?.title ?: "theme", currentItem?.category ?: "category", "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is reloaded on every resume, but only in the country branch that uses
        // AppLovin MAX.
        if (CountryUtils.getRuOrUA(this)) {
            InterstitialMaxManager.loadInterstitialMax(this)
        }
    }
}
