/*
 * Shows a theme screen whose tabs and pages come from the home page data loaded by MainViewModel.
 * getData logs a view event, requests the data, shows a progress HUD and sets up pull-to-refresh.
 * initView observes the LiveData, dismisses the HUD on any result, and builds one
 * ThemeDetailFragment page per suggestion entry. TabLayoutMediator then links those pages to the
 * tab strip.
 */
package com.priberio.snapkit.ui.fragment.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.customview.ProgressHUD
import com.priberio.snapkit.data.homepage.TabHomePage
import com.priberio.snapkit.databinding.FragmentThemeBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.onTabSelected
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ThemeFragment : Hilt_ThemeFragment<FragmentThemeBinding>() {

    private val mainViewModel: MainViewModel by viewModels()
    private var mProgressHUD: ProgressHUD? = null

    companion object {
        @JvmStatic
        fun newInstance() = ThemeFragment().apply { arguments = Bundle().apply {} }
    }

    /**
     * Always passes false for attaching, whatever attachToRoot is, so the container adds the view
     * itself.
     */
    override fun binding(container: ViewGroup?, attachToRoot: Boolean): FragmentThemeBinding {
        return FragmentThemeBinding.inflate(
            layoutInflater, container, false
        )
    }

    override fun getData() {
        activity?.let { ConstAnalytics.tabThemShow(it) }
        mainViewModel.getHomePage(_mActivity)
        mProgressHUD = ProgressHUD.show(_mActivity)
        binding.refreshLayout.setOnRefreshListener {
            mainViewModel.getHomePage(_mActivity)
            // Stops the spinner at once instead of waiting for the reply, which arrives later
            // through homePageLiveData.
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun initView() {
        // A null result only hides the HUD and builds no pages.
        mainViewModel.homePageLiveData.observe(viewLifecycleOwner) { dataList ->
            if (dataList == null) {
                mProgressHUD?.dismiss()
            }
            dataList?.let {
                mProgressHUD?.dismiss()
                initViewPager(it.suggestion)

                // Open the second tab by default when there is one
                if (it.suggestion.size >= 2) binding.tabMenu.getTabAt(1)?.select()
            }
        }

        binding.tabMenu.onTabSelected {
            // Reports -1 when the selected tab is null.
            activity?.let { a -> ConstAnalytics.tabThemeClickTab(a, it?.position ?: -1) }
        }
    }

    private fun initViewPager(listData: List<TabHomePage>) {
        // Pull-to-refresh is switched off once pages exist, so later swipes cannot reload the
        // data.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = false
        val adapter = ViewPagerAdapter(_mActivity as AppCompatActivity)
        listData.forEach { adapter.addFragment(
            ThemeDetailFragment.newInstance(it.sort.toString()),
            it.title.toString()
        ) }
        binding.apply {
            viewPager2.adapter = adapter
            viewPager2.isUserInputEnabled = false
            // Keeps every page alive off screen. For example, 3 entries give a limit of 3, and an
            // empty list is raised from 0 to 1 because ViewPager2 rejects 0.
            viewPager2.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
            TabLayoutMediator(
                tabMenu,
                viewPager2
            ) { tab, position -> tab.text = adapter.getTitle(position) }.attach()
        }
    }
}
