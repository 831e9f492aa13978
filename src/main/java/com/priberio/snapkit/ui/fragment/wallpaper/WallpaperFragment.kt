/*
 * Hosts the wallpaper screen as two tabs in a ViewPager2: still wallpapers at position 0 and live
 * wallpapers at position 1. initView builds the pager adapter and links it to the tab strip. Each
 * page selection logs which mode was chosen. On every resume an interstitial ad may be preloaded.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.priberio.mytools.base.BaseFragment
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.FragmentWallpaperBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter

class WallpaperFragment : BaseFragment<FragmentWallpaperBinding>() {

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWallpaperBinding {
        return FragmentWallpaperBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initView() {
        initViewPager()
    }

    private fun initViewPager() {
        // Assumes the host activity is an AppCompatActivity; any other host fails this cast.
        val viewpagerAdapter = ViewPagerAdapter(_mActivity as AppCompatActivity)
        val wallpaperFragment = WallpaperStillFragment.newInstance()
        // The order of these two adds sets the tab positions that the analytics callback below
        // relies on.
        viewpagerAdapter.addFragment(wallpaperFragment, _mActivity.getString(R.string.wallpapers))

        val liveWallpaperFragment = LiveWallpaperFragment.newInstance()
        viewpagerAdapter.addFragment(
                liveWallpaperFragment,
                _mActivity.getString(R.string.live_wallpaper)
        )

        binding.apply {
            viewPager2.adapter = viewpagerAdapter
            // Swiping is turned off, so pages change only through the tabs.
            viewPager2.isUserInputEnabled = false
            // Keeps both pages alive off screen, so switching tabs does not rebuild them.
            viewPager2.offscreenPageLimit = viewpagerAdapter.itemCount
            // The adapter must be set before attach, because the mediator reads the pager's
            // adapter to create the tabs.
            TabLayoutMediator(tabMenu, viewPager2) { tab, position ->
              tab.text = viewpagerAdapter.getTitle(position)
            }.attach()

            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    activity?.let { fragmentActivity ->
                        val mode = if (position == 0) "wallpaper" else "live_wallpaper"
                        ConstAnalytics.tabWallpaperClickTab(fragmentActivity, mode)
                    }
                }
            })
        }


    }

    override fun onResume() {
        super.onResume()
        // The interstitial is loaded only when CountryUtils.getRuOrUA returns true for this
        // activity, and the check is repeated on every resume.
        activity?.let { activity ->
            if (CountryUtils.getRuOrUA(activity)) {
                InterstitialMaxManager.loadInterstitialMax(activity)
            }
        }
    }

    override fun getData() {}

    companion object {
        @JvmStatic
        fun newInstance(): WallpaperFragment {
            // Takes no parameters; the arguments bundle is attached empty.
            val args = Bundle()
            val fragment = WallpaperFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
