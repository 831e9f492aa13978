/*
 * Holds two ListAdapters for the home page's horizontal rows and the two DiffUtil callbacks they
 * use; DetailChildContentAdapter's wallpaper grid reuses WallpaperDiff. The theme adapter draws a
 * card with preview, title, download count and VIP badge, and it reports the tapped ChildContent.
 * The wallpaper adapter draws a rounded image and reports only the tapped position, leaving the
 * host to map it to its own list, as CategoryWallpaperAdapter does. Lists arrive through
 * submitList and are diffed off the main thread by ListAdapter.
 */
package com.priberio.snapkit.newui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norribex.mytheme_v2.databinding.ItemThemeDetailDiscoverBinding
import com.norribex.mytheme_v2.databinding.ItemWallpaperDetailBinding
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.DataSave

/**
 * The horizontal rows of the home page: themes of a category and wallpapers of an album.
 */
sealed class HomeChildContentAdapter {

    class ThemeChildContentAdapter :
        ListAdapter<ChildContent, ThemeChildContentAdapter.ViewHolder>(ThemeDiff()) {
        private var onCallBack: ((ChildContent) -> Unit)? = null

        fun setOnCallBack(callback: (ChildContent) -> Unit) {
            onCallBack = callback
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemThemeDetailDiscoverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        inner class ViewHolder(val binding: ItemThemeDetailDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
            fun onBind(item: ChildContent) {
                Glide.with(binding.imvTheme)
                    .load(item.listPreviewImage?.firstOrNull() ?: "${item.url}${item.folder}/theme1-min.png")
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))))
                    .into(binding.imvTheme)
                binding.txtTitle.text = item.title
                // A missing download count shows as 0.
                binding.txtDownload.text = AppUtils.getValueNumberString(item.downloads ?: 0)
                // The badge shows only for an explicit isFree of false and a non-VIP user.
                binding.imvVip.visibility = if (item.isFree == false && !DataSave.isVip) View.VISIBLE else View.GONE
                binding.imvCustom.visibility = View.GONE
                binding.root.setSingleClick { onCallBack?.invoke(item) }
            }
        }
    }

    class LiveChildContentAdapter :
        ListAdapter<WallpaperDetailModel, LiveChildContentAdapter.ViewHolder>(WallpaperDiff()) {
        private var onCallback: ((Int) -> Unit)? = null

        fun setOnCallback(callback: (Int) -> Unit) {
            onCallback = callback
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemWallpaperDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        inner class ViewHolder(val binding: ItemWallpaperDetailBinding) : RecyclerView.ViewHolder(binding.root) {
            fun onBind(item: WallpaperDetailModel) {
                binding.animationLayout.visibility = View.GONE
                Glide.with(binding.imvWallpaper)
                    .load(item.pathImage ?: item.pathImageThumb)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))))
                    .into(binding.imvWallpaper)
                binding.imvVip.visibility = if (item.isFree == false && !DataSave.isVip) View.VISIBLE else View.GONE
                // The position is read at tap time, so it follows moves since binding; it is
                // RecyclerView.NO_POSITION (-1) if the item has left the adapter.
                binding.root.setSingleClick { onCallback?.invoke(bindingAdapterPosition) }
            }
        }
    }

    class ThemeDiff : DiffUtil.ItemCallback<ChildContent>() {
        /**
         * The same theme when _id matches; contents then compare with equals.
         */
        override fun areItemsTheSame(oldItem: ChildContent, newItem: ChildContent) = oldItem._id == newItem._id
        override fun areContentsTheSame(oldItem: ChildContent, newItem: ChildContent) = oldItem == newItem
    }

    class WallpaperDiff : DiffUtil.ItemCallback<WallpaperDetailModel>() {
        /**
         * Both _id and pathImageOri must match, so the same id with a different original image
         * counts as a removal plus an insertion, not a change.
         */
        override fun areItemsTheSame(oldItem: WallpaperDetailModel, newItem: WallpaperDetailModel) =
            oldItem._id == newItem._id && oldItem.pathImageOri == newItem.pathImageOri
        override fun areContentsTheSame(oldItem: WallpaperDetailModel, newItem: WallpaperDetailModel) = oldItem == newItem
    }
}
