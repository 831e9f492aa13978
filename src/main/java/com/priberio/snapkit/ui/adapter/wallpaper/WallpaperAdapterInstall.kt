/*
 * Lists a theme's wallpapers for its install screen. The address list is rebuilt from the theme
 * item each time it is read. Each cell shows one rounded picture plus a VIP badge driven by a
 * single flag, and a tap hands that address to onClick. setIsFree is the only way to change the
 * flag, and it redraws every cell.
 */
package com.priberio.snapkit.ui.adapter.wallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ItemWallpaperCustomThemeBinding

/**
 * The wallpapers of a theme on its install screen; a lock badge shows until the theme is free
 * (setIsFree), and a tap reports the wallpaper's address.
 */
class WallpaperAdapterInstall(
    private val item: ChildContent,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<WallpaperAdapterInstall.ViewHolder>() {

    /**
     * The context is accepted but not kept; only item and onClick reach the primary constructor.
     */
    constructor(context: Context, item: ChildContent, onClick: (String) -> Unit) : this(item, onClick)

    private var isFree = false
    /**
     * Recomputed on every read. An explicit listWallpaper wins; otherwise wallpaper gives the
     * count. For example, url "u/", folder "f" and a count of 2 give "u/f/wallpaper1-min.png" and
     * "u/f/wallpaper2-min.png", and a null count gives an empty list.
     */
    private val list: List<String>
        get() = item.listWallpaper ?: List(item.wallpaper ?: 0) { "${item.url}${item.folder}/wallpaper${it + 1}-min.png" }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsFree(isFree: Boolean) {
        this.isFree = isFree
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWallpaperCustomThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemWallpaperCustomThemeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            binding.animationLayout.visibility = View.GONE
            binding.btnAddImage.visibility = View.GONE
            binding.imvVip.visibility = if (isFree) View.GONE else View.VISIBLE
            Glide.with(binding.root.context).load(url)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))))
                .into(binding.imvWallpaper)
            binding.root.setSingleClick { onClick(url) }
        }
    }
}
