/*
 * Shows the wallpaper home screen as a vertical list of mixed sections, mapping each WallpaperData
 * subtype to a view type from 1 to 5 and a matching view holder. submitList replaces the whole
 * list. getItemViewType picks the holder that onCreateViewHolder inflates, and onBindViewHolder
 * casts the item back to the subtype that holder expects. Each section holder builds a new child
 * adapter on every bind and passes its clicks to the callback properties, which the host sets.
 * Trending rows use a ViewPager2 carousel with a wrap-around page callback, while category and
 * recommend rows share one layout, shown as a grid or a horizontal list.
 */
package com.priberio.snapkit.ui.fragment.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.wallpaper.CategoryWallpaper
import com.priberio.snapkit.data.wallpaper.WallpaperData
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.ItemAdviewBinding
import com.priberio.snapkit.databinding.ItemCatWallpaperBinding
import com.priberio.snapkit.databinding.ItemTrendingWallpaperBinding
import com.priberio.snapkit.databinding.LayoutNativeBinding
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import kotlin.math.abs

class WallpaperHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position lookup; only submitList changes it, so getItemViewType and
     * onBindViewHolder always index the same contents.
     */
    private val listData = mutableListOf<WallpaperData>()
    /**
     * Each callback is invoked with ?., so while it is null the matching clicks are ignored.
     */
    var onCallbackWallpaper: ((WallpaperDetailModel) -> Unit)? = null
    var onCallbackSeeAll: ((Int) -> Unit)? = null
    var onCallbackCat: ((CategoryWallpaper) -> Unit)? = null
    var onCallbackCatSeeAll: ((WallpaperData.CateWallpaper) -> Unit)? = null

    /**
     * The caller's elements are copied into listData, so later edits to the caller's list have no
     * effect here; an empty list clears the screen.
     */
    fun submitList(newValue: List<WallpaperData>) {
        listData.clear()
        listData.addAll(newValue)
        // Rebinds every row with no diffing, so each section adapter is rebuilt on each submit.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // These numbers must match the values returned by getItemViewType; any other value throws.
        return when (viewType) {
            1 -> {
                val binding = ItemAdviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The ad and native holders are nested classes of WallpaperHomeDetailAdapter and
                // bind no item data.
                WallpaperHomeDetailAdapter.AdViewHolder(binding)
            }

            2 -> {
                val binding = ItemTrendingWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TrendingViewHolder(binding)
            }

            3 -> {
                val binding = ItemCatWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoryViewHolder(binding)
            }

            4 -> {
                val binding = LayoutNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WallpaperHomeDetailAdapter.NativeViewHolder(binding)
            }

            5 -> {
                val binding = ItemCatWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Recommend rows reuse the category layout and only differ in how they are bound.
                RecommendViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position returns early instead of throwing.
        val item = listData.getOrNull(position) ?: return
        // Each cast relies on getItemViewType and onCreateViewHolder pairing the subtype with its
        // holder; if that pairing breaks, the cast throws ClassCastException.
        when (holder) {
            is TrendingViewHolder -> holder.onBind(item as WallpaperData.TrendingWallpaper)
            is CategoryViewHolder -> holder.onBind(item as WallpaperData.CateWallpaper)
            is RecommendViewHolder -> holder.onBind(item as WallpaperData.RecommendWallpaper)
            is WallpaperHomeDetailAdapter.AdViewHolder -> holder.onBind()
            is WallpaperHomeDetailAdapter.NativeViewHolder -> holder.onBind()
        }
    }

    override fun getItemCount() = listData.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it covers every WallpaperData subtype; a new subtype
        // needs a number here and a branch in onCreateViewHolder.
        return when (listData[position]) {
            is WallpaperData.AdViewBanner -> {
                1
            }

            is WallpaperData.TrendingWallpaper -> {
                2
            }

            is WallpaperData.CateWallpaper -> {
                3
            }

            is WallpaperData.NativeView -> {
                4
            }

            is WallpaperData.RecommendWallpaper -> {
                5
            }
        }
    }

    inner class TrendingViewHolder(val binding: ItemTrendingWallpaperBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WallpaperData.TrendingWallpaper) {
            binding.txtTitle.text = item.title
            // A new child adapter is created on each bind, so a recycled holder never keeps the
            // previous section's items.
            val adapter = WallpaperHomeDetailAdapter.TrendingViewAdapter()
            adapter.onClickImage = {
                onCallbackWallpaper?.invoke(it)
            }
            adapter.submitList(item.listTrending)
            val viewPager = binding.viewPager
            val compositePageTransformer = CompositePageTransformer()
            // Pages are spaced by 40 px, and the scale lambda gives scaleY 1.0 at position 0,
            // 0.925 at ±0.5 and 0.85 at ±1, so side pages look smaller.
            compositePageTransformer.addTransformer(MarginPageTransformer(40))
            compositePageTransformer.addTransformer { page, position ->
                page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
            }

            viewPager.setPageTransformer(compositePageTransformer)
            // Turning off clipping and keeping three pages laid out on each side lets neighbouring
            // pages show and scale beside the current one.
            viewPager.clipToPadding = false
            viewPager.clipChildren = false
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = adapter
            // Child 0 is ViewPager2's inner RecyclerView, and turning off its overscroll effect
            // removes the edge glow.
            viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Start the ViewPager in the middle to simulate infinite scrolling
            viewPager.setCurrentItem(item.listTrending.size / 2, false)

            // For 5 trending items listSize is 7, so the callback moves an idle page 0 to 5 and an
            // idle page 6 to 1.
            onInfinitePageChangeCallback(item.listTrending.size + 2)
        }

        /**
         * Keeps the callback registered on this holder, so a rebind can remove it instead of
         * stacking one callback per bind.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        private fun onInfinitePageChangeCallback(listSize: Int) {
            val viewPager = binding.viewPager
            pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            viewPager.apply {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // The jump waits for the scroll to settle, and setCurrentItem(..., false)
                        // makes it happen without animation.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            if (currentItem == listSize - 1) {
                                setCurrentItem(1, false)
                            } else if (currentItem == 0) {
                                setCurrentItem(listSize - 2, false)
                            }
                        }
                    }

                    // Only calls super; all wrap-around logic lives in onPageScrollStateChanged.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                }.also { pageCallback = it })
            }
        }
    }

    inner class CategoryViewHolder(val binding: ItemCatWallpaperBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WallpaperData.CateWallpaper) {
            binding.txtTitle.text = item.title
            binding.txtSeeAll.text = item.viewAll
            val adapter = WallpaperHomeDetailAdapter.CategoryViewAdapter()
            adapter.onCallbackCat = {
                onCallbackCat?.invoke(it)
            }
            adapter.submitList(item.listCategory)
            val rcvView = binding.rcvView
            rcvView.adapter = adapter
            // Categories are laid out three per row.
            rcvView.layoutManager = GridLayoutManager(binding.root.context, 3)
            // A recycled holder keeps its RecyclerView's decorations, so the spacing is added only
            // once.
            if (rcvView.itemDecorationCount == 0) {
                rcvView.addItemDecoration(SpaceItemDecorator(7, 7, 7, 7))
            }
            // Adds vertical over-scroll to the category grid.
            OverScrollDecoratorHelper.setUpOverScroll(rcvView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
            // See-all reports the whole category section, not a single category.
            binding.txtSeeAll.setSingleClick {
                onCallbackCatSeeAll?.invoke(item)
            }
        }
    }

    inner class RecommendViewHolder(val binding: ItemCatWallpaperBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WallpaperData.RecommendWallpaper) {
            binding.txtTitle.text = item.title
            binding.txtSeeAll.text = item.viewAll
            // The section title is also handed to the child adapter.
            val adapter = WallpaperHomeDetailAdapter.RecommendViewAdapter(item.title)
            adapter.onClickImage = {
                onCallbackWallpaper?.invoke(it)
            }
            adapter.submitList(item.listRecommend)
            val rcvView = binding.rcvView
            rcvView.adapter = adapter
            // Recommendations scroll horizontally in a single row.
            rcvView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            if (rcvView.itemDecorationCount == 0) {
                rcvView.addItemDecoration(SpaceItemDecorator(7, 7, 7, 7))
            }
            OverScrollDecoratorHelper.setUpOverScroll(rcvView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
            binding.txtSeeAll.setSingleClick {
                // The title text picks the see-all index: "Newest" gives 0, "Top Download" gives 1
                // and "Top Like" gives 2; any other title does nothing.
                when (item.title) {
                    "Newest" -> onCallbackSeeAll?.invoke(0)
                    "Top Download" -> onCallbackSeeAll?.invoke(1)
                    "Top Like" -> onCallbackSeeAll?.invoke(2)
                }

            }
        }
    }
}
