/*
 * Shows a paged list that mixes wallpapers and native-ad entries. The view type is picked from the
 * item's class, each type gets its own holder, and a holder is bound only when its type matches
 * the item's. Wallpaper cells load a rounded thumbnail, show VIP, live and download badges, and
 * pass a tap to the callback set by setOnCallback. DiffCall matches wallpapers by id and
 * everything else by identity.
 */
package com.priberio.snapkit.ui.adapter.wallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.databinding.ViewHolderItemTrendingBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.adapter.admob.NativeViewHolder

/**
 * Paged grid of the wallpapers of a category (view type 0, one column) with native-ad rows (type 1,
 * full row). With sort set, each wallpaper also shows its download count.
 */
class WallpaperDetailCategoryAdapter(private val sort: Boolean = false) :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(DiffCall()) {

    /**
     * Wires the callback to report the original image path and the id as text; the context is not
     * used, and sort stays false.
     */
    constructor(context: Context?, onClick: (String, String) -> Unit) : this() {
        setOnCallback { onClick(it.pathImageOri, it._id.toString()) }
    }

    private var onCallback: ((WallpaperDetailModel) -> Unit)? = null

    fun setOnCallback(callback: (WallpaperDetailModel) -> Unit) {
        onCallback = callback
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder from the paged list is not an ad, so it gets type 0.
        return if (getItem(position) is NativeViewManager) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) NativeViewHolder(LayoutNativeBinding.inflate(inflater, parent, false))
        // the cell's layout fills its parent (it is also a ViewPager2 page); in this grid it wraps its picture
        else ViewHolder(ViewHolderItemTrendingBinding.inflate(inflater, parent, false).apply { root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // If the item is null or its class does not match the holder, nothing is bound and the
        // holder keeps its previous content.
        when {
            holder is ViewHolder && item is WallpaperDetailModel -> holder.bind(item)
            holder is NativeViewHolder && item is NativeViewManager -> holder.bind(item)
        }
    }

    inner class ViewHolder(val binding: ViewHolderItemTrendingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WallpaperDetailModel) {
            Glide.with(binding.imvTrending).load(item.pathImageThumb)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))))
                .into(binding.imvTrending)
            // The badge shows only when the item is explicitly not free and the user is not VIP; a
            // null isFree counts as free.
            binding.imvVip.visibility = if (item.isFree == false && !DataSave.isVip) View.VISIBLE else View.GONE
            binding.imvLive.visibility = if (item.isLive == true) View.VISIBLE else View.GONE
            binding.tvDownload.visibility = if (sort) View.VISIBLE else View.GONE
            // The count text is set even when hidden; a null download count shows as 0.
            binding.tvDownload.text = AppUtils.getValueNumberString(item.downloads ?: 0)
            binding.imvTrending.setSingleClick { onCallback?.invoke(item) }
        }
    }

    class DiffCall : DiffUtil.ItemCallback<Any>() {
        /**
         * Ads have no id, so two ad entries count as the same only when they are the very same
         * object.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is WallpaperDetailModel && newItem is WallpaperDetailModel) oldItem._id == newItem._id
            else oldItem === newItem

        /**
         * Plain equals on Any; for a class without its own equals, this is identity again.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
