/*
 * Shows WallpaperDetailModel thumbnails in a list, sizing each image view from the screen height.
 * Each thumbnail path is loaded through Glide at that exact size, with center crop and rounded
 * corners and without the disk cache. New lists arrive through ListAdapter, whose WallpaperDiff
 * compares whole models by equality for both identity and contents.
 */
package com.priberio.snapkit.newui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.layoutInflater
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.FragmentWallpaperItemListBinding

class WallpaperItemAdapter :
    ListAdapter<WallpaperDetailModel, WallpaperItemAdapter.WallpaperViewHolder>(WallpaperDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val binding =
            FragmentWallpaperItemListBinding.inflate(
                parent.layoutInflater(),
                parent,
                false
            )
        return WallpaperViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.onBind(it) }
    }

    inner class WallpaperViewHolder(val binding: FragmentWallpaperItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WallpaperDetailModel) {
            // Only the dp term is halved, because division binds tighter than addition. For
            // example, with a screen height of 2000 px and dpToPx(8) returning 24: 2000 × 0.6 ×
            // 0.46551725 = 558.62, which truncates to 558, and adding 12 gives 570. widthHeight is
            // then 570 × 2.148148 = 1224.44, which truncates to 1224.
            val wallHeight =
                (DimensUtil.screenHeight(binding.root.context) * 0.6f * 0.46551725f).toInt() + DimensUtil.dpToPx(
                    8
                ) / 2
            val widthHeight = (wallHeight * 2.148148f).toInt()

            // The first value becomes the view's width and the second its height.
            binding.imvWallpaper.layoutParams.width = wallHeight
            binding.imvWallpaper.layoutParams.height = widthHeight

            // override makes Glide decode at the same size set on the view. With
            // DiskCacheStrategy.NONE, a thumbnail not held in memory is loaded again from its
            // path, and dontAnimate shows it without a fade.
            Glide.with(binding.root.context)
                .load(item.pathImageThumb)
                .override(wallHeight, widthHeight)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(DimensUtil.dpToPx(20))
                        )
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                )
                .into(binding.imvWallpaper)
        }
    }

    /**
     * Both checks use equals, so an item whose equality changes is treated as removed and
     * reinserted rather than updated in place.
     */
    class WallpaperDiff : DiffUtil.ItemCallback<WallpaperDetailModel>() {
        override fun areItemsTheSame(oldItem: WallpaperDetailModel, newItem: WallpaperDetailModel) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: WallpaperDetailModel,
            newItem: WallpaperDetailModel
        ) = oldItem == newItem
    }
}
