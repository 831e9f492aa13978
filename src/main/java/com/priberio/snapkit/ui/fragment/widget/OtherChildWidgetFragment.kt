/*
 * Shows one widget category as a paged list inside a tab, with the category title read from the
 * arguments bundle that newInstance fills. Nothing is fetched until the tab has become visible
 * once; after that, loadData and onRefresh ask the view model for the category. The view model's
 * LiveData streams drive the adapter and the swipe-refresh spinner: the full list, inserted items,
 * the last-page flag and errors. The adapter callback opens a preview with an analytics event,
 * requests the next page, and switches pull-to-refresh on or off by scroll position.
 */
package com.priberio.snapkit.ui.fragment.widget

import android.os.Bundle
import android.view.ViewGroup
import com.priberio.mytools.base.FragmentBaseViewModel
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.databinding.FragmentOtherChildWidgetBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.ui.activity.PreviewWidgetActivity
import com.priberio.snapkit.ui.viewmodel.WidgetChildViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.JvmStatic

class OtherChildWidgetFragment :
    FragmentBaseViewModel<FragmentOtherChildWidgetBinding, WidgetChildViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set once on first visibility and never reset, so it gates both loadData and onRefresh: until
     * the tab has been shown, neither sends a request.
     */
    private var isLoadData: Boolean = false
    private val title: String by lazy {
        // A missing bundle or key yields an empty string, so title is never null and the later
        // ?.let blocks always run.
        arguments?.getString(TYPE, "") ?: ""
    }

    override fun binding(
        viewGroup: ViewGroup?, attachToRoot: Boolean
    ): FragmentOtherChildWidgetBinding {
        return FragmentOtherChildWidgetBinding.inflate(layoutInflater, viewGroup, false)
    }

    // Data is only loaded the first time the tab becomes visible
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && !isLoadData) {
            isLoadData = true
            loadData()
        }
    }

    /**
     * Routes through loadData, so this fetches nothing before the tab's first visibility.
     */
    override fun getData() {
        loadData()
    }

    override fun initView() {
        viewModel?.listDataList?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.rcvWidget.customAdapter.refresh(it)
                binding.loadingView.gone()
            }
            // Runs for null emissions too, so every list update stops the refresh spinner.
            binding.refreshWidget.isRefreshing = false
        }
        viewModel?.listDataInsert?.observe(viewLifecycleOwner) {
            if (it != null) binding.rcvWidget.customAdapter.insertData(it)
        }
        viewModel?.isLastPage?.observe(viewLifecycleOwner)
        {
            // Once the view model reports the last page, hasNext becomes false and the adapter
            // stops asking for more.
            binding.rcvWidget.customAdapter.hasNext = !it
        }
        viewModel?.error?.observe(viewLifecycleOwner) {
            binding.refreshWidget.isRefreshing = false
            // A failed page lets the next scroll ask again.
            binding.rcvWidget.customAdapter.isLoading = false
        }

        binding.rcvWidget.customAdapter.callback = (object :
            RecycleViewTabWidget.onItemClick {
            override fun itemClickListener(dataItem: HomePageWidgetData, position: Int) {
                activity?.let {
                    // Falls back to "widget" when the item has no id, and tags the event with this
                    // tab's category title.
                    ConstAnalytics.tabWidgetPreviewEvent(it,dataItem.id ?: "widget",title, 0)
                    PreviewWidgetActivity.launch(it, dataItem, title)
                }
            }

            override fun onNextClickListener() {
                // Passes true, unlike the first load and pull-to-refresh, which pass false.
                viewModel?.getWidgetByCategory(requireActivity(), WidgetRequest(category = title), true)
            }

            override fun onRefreshEnable(position: Int) {
                // Pull-to-refresh is enabled only for positions above 0, so a reported position of
                // 0 disables it.
                binding.refreshWidget.isEnabled = position > 0
            }

        })
        binding.refreshWidget.setOnRefreshListener(this)

    }

    private fun loadData() {
        title?.let {
            if (isLoadData) {
                viewModel?.getWidgetByCategory(
                    requireActivity(), WidgetRequest(category = it), false
                )
            }
        }
    }

    companion object {
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(type: String): OtherChildWidgetFragment {
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            val fragment = OtherChildWidgetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onRefresh() {
        title?.let {
            if (isLoadData) {
                viewModel?.getWidgetByCategory(
                    requireActivity(), WidgetRequest(category = it), false
                )
            }
            // The spinner is cleared at once, before any response arrives, and also when the tab
            // has never loaded; the listDataList observer clears it again when data comes back.
            binding.refreshWidget.isRefreshing = false
        }


    }
}
