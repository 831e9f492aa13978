/*
 * Shows the wallpaper home page as one row per album, each row holding its own horizontal list.
 * submitList replaces the data and redraws everything. Each bind builds a fresh inner adapter for
 * that album's wallpapers and wires its taps to the two callbacks given at construction.
 */
package com.priberio.snapkit.ui.adapter.wallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.wallpaper.WallpaperHomePageModel
import com.priberio.snapkit.databinding.ItemCatWallpaperBinding
import com.priberio.snapkit.ui.fragment.wallpaper.adapter.WallpaperHomeDetailAdapter

/**
 * The wallpaper home page as rows, one per album: its title, a "see all" link and a horizontal
 * list of its wallpapers. A wallpaper tap reports its original image and the album id.
 */
class WallpaperHomeAdapter(
    private val context: Context,
    private val onClickImage: (path: String, albumId: String) -> Unit,
    private val onSeeAll: (String) -> Unit
) : RecyclerView.Adapter<WallpaperHomeAdapter.ViewHolder>() {
    private val listData: MutableList<WallpaperHomePageModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newValue: List<WallpaperHomePageModel>) {
        listData.clear()
        listData.addAll(newValue)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's context rather than the parent's.
        return ViewHolder(ItemCatWallpaperBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    inner class ViewHolder(val binding: ItemCatWallpaperBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WallpaperHomePageModel) {
            binding.txtTitle.text = item.title
            // A new inner adapter on each bind, so a recycled row never shows the wallpapers of
            // the album it held before.
            val adapter = WallpaperHomeDetailAdapter.RecommendViewAdapter(item.title)
            // item._id is passed as the album id alongside the tapped wallpaper's original image.
            adapter.onClickImage = { onClickImage(it.pathImageOri, item._id) }
            adapter.submitList(item.wallpapers)
            binding.rcvView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            // Rows are reused, so without this check each bind would add another decoration and
            // the spacing would grow.
            if (binding.rcvView.itemDecorationCount == 0) {
                binding.rcvView.addItemDecoration(SpaceItemDecorator(7, 7, 7, 7))
            }
            binding.rcvView.adapter = adapter
            // See all reports the album title, not its id.
            binding.txtSeeAll.setSingleClick { onSeeAll(item.title) }
        }
    }
}
