/*
 * Shows a full-screen "how to use" dialog with three tabs over a ViewPager2, each page an
 * OtherChildHowToFragment. initView wires the toolbar and tab clicks, and getData builds the
 * pager. onClick keeps the tab styles, the sliding indicator and the pager page in step. Page
 * changes come only from tab taps and are logged to analytics.
 */
package com.priberio.snapkit.newui.howtouse

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutHowToUseBinding
import com.priberio.snapkit.extensions.onViewPagerPosition
import com.priberio.snapkit.newui.adapter.ViewPagerCategoryAdapter
import com.priberio.mytools.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class HowToUseFragment : Hilt_HowToUseFragment<LayoutHowToUseBinding>(), View.OnClickListener {
    /**
     * Calling newInstance is the way to open the dialog, so at most one copy stays attached under
     * the shared tag.
     */
    companion object {
        var tag: String = HowToUseFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(fm: FragmentManager) {
            (fm.findFragmentByTag(tag) as? HowToUseFragment)?.let {
                fm.beginTransaction().remove(it).commit()
            }
            HowToUseFragment().show(fm, tag)
        }
    }

    override fun binding(container: ViewGroup?, attachToRoot: Boolean): LayoutHowToUseBinding {
        return LayoutHowToUseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Logged once each time the view is set up; the back button logs its own event before
        // dismissing.
        activity?.let { CemAnalytics.logEventAndParams(it, "how_show") }
        binding.toolBar.tvToolBar.text = requireActivity().getString(R.string.how_to_use)
        binding.toolBar.imvToolbarBack.setSingleClick {
            activity?.let { CemAnalytics.logEventAndParams(it, "how_click_back") }
            dismiss()
        }
        // All three tabs share this fragment's onClick, which tells them apart by view id.
        binding.tabLayout.tabIcon.setOnClickListener(this)
        binding.tabLayout.tabWidgets.setOnClickListener(this)
        binding.tabLayout.tabWallpaper.setOnClickListener(this)
    }

    override fun getData() {
        // Pages are added in order, so pager positions 0, 1 and 2 hold child view types 0, 1 and
        // 3; tab clicks select by position, not by view type.
        val adapter = ViewPagerCategoryAdapter(childFragmentManager, lifecycle)
        adapter.addFragment(OtherChildHowToFragment.newInstance(0), "", -1)
        adapter.addFragment(OtherChildHowToFragment.newInstance(1), "", -1)
        adapter.addFragment(OtherChildHowToFragment.newInstance(3), "", -1)

        binding.viewPager.adapter = adapter
        // Equals 3 here, so every page stays alive and keeps its list while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        // Swiping is off, so only the tab row moves between pages and the indicator never falls
        // out of step with the pager.
        binding.viewPager.isUserInputEnabled = false
        // Fires on each page change, including those caused by tab taps, so each tab switch is
        // logged here.
        binding.viewPager.onViewPagerPosition {
            activity?.let { CemAnalytics.logEventAndParams(it, "how_click_tab") }
        }
    }

    /**
     * Each branch makes the tapped tab black with font700 and the other two textSelectColor with
     * font500, moves the select indicator over it in 100 ms, then shows the matching page.
     */
    override fun onClick(v: View?) {
        val textSelectColor = ContextCompat.getColor(binding.root.context, com.norribex.mytheme_v2.R.color.brownD7BAA9)
        val font700 = ResourcesCompat.getFont(binding.root.context, R.font.nunito_bold)
        val font500 = ResourcesCompat.getFont(binding.root.context, R.font.nunito_bold)
        when (v?.id) {
            R.id.tabIcon -> {
                // The first slot sits 3 dp from the left edge, a fixed offset rather than one
                // taken from a tab width.
                binding.tabLayout.select.animate().x((DimensUtil.dpToPx(3)).toFloat()).setDuration(100)
                binding.tabLayout.tabIcon.apply {
                    typeface = font700
                    setTextColor(Color.BLACK)
                }
                binding.tabLayout.tabWidgets.apply {
                    typeface = font500
                    setTextColor(textSelectColor)
                }
                binding.tabLayout.tabWallpaper.apply {
                    typeface = font500
                    setTextColor(textSelectColor)
                }
                binding.viewPager.setCurrentItem(0)

            }

            R.id.tabWidgets -> {
                binding.tabLayout.tabWidgets.apply {
                    typeface = font700
                    setTextColor(Color.BLACK)
                }
                binding.tabLayout.tabIcon.apply {
                    typeface = font500
                    setTextColor(textSelectColor)
                }
                binding.tabLayout.tabWallpaper.apply {
                    typeface = font500
                    setTextColor(textSelectColor)
                }
                // The second slot starts one tabWidgets width in; with a 300 px tab the indicator
                // slides to x = 300.
                binding.tabLayout.select.animate().x((binding.tabLayout.tabWidgets.width).toFloat()).setDuration(100)
                binding.viewPager.setCurrentItem(1)
            }

            R.id.tabWallpaper -> {
                binding.tabLayout.tabWallpaper.apply {
                    typeface = font700
                    setTextColor(Color.BLACK)
                }
                binding.tabLayout.tabIcon.apply {
                    typeface = font500
                    setTextColor(textSelectColor)
                }
                binding.tabLayout.tabWidgets.apply {
                    typeface = font500
                    setTextColor(textSelectColor)
                }
                // The third slot is two tabWidgets widths in, less 1 dp; with 300 px tabs that is
                // 600 minus dpToPx(1).
                binding.tabLayout.select.animate().x((binding.tabLayout.tabWidgets.width * 2).toFloat() - DimensUtil.dpToPx(1)).setDuration(100)
                binding.viewPager.setCurrentItem(2)
            }
        }
    }
}
