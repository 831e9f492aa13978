/*
 * Shows two pages for the host activity's current ChildContent, paired and unpaired, in a
 * ViewPager2 that the user cannot swipe, and switches between them through a Balloon dropdown
 * opened from tabIcon. Each page has a pair of toggle layouts, and tapping one logs an analytics
 * event, sends a code to ShareViewModel and swaps which layout of the pair is shown. getData
 * builds the pager and toggles only when the host is ThemeInstallActivity with a non-null
 * currentChildContent. initView wires the dropdown on its own, so its tabs change
 * viewPager.currentItem whether or not an adapter was set.
 */
package com.priberio.snapkit.ui.fragment.theme

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseFragmentApp
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.FragmentInstallIconBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.ballon.MenuFilterIconInstall
import com.priberio.snapkit.ui.viewmodel.ShareViewModel

class InstallFragmentIcon : BaseFragmentApp<FragmentInstallIconBinding>(), View.OnClickListener {

    /**
     * activityViewModels scopes this to the host activity, so every fragment in that activity gets
     * the same instance.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * Created lazily by the MenuFilterIconInstall factory the first time it is accessed.
     */
    private val filterIcon : Balloon by balloon<MenuFilterIconInstall>()

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentInstallIconBinding {
        return FragmentInstallIconBinding.inflate(layoutInflater)
    }

    override fun getData() {
        // If the cast fails or no child is selected, nothing is built: the pager stays without an
        // adapter and the toggle layouts get no listeners.
        val activity = _mActivity as? ThemeInstallActivity
        val child = activity?.currentChildContent
        if (child != null) {
            val viewPagerAdapter = ViewPagerAdapter(_mActivity as AppCompatActivity)
            viewPagerAdapter.apply {
                addFragment(PairedUpFragment.newInstance(child), "")
                addFragment(UnPairedFragment.newInstance(child), "")
            }
            // With two pages this sets the limit to 2, so both pages stay alive while hidden.
            binding.viewPager.offscreenPageLimit = viewPagerAdapter.itemCount
            // Pages change only through the dropdown tabs in initView.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.adapter = viewPagerAdapter
            // Codes sent: paired all 1, paired un 2, unpaired all 3, unpaired un 4. For analytics,
            // every "All" layout logs state 3 and every "Un" layout logs state 4.
            binding.layoutPairedAll.setOnClickListener {
                if (_mActivity != null) {
                    logEventThemeInstallFunction(child, 3)
                }
                shareViewModel.setDataPaired(1)
                // Hides the tapped layout and shows its counterpart, so the next tap flips the
                // choice back.
                binding.layoutPairedAll.gone()
                binding.layoutPairedUn.visible()
            }
            binding.layoutPairedUn.setOnClickListener {
                if (_mActivity  != null) {
                    logEventThemeInstallFunction(child, 4)
                }
                shareViewModel.setDataPaired(2)
                binding.layoutPairedAll.visible()
                binding.layoutPairedUn.gone()
            }

            binding.layoutUnPairedAll.setOnClickListener {
                if (_mActivity  != null) {
                    logEventThemeInstallFunction(child, 3)
                }
                shareViewModel.setDataUnPaired(3)
                binding.layoutUnPairedAll.gone()
                binding.layoutUnPairedUn.visible()
            }
            binding.layoutUnPairedUn.setOnClickListener {
                if (_mActivity  != null) {
                    logEventThemeInstallFunction(child, 4)
                }
                shareViewModel.setDataUnPaired(4)
                binding.layoutUnPairedAll.visible()
                binding.layoutUnPairedUn.gone()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun initView() {
            // Choosing page 0 also shows the paired toggle row and hides the unpaired one, so the
            // visible row matches the page.
            filterIcon.getContentView().findViewById<AppCompatTextView>(R.id.tabPaired).setOnClickListener {
                binding.viewPager.currentItem = 0
                binding.layoutPaired.visible()
                binding.layoutUnPaired.gone()
                filterIcon.dismiss()
            }
            filterIcon.getContentView().findViewById<AppCompatTextView>(R.id.tabUnPaired).setOnClickListener {
                binding.viewPager.currentItem = 1
                binding.layoutUnPaired.visible()
                binding.layoutPaired.gone()
                filterIcon.dismiss()
            }
            binding.tabIcon.setOnClickListener {
                _mActivity?.let { activity ->
                    val layoutFilter = filterIcon.getContentView()
                    // Before showing, the tab for the current page is colored brown and the other
                    // black.
                    if (binding.viewPager.currentItem == 0) {
                        layoutFilter.findViewById<AppCompatTextView>(R.id.tabPaired).setTextColor(ContextCompat.getColor(activity, R.color.brown))
                        layoutFilter.findViewById<AppCompatTextView>(R.id.tabUnPaired).setTextColor(ContextCompat.getColor(activity, R.color.black))
                    } else {
                        layoutFilter.findViewById<AppCompatTextView>(R.id.tabPaired).setTextColor(ContextCompat.getColor(activity, R.color.black))
                        layoutFilter.findViewById<AppCompatTextView>(R.id.tabUnPaired).setTextColor(ContextCompat.getColor(activity, R.color.brown))
                    }
                }
                // Anchored below the tapped tabIcon. It is shown even when _mActivity is null, and
                // in that case only the recoloring is skipped.
                filterIcon.showAsDropDown(it)
            }
    }


    /**
     * A null child or null field falls back to defaults. For example, a child whose title is null
     * logs "theme" as the title. Nothing is logged without an activity.
     */
    private fun logEventThemeInstallFunction(child: ChildContent?, stateEvent: Int) {
        _mActivity?.let { context ->
            val title = child?.title?: "theme"
            val category = child?.category?: "category"
           ConstAnalytics.themeInstallFunction(context, title, "themes", category, stateEvent, "")
        }
    }
    companion object {
        /**
         * The bundle stays empty because the content comes from the host activity's
         * currentChildContent, not from arguments.
         */
        fun newInstance() = InstallFragmentIcon().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }
}
