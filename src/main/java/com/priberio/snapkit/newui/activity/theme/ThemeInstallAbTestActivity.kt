/*
 * Parses a theme from the intent and shows a three-page pager of icon, widget and wallpaper
 * install pages, switched only by three tabs. Each tab moves the pager to its own index, slides
 * the selection marker under itself and recolours the tab labels. A coin count is requested from
 * WidgetViewModel and shown when it arrives.
 */
package com.priberio.snapkit.newui.activity.theme

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityThemeInstallTestingBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.newui.fragment.theme.install.InstallFragmentWallpaper
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentIcon
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentWidget
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The second form of the theme install screen (for themes that are not free): the icon, widget
 * and wallpaper pages of ThemeInstallActivity, chosen by the tabs.
 */
@AndroidEntryPoint(BaseActivity::class)
class ThemeInstallAbTestActivity : Hilt_ThemeInstallAbTestActivity<ActivityThemeInstallTestingBinding>() {
    /**
     * Parsed lazily from JSON. It is null if the extra is missing, and then getData builds no
     * pager.
     */
    private val currentItem: ChildContent? by lazy {
        Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
    }
    private val widgetViewModel: WidgetViewModel by viewModels()
    private val viewPager: ViewPager2 get() = binding.root.findViewById(R.id.viewIconInstall)

    override fun binding(): ActivityThemeInstallTestingBinding =
        ActivityThemeInstallTestingBinding.inflate(layoutInflater)

    override fun getData() {
        val item = currentItem ?: return
        // Page order matches the tab order in initView: 0 icons, 1 widgets, 2 wallpaper. Only the
        // wallpaper page is given the theme.
        val pageAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(InstallFragmentIcon.newInstance(), "")
            addFragment(InstallFragmentWidget.newInstance(), "")
            addFragment(InstallFragmentWallpaper.newInstance(item), "")
        }
        // All three pages stay alive and swiping is off, so the tabs are the only way to change
        // page.
        viewPager.offscreenPageLimit = pageAdapter.itemCount
        viewPager.isUserInputEnabled = false
        viewPager.adapter = pageAdapter
    }

    override fun initView() {
        binding.imvBack.setSingleClick { onBackPressedWithAds() }
        binding.tvToolBar.text = getString(R.string.themes)
        binding.btnAddCoins.gone()
        // The count is requested before the observer is attached. LiveData hands its latest value
        // to a new observer, so the count is shown whichever of the two happens first.
        widgetViewModel.getCoinsNumber()
        widgetViewModel.coinsNumber.observe(this) {
            binding.txtCoins.text = AppUtils.getValueNumberString(it)
        }
        val tabs = listOf(binding.tabInstall.tabIcon, binding.tabInstall.tabWidgets, binding.tabInstall.tabWallpaper)
        // A tab's position in this list is also its page index, so the list must keep the same
        // order as the adapter.
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                viewPager.currentItem = index
                // Slides the marker to the tapped tab's x position over 100 ms.
                binding.tabInstall.select.animate().x(tab.x).setDuration(100)
                // The tapped tab turns black and the others turn brown.
                tabs.forEach {
                    it.setTextColor(
                        if (it == tab) Color.BLACK
                        else ContextCompat.getColor(this, com.norribex.mytheme_v2.R.color.brownD7BAA9)
                    )
                }
            }
        }
    }

    companion object {
        private const val KEY_ITEM_SELECT = "key_item_select"
        private const val FROM_TAB = "FROM_TAB"

        @JvmStatic
        fun startActivity(activity: Activity, itemNew: ChildContent, tabName: String? = null) {
            val intent = Intent(activity, ThemeInstallAbTestActivity::class.java)
            intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(itemNew))
            intent.putExtra(FROM_TAB, tabName)
            activity.startActivity(intent)
        }
    }
}
