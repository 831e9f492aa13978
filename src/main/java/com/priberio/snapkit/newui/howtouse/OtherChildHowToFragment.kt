package com.priberio.snapkit.newui.howtouse

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.firebase_module.analytics.CemAnalytics
import com.norribex.mytheme_v2.databinding.FragmentOtherChildHowToBinding
import com.norribex.mytheme_v2.databinding.ItemBannerDiscoverBinding
import com.priberio.mytools.base.BaseDiffCallBack
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.tools.layoutInflater
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.base.BaseFragment
import com.priberio.snapkit.enums.HowToUse
import com.priberio.snapkit.enums.arrayListIcon
import com.priberio.snapkit.enums.arrayListWallpaper
import com.priberio.snapkit.enums.arrayListWidget

/**
 * Shows the how-to list chosen by the VIEW_TYPE argument. Tapping an item opens its detail dialog.
 */
class OtherChildHowToFragment : BaseFragment<FragmentOtherChildHowToBinding>() {
    companion object {
        private const val VIEW_TYPE = "VIEW_TYPE"
        @JvmStatic
        fun newInstance(viewType: Int) = OtherChildHowToFragment().apply {
            arguments = bundleOf(
                VIEW_TYPE to viewType
            )
        }
    }


    override fun binding(container: ViewGroup?, attachToRoot: Boolean): FragmentOtherChildHowToBinding {
        return FragmentOtherChildHowToBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rcvHowTo.layoutManager = ScrollLinearLayoutManager(binding.root.context)
        val diffCallBack = BaseDiffCallBack<HowToUse>()
        val adapterRcv = object : ListAdapter<HowToUse, RecyclerView.ViewHolder>(diffCallBack) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemBannerDiscoverBinding.inflate(parent.layoutInflater(), parent, false)
                return HowToViewHolder(binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                getItem(position)?.let { item ->
                    (holder as? HowToViewHolder)?.onBind(item)
                }
            }

            inner class HowToViewHolder(val binding: ItemBannerDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
                fun onBind(item: HowToUse) {
                    // Every bind forces full width and content height, whatever params the
                    // inflated item carried.
                    binding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    binding.imvBanner.setImageResource(item.icon)
                    binding.imvBanner.setSingleClick {
                        activity?.let { CemAnalytics.logEventAndParams(it, "how_click_detail") }
                        // childFragmentManager belongs to this page fragment, so the detail dialog
                        // is hosted by this page.
                        HowToUseDetailFragment.showHowTo(childFragmentManager, item.type)
                    }
                }
            }
        }
        // Without arguments this is null, which falls to the else branch and gives an empty list.
        val viewType = arguments?.getInt(VIEW_TYPE)
        val list = when (viewType) {
            0 -> arrayListIcon
            1 -> arrayListWidget
            3 -> arrayListWallpaper
            else -> {
                listOf()
            }
        }
        adapterRcv.submitList(list)
        binding.rcvHowTo.adapter = adapterRcv
    }

    override fun getData() {
    }
}
