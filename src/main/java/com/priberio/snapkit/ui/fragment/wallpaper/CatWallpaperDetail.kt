/*
 * Shows one wallpaper category's subcategories as a three-column grid, with a native ad row
 * inserted after each block of twelve, and a banner at the bottom. newInstance stores the category
 * as JSON in the arguments, and currentItem reads it back on first use. initView sets up the
 * static chrome. getData builds the adapter before it submits the ad-padded list. Tapping a
 * subcategory logs analytics and opens WallpaperDetailFragment for that title.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import com.priberio.mytools.base.BaseDialogFragment
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.wallpaper.WallpaperData
import com.priberio.snapkit.databinding.LayoutCategoryDetailThemeBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.ui.fragment.wallpaper.adapter.WallpaperHomeDetailAdapter.CategoryAllViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

@AndroidEntryPoint(BaseDialogFragment::class)
class CatWallpaperDetail :
    Hilt_CatWallpaperDetail<LayoutCategoryDetailThemeBinding>() {

    /**
     * Stays null until initRecyclerView runs, so getData must create it before submitList or the
     * submission is skipped.
     */
    private var categoryViewAdapter: CategoryAllViewAdapter? = null
    private val currentItem: WallpaperData.CateWallpaper by lazy {
        Gson().fromJson(
            arguments?.getString(CURRENT_LIST),
            WallpaperData.CateWallpaper::class.java
        )
    }
    /**
     * Falls back to 2 when the argument is missing; only 1 is reported as "live_wallpaper".
     */
    private val type: Int by lazy {
        arguments?.getInt(TYPE, 2) ?: 2
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutCategoryDetailThemeBinding {
        return LayoutCategoryDetailThemeBinding.inflate(layoutInflater, viewGroup, false)
    }

    /**
     * Reuses the shared detail layout, so its tab bar, loader and filter button are hidden here.
     */
    override fun initView() {
        binding.tvName.text = "Category"
        binding.tabBar.root.gone()
        binding.animationLoad.gone()

        binding.imvBack.setSingleClick { dismiss() }
        binding.imvFilter.gone()

        loadBanner()
    }

    override fun getData() {
        initRecyclerView()

        val list = mutableListOf<Any>()
        list.addAll(currentItem.listCategory)
        // Insert a native ad slot before every 12th category
        var step = 0
        // The index range is taken from the original size, and step shifts each insert past ads
        // already added; 30 categories give ads at 12 and 25, for 32 items.
        for (i in list.indices) {
            if (i != 0 && i % 12 == 0) {
                list.add(i + step, WallpaperData.NativeView)
                step++
            }
        }
        categoryViewAdapter?.submitList(list)

        // Overscroll is attached only when there is something to scroll.
        if (list.isNotEmpty()) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.rcvTheme, 0)
        }
    }

    private fun initRecyclerView() {
        categoryViewAdapter = CategoryAllViewAdapter().apply {
            // Does nothing if the fragment is no longer attached to an activity.
            onCallbackCat = {
                activity?.let { fragmentActivity ->
                    ConstAnalytics.tabWallpaperClickCategories(
                        fragmentActivity,
                        if (type == 1) "live_wallpaper" else "wallpaper",
                        it.title
                    )

                    val wallpaperDetailFragment =
                        WallpaperDetailFragment.newInstance(it.title, 1, type)
                    showDialogFragment(wallpaperDetailFragment)
                }

            }
        }
        val gridLayoutManager = GridLayoutManager(binding.root.context, 3)
        binding.rcvTheme.apply {
            adapter = categoryViewAdapter
            layoutManager = gridLayoutManager
            // Keeps spacing from stacking if this setup runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecorator(5, 5, 5, 5))
            }
        }

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // View type 2 spans all three columns and type 3 one cell; any other type the
                // adapter reports makes layout throw.
                return when (categoryViewAdapter?.getItemViewType(position)) {
                    2 -> 3
                    3 -> 1

                    else -> throw IllegalArgumentException("Invalid view type")
                }
            }
        }
    }

    private fun loadBanner() {
        // Skipped when detached, since the ad manager needs the activity.
        activity?.let { fragmentActivity ->
            CemAdManager.getInstance(fragmentActivity).loadBannerShowNoCollapsible(
                fragmentActivity,
                binding.frameBanner,
                "banner_home"
            )
        }
    }

    companion object {
        private const val CURRENT_LIST = "current_list"
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(newValue: WallpaperData.CateWallpaper, type: Int): CatWallpaperDetail {
            return CatWallpaperDetail().apply {
                val b = Bundle()
                b.putString(CURRENT_LIST, Gson().toJson(newValue))
                b.putInt(TYPE, type)
                arguments = b
            }
        }
    }
}
