/*
 * Builds the four-page pager of the home screen and lets only the bottom bar move between pages.
 */
package com.priberio.snapkit.newui.activity.home

import com.norribex.mytheme_v2.databinding.ActivityHomeBinding
import com.priberio.mytools.base.BaseActivity
import com.priberio.snapkit.extensions.onViewPagerSelected
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.IconFragment
import com.priberio.snapkit.ui.fragment.theme.ThemeFragment
import com.priberio.snapkit.ui.fragment.timeline.ThemeTimeLineFragment
import com.priberio.snapkit.ui.fragment.wallpaper.WallpaperFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home screen of the new design: four pages (discover themes, wallpaper categories, community
 * timeline, creation with icon packs) chosen from the bottom bar.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    override fun binding(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    override fun getData() {
        // setCurrentItem uses the bottom bar's value as the page index, so this order (themes,
        // wallpapers, timeline, icons) must match the bar's item order.
        val adapter = ViewPagerAdapter(this).apply {
            addFragment(ThemeFragment.newInstance(), "")
            addFragment(WallpaperFragment.newInstance(), "")
            addFragment(ThemeTimeLineFragment.newInstance(), "")
            addFragment(IconFragment.newInstance(), "")
        }
        // Swiping is off, so the bottom bar is the only way to change page.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps all four fragments alive once created, so
        // switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.adapter = adapter
    }

    override fun initView() {
        binding.bottomView.initialise()
        // Jumps straight to the page without smooth scrolling, so the pages in between are not
        // scrolled past.
        binding.bottomView.onViewPagerSelected { binding.viewPager.setCurrentItem(it, false) }
    }
}
