/*
 * Hosts a two-page timeline pager that is switched by a custom tab bar rather than by swiping.
 * getData fills a ViewPager2 with a theme page at position 0 and an icon page at position 1, and
 * logs an analytics event whenever a page is selected. initView wires both tabs to onClick, which
 * restyles the tab bar and moves the pager, so both stay in step.
 */
package com.priberio.snapkit.ui.fragment.timeline

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.priberio.mytools.base.BaseFragment
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.FragmentTimeLineBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import kotlin.jvm.JvmStatic

class TimeLineFragment : BaseFragment<FragmentTimeLineBinding>(), View.OnClickListener {

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentTimeLineBinding {
        return FragmentTimeLineBinding.inflate(layoutInflater)
    }

    override fun getData() {
        // The adapter is built on the host activity, so the cast only succeeds when a MainActivity
        // hosts this fragment. The order in which pages are added fixes the indices that onClick
        // and the analytics label rely on: 0 is themes and 1 is icons.
        val adapter = ViewPagerAdapter(_mActivity as MainActivity)
        adapter.addFragment(ThemeTimeLineFragment.newInstance(), "")
        adapter.addFragment(IconTimeLineFragment.newInstance(), "")
        // With swiping off, currentItem changes only through onClick.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.apply {
            // With two pages the limit is 2, which keeps both child fragments alive while the
            // other page is shown.
            offscreenPageLimit = adapter.itemCount
            this.adapter = adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // No event is logged once the fragment is detached, and any position other
                    // than 0 is reported as "icon".
                    activity?.let {
                        ConstAnalytics.tabTimelinesClickTab(
                            it, if (position == 0) "timelines" else "icon"
                        )
                    }
                }
            }
            )
        }

    }

    override fun initView() {
        binding.tabBar.tabTheme.setOnClickListener(this)
        binding.tabBar.tabIcon.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val c1 = ContextCompat.getColor(binding.root.context, R.color.brown)
        val c2 = ContextCompat.getColor(binding.root.context, R.color.white)
        // A null view or an unrelated id leaves everything unchanged.
        when (v?.id) {
            // The tapped tab gets white text and the tab_layout_select background, while the other
            // tab turns brown on bg_select_tab; the tabIcon branch mirrors this.
            R.id.tabTheme -> {
                binding.tabBar.textTheme.setTextColor(c2)
                binding.tabBar.imvTheme.setImageResource(R.drawable.ic_theme_timeline_unselect)
                binding.tabBar.textIcon.setTextColor(c1)
                binding.tabBar.imvIcon.setImageResource(R.drawable.ic_icon_select)
                binding.tabBar.tabTheme.setBackgroundResource(R.drawable.tab_layout_select)
                binding.tabBar.tabIcon.setBackgroundResource(R.drawable.bg_select_tab)
                binding.viewPager.currentItem = 0
            }

            R.id.tabIcon -> {
                binding.tabBar.textTheme.setTextColor(c1)
                binding.tabBar.imvTheme.setImageResource(R.drawable.ic_theme_select)
                binding.tabBar.textIcon.setTextColor(c2)
                binding.tabBar.imvIcon.setImageResource(R.drawable.ic_icon_timeline_unselect)
                binding.tabBar.tabIcon.setBackgroundResource(R.drawable.tab_layout_select)
                binding.tabBar.tabTheme.setBackgroundResource(R.drawable.bg_select_tab)
                binding.viewPager.currentItem = 1
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TimeLineFragment {
            val args = Bundle()
            val fragment = TimeLineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
