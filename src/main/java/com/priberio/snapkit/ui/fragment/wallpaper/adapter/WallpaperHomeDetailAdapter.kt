/*
 * Builds the RecyclerView adapters and ad view holders for a wallpaper home screen: a padded
 * trending strip, a recommend grid, a category grid capped at six cells, a mixed category list
 * with native ad rows, and a banner ad holder. Each adapter keeps a private list that submitList
 * replaces in full before calling notifyDataSetChanged. Bound holders load images with Glide,
 * applying center crop then rounded corners. Taps go to nullable callback properties, so the owner
 * must set them before clicks do anything. The DataSave.isVip flag, read at bind time, decides
 * whether badges and ads appear.
 */
package com.priberio.snapkit.ui.fragment.wallpaper.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.wallpaper.CategoryWallpaper
import com.priberio.snapkit.data.wallpaper.WallpaperData
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.ItemAdviewBinding
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.databinding.ViewHolderItemCatWallpaperBinding
import com.priberio.snapkit.databinding.ViewHolderItemRecommendBinding
import com.priberio.snapkit.databinding.ViewHolderItemTrendingBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager

/**
 * Declares no members of its own; the nested adapters and holders extend RecyclerView types
 * directly, not this class.
 */
sealed class WallpaperHomeDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TrendingViewAdapter :
        RecyclerView.Adapter<TrendingViewAdapter.ViewHolder>() {

        /**
         * Holds the padded list, so its size is the caller's list size plus two whenever that list
         * is non-empty.
         */
        private val listData: MutableList<WallpaperDetailModel> = mutableListOf()
        /**
         * Receives the tapped item; while it is null, taps do nothing.
         */
        var onClickImage: ((WallpaperDetailModel) -> Unit)? = null

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(newValue: List<WallpaperDetailModel>) {
            listData.clear()
            // Pads the list with its last item in front and its first item at the end
            val newList = if (newValue.isEmpty()) newValue else mutableListOf(newValue.last()) + newValue + mutableListOf(newValue.first())
            listData.addAll(newList)
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: ViewHolderItemTrendingBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Runs on every bind, so badges, counts and the click handler are reset each time a
             * recycled holder gets a new item.
             */
            fun onBind(item: WallpaperDetailModel) {
                Glide.with(binding.imvTrending)
                    .load(item.pathImageThumb)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))))
                    .into(binding.imvTrending)

                binding.imvTrending.setSingleClick {
                    onClickImage?.invoke(item)
                }

                // The badge shows only when isFree is exactly false and the user is not VIP; a
                // null isFree hides it, as a null isLive hides the live icon.
                binding.imvVip.visibility =
                    if (item.isFree == false && !DataSave.isVip) View.VISIBLE else View.GONE
                binding.imvLive.visibility = if (item.isLive == true) View.VISIBLE else View.GONE
                binding.tvDownload.setText(AppUtils.getValueNumberString(item.downloads ?: 0))
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ViewHolderItemTrendingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // An out-of-range position binds nothing, and the holder keeps whatever it showed
            // before.
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        }

        override fun getItemCount(): Int {
            return listData.count()
        }
    }

    class RecommendViewAdapter(val title: String) :
        RecyclerView.Adapter<RecommendViewAdapter.ViewHolder>() {

        private val listData: MutableList<WallpaperDetailModel> = mutableListOf()
        var onClickImage: ((WallpaperDetailModel) -> Unit)? = null

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(newValue: List<WallpaperDetailModel>) {
            listData.clear()
            listData.addAll(newValue)
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: ViewHolderItemRecommendBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun onBind(item: WallpaperDetailModel) {
                // Two columns: half the screen width, height twice the width
                val imageWidth = DimensUtil.screenWidth(App.appContext) / 2 - DimensUtil.dpToPx(15)
                val imageHeight =
                    (imageWidth / 0.5).toInt() - DimensUtil.dpToPx(30)

                // Replaces the image's layout params with plain ViewGroup.LayoutParams on every
                // bind, so any margins from the layout file are dropped.
                binding.imvTrending.layoutParams = ViewGroup.LayoutParams(imageWidth, imageHeight)

                Glide.with(binding.imvTrending)
                    .load(item.pathImageThumb)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(DimensUtil.dpToPx(10))
                        )
                    )
                    .into(binding.imvTrending)

                binding.imvTrending.setSingleClick {
                    onClickImage?.invoke(item)
                }

                // The title is fixed per adapter, so every holder takes the same branch and shows
                // only one of the two counters; the other keeps its layout-file visibility.
                if (title == "Top Like") {
                    binding.tvHear.setText(AppUtils.getValueNumberString(item.like_count ?: 0))
                    binding.tvHear.visible()
                } else {
                    binding.tvDownload.setText(AppUtils.getValueNumberString(item.downloads ?: 0))
                    binding.tvDownload.visible()
                }

                binding.imvVip.visibility =
                    if (item.isFree == false && !DataSave.isVip) View.VISIBLE else View.GONE
                binding.imvLive.visibility = if (item.isLive == true) View.VISIBLE else View.GONE

            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ViewHolderItemRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        }

        override fun getItemCount(): Int {
            return listData.count()
        }
    }

    class CategoryViewAdapter :
        RecyclerView.Adapter<CategoryViewAdapter.ViewHolder>() {

        /**
         * Receives the tapped category; when it is unset, taps are ignored.
         */
        private val listData: MutableList<CategoryWallpaper> = mutableListOf()
        var onCallbackCat: ((CategoryWallpaper) -> Unit)? = null

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(newValue: List<CategoryWallpaper>) {
            listData.clear()
            listData.addAll(newValue)
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: ViewHolderItemCatWallpaperBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun onBind(item: CategoryWallpaper) {
                binding.txtName.text = item.title
                val size =
                    (binding.root.resources.getDimensionPixelSize(R.dimen._10sdp))
                Glide.with(binding.imvCategory)
                    .load(item.image)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                size
                            )
                        )
                    )
                    .into(binding.imvCategory)

                binding.imvCategory.setSingleClick {
                    onCallbackCat?.invoke(item)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ViewHolderItemCatWallpaperBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        }

        override fun getItemCount(): Int {
            // Shows at most six cells: with ten categories, six are drawn; with four, all four
            // are.
            return if (listData.count() < 6) {
                listData.count()
            } else {
                6
            }
        }
    }

    class CategoryAllViewAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Mixes CategoryWallpaper and WallpaperData.NativeView items; any other type makes
         * getItemViewType throw.
         */
        private val listData: MutableList<Any> = mutableListOf()
        var onCallbackCat: ((CategoryWallpaper) -> Unit)? = null

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(newValue: List<Any>) {
            listData.clear()
            listData.addAll(newValue)
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: ViewHolderItemCatWallpaperBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun onBind(item: CategoryWallpaper) {
                binding.txtName.text = item.title
                val size =
                    (binding.root.resources.getDimensionPixelSize(R.dimen._10sdp))
                Glide.with(binding.imvCategory)
                    .load(item.image)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                size
                            )
                        )
                    )
                    .into(binding.imvCategory)

                binding.imvCategory.setSingleClick {
                    onCallbackCat?.invoke(item)
                }
            }

        }

        // View types: 3 = category cell, 2 = native ad cell
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (viewType) {
                3 -> return ViewHolder(
                    ViewHolderItemCatWallpaperBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )

                2 -> return NativeViewHolder(
                    LayoutNativeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )

                else -> throw IllegalArgumentException("invalid view type")
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Indexes the list directly, not through getOrNull, so the view type always follows
            // the item's runtime class.
            return when (listData[position]) {
                is WallpaperData.NativeView -> 2
                is CategoryWallpaper -> 3
                else -> throw IllegalArgumentException("invalid view type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each holder type binds only its matching content; a category holder that gets a
            // non-category item is left as it was.
            val item = listData.getOrNull(position) ?: return
            when (holder) {
                is ViewHolder -> if (item is CategoryWallpaper) holder.onBind(item)
                is AdViewHolder -> holder.onBind()
                is NativeViewHolder -> holder.onBind()
            }
        }

        override fun getItemCount(): Int {
            return listData.count()
        }

    }

    /**
     * Shows a banner through BannerMaxManager, or hides its placeholder, depending on
     * CountryUtils.getRuOrUA.
     */
    open class AdViewHolder(val binding: ItemAdviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Guards against a new banner request each time this holder is rebound; it is set before
         * the asynchronous call so that rebinding while a request is pending does nothing.
         */
        var isLoad = false
        fun onBind() {
            if (!isLoad) {
                isLoad = true
                if (CountryUtils.getRuOrUA(binding.root.context)) {
                    BannerMaxManager.createBannerAD(
                        binding.root.context,
                        { maxAdView ->
                            binding.shimmer.stopShimmer()
                            // Clearing first keeps a single banner in the container, which sits at
                            // index 0.
                            binding.linearContent.removeAllViews()
                            binding.linearContent.addView(maxAdView, 0)
                            isLoad = true
                        },
                        {
                            binding.linearContent.removeAllViews()
                            binding.linearContent.gone()
                            // Resetting the flag after a failed load lets a later bind of this
                            // holder request a banner again.
                            isLoad = false
                        }
                    )
                } else {
                    // On this branch isLoad stays true, so this holder never asks for a banner
                    // afterwards.
                    binding.shimmer.stopShimmer()
                    binding.linearContent.removeAllViews()
                    binding.shimmer.gone()
                }
            }
        }
    }

    /**
     * Unlike AdViewHolder, it has no load guard, so every bind asks for the native ad again.
     */
    open class NativeViewHolder(val binding: LayoutNativeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            // VIP users get the native view and shimmer hidden and the shimmer's children removed.
            if (DataSave.isVip) {
                binding.nativeView.gone()
                binding.shimmer.removeAllViews()
                binding.shimmer.gone()
            } else {
                binding.shimmer.hideShimmer()
                binding.shimmer.stopShimmer()

                // Asks CemAdManager to place the ad registered under "native_ads" into nativeView.
                CemAdManager.getInstance(binding.root.context)
                    .showNative("native_ads", binding.nativeView)
            }
        }
    }
}
