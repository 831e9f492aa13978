/*
 * Shows widget categories as tabs over a pager, using a category list held in a view model shared
 * with the host activity. On first display it requests the list if none is cached. Each emission
 * stops the refresh spinner and, when the list is non-empty, builds the pager and its tab titles.
 * Once the pager is built, refresh is turned off.
 */
package com.priberio.snapkit.ui.fragment.widget

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.priberio.mytools.base.BaseFragment
import com.priberio.snapkit.data.widget.CategoryWidget
import com.priberio.snapkit.databinding.FragmentWidgetBinding
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel

class WidgetFragment : BaseFragment<FragmentWidgetBinding>() {

    private val widgetViewModel: WidgetViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = WidgetFragment()
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentWidgetBinding =
        FragmentWidgetBinding.inflate(layoutInflater, viewGroup, false)

    override fun getData() {
        binding.refreshLayout.setOnRefreshListener {
            widgetViewModel.getCategoryWidget(_mActivity)
        }
    }

    override fun initView() {
        // Fetches only when nothing is cached, so a recreated view reuses the activity-scoped
        // list.
        if (widgetViewModel.listCategoryWidget.value == null) widgetViewModel.getCategoryWidget(_mActivity)
        widgetViewModel.listCategoryWidget.observe(viewLifecycleOwner) { list ->
            binding.refreshLayout.isRefreshing = false
            // A null or empty list leaves the pager unset and pull-to-refresh enabled for another
            // try.
            if (!list.isNullOrEmpty()) initViewPager(list)
        }
    }

    private fun initViewPager(listData: List<CategoryWidget>) {
        binding.refreshLayout.isEnabled = false
        binding.viewPager.adapter = ViewStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, listData)
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabMenu, binding.viewPager) { tab, position ->
            tab.text = listData[position].title
        }.attach()
    }
}
