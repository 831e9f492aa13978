/*
 * Shows a two-column grid of icon items. getData builds one request object and asks MainViewModel
 * to load icon content, and the pull-to-refresh handler reuses that same object. initView wires
 * the adapter, grid spans and item decoration, then feeds every non-null list from iconLiveData
 * into the adapter. Item clicks log an analytics event and either open the install screen or show
 * a related-theme bottom sheet.
 */
package com.priberio.snapkit.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.databinding.FragmentIconBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.activity.CustomIconActivity
import com.priberio.snapkit.ui.activity.IconInstallActivity
import com.priberio.snapkit.ui.adapter.IconAdapter
import com.priberio.snapkit.ui.bottom.RelatedThemeBottom
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class IconFragment : Hilt_IconFragment<FragmentIconBinding>() {

    /**
     * Replaced with a new sheet on every click of the second adapter callback.
     */
    private var mRelatedThemeBottom: RelatedThemeBottom? = null

    private val mainViewModel by viewModels<MainViewModel>()

    private var executor: MainThreadExecutor? = null

    private var detail: ThemeRequest? = null

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentIconBinding = FragmentIconBinding.inflate(layoutInflater)

    override fun getData() {
        executor = MainThreadExecutor()
        // Kept in a field so the refresh handler can change and resend this same request.
        detail = ThemeRequest("1", 1)
        mainViewModel.getIconContent(requireContext(), detail!!, executor!!)
        binding.customIcon.setSingleClick {
            _mActivity?.apply {
                CustomIconActivity.launch(this, "")
                ConstAnalytics.tabIconClickCustom(this)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            detail?.let {
                // Resets the page to 1 before reloading, so a refresh always asks for the first
                // page again.
                it.page = 1
                mainViewModel.getIconContent(requireContext(), it, executor!!)

            }
            // The spinner is turned off as soon as the request is issued, not when data arrives.
            binding.refreshLayout.isRefreshing = false

        }
    }

    override fun initView() {
        val adapter =
            IconAdapter(1, {
                _mActivity?.apply {
                    ConstAnalytics.tabIconClickFunction(this, it.title ?: "icon", it.category, 1)
                    IconInstallActivity.launch(
                        this,
                        it
                    )
                }
            }, {
                _mActivity?.apply {
                    ConstAnalytics.tabIconClickFunction(this, it.title ?: "icon", it.category, 0)
                }
                mRelatedThemeBottom = RelatedThemeBottom.newInstance(it._id)
                showBottomSheetDialogFragment(mRelatedThemeBottom as RelatedThemeBottom)
            })
        val layoutManager = GridLayoutManager(binding.root.context, 2)
        // This check keeps decorations from stacking if initView runs again on the same
        // RecyclerView.
        if (binding.rcvIcon.itemDecorationCount == 0) {
            binding.rcvIcon.addItemDecoration(SpaceItemDecorator(5, 15, 5, 15))
        }
        binding.rcvIcon.layoutManager = layoutManager
        // View type 0 takes one column, types 1 and 2 span the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 2 columns, a type 0 item fills half a row and a type 1 item fills a whole
                // row. Any other type throws during layout.
                return when (adapter.getItemViewType(position)) {
                    0 -> 1
                    1, 2 -> 2
                    else -> throw IllegalArgumentException("Invalid view type")
                }
            }
        }
        binding.rcvIcon.adapter = adapter
        mainViewModel.iconLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the adapter keeps its previous list.
            if (it != null) {
                adapter.submitList(it)
            }
        }
        binding.rcvIcon.setPadding(10, 5, 10, 5)
    }

    companion object {
        @JvmStatic
        fun newInstance(): IconFragment = IconFragment().apply {
            // The arguments bundle is left empty.
            arguments = Bundle().apply {
            }
        }
    }

}
