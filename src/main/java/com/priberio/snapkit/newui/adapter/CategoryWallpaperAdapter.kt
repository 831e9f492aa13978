/*
 * Keeps its own copy of the album rows and replaces the whole list on each submitList. Every bind
 * makes a fresh LiveChildContentAdapter for the row's wallpapers with a horizontal
 * LinearLayoutManager, so a recycled row keeps nothing from its last album. Taps go out through
 * two callbacks set by the host: a wallpaper tap reports the row's full wallpaper list with the
 * tapped index, and a see-all tap reports the album name.
 */
package com.priberio.snapkit.newui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norribex.mytheme_v2.databinding.ViewHolderDisocverBinding
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.newui.model.WallpaperCategoryModel

/**
 * Wallpaper albums as rows for the wallpaper picker: the album name, "see all" (when the row
 * allows it) and a horizontal list of its wallpapers.
 */
class CategoryWallpaperAdapter : RecyclerView.Adapter<CategoryWallpaperAdapter.ViewHolder>() {
    private val listData: MutableList<WallpaperCategoryModel> = mutableListOf()
    /**
     * Gets a row's wallpaper list and the index tapped within it; while it is null, taps are
     * dropped.
     */
    private var onCallbackWallpaper: ((List<WallpaperDetailModel>, Int) -> Unit)? = null
    private var onCallbackSeeAll: ((String) -> Unit)? = null

    fun setOnCallbackWallpaper(callback: (List<WallpaperDetailModel>, Int) -> Unit) {
        onCallbackWallpaper = callback
    }

    fun setOnCallbackSeeAll(callback: (String) -> Unit) {
        onCallbackSeeAll = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<WallpaperCategoryModel>) {
        listData.clear()
        listData.addAll(list)
        // Full redraw with no diffing, so every row rebinds and gets new child adapters.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewHolderDisocverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(listData[position])
    }

    inner class ViewHolder(val binding: ViewHolderDisocverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WallpaperCategoryModel) {
            // The icon is hidden on every row of this list.
            binding.imvIcon.gone()
            binding.txtTitle.text = item.category
            val wallpaperAdapter = HomeChildContentAdapter.LiveChildContentAdapter().apply {
                // The field is read when the tap happens, not at bind time, so a callback set
                // after binding still works; a row whose wallpapers are null reports nothing.
                setOnCallback { position -> item.wallpapers?.let { onCallbackWallpaper?.invoke(it, position) } }
            }
            // A null wallpaper list leaves the child row empty.
            wallpaperAdapter.submitList(item.wallpapers)
            binding.rcvViewHolder.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvViewHolder.adapter = wallpaperAdapter
            binding.txtSeeAll.visibility = if (item.isShowSeeAll) View.VISIBLE else View.GONE
            // The listener is set even when the label is hidden; a hidden view takes no taps.
            binding.txtSeeAll.setSingleClick { onCallbackSeeAll?.invoke(item.category) }
        }
    }
}
