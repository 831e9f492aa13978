/*
 * Groups two PagedListAdapters under a sealed parent that has no members of its own. The icon
 * adapter holds a mixed list of ChildContent items and NativeViewManager ad entries. It picks a
 * view type by the item's class, binds a holder only when holder and item types agree, and diffs
 * with AnyDiff. The wallpaper adapter pages WallpaperDetailModel items with
 * HomeChildContentAdapter.WallpaperDiff. On a tap it gives the host the loaded items, the tapped
 * position and the item itself.
 */
package com.priberio.snapkit.newui.adapter

import android.annotation.SuppressLint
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
import com.norribex.mytheme_v2.databinding.ItemIconDetailBinding
import com.norribex.mytheme_v2.databinding.ItemWallpaperDetailBinding
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.adapter.admob.NativeViewHolder

/**
 * The paged grids of the "see all" screens: icon packs (with native-ad rows) and wallpapers.
 */
sealed class DetailChildContentAdapter {

    class IconDetailChildContentAdapter :
        PagedListAdapter<Any, RecyclerView.ViewHolder>(AnyDiff()) {
        private var onCallBack: ((ChildContent) -> Unit)? = null

        fun setOnCallBack(callback: (ChildContent) -> Unit) {
            onCallBack = callback
        }

        override fun getItemViewType(position: Int): Int {
            // 1 marks an ad entry and 0 everything else, including a null placeholder, which then
            // binds nothing.
            return if (getItem(position) is NativeViewManager) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 1) NativeViewHolder(LayoutNativeBinding.inflate(inflater, parent, false))
            else ViewHolder(ItemIconDetailBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            when {
                // A mismatched pair or a null placeholder leaves the holder as it was last bound.
                holder is ViewHolder && item is ChildContent -> holder.onBind(item)
                holder is NativeViewHolder && item is NativeViewManager -> holder.bind(item)
            }
        }

        inner class ViewHolder(val binding: ItemIconDetailBinding) : RecyclerView.ViewHolder(binding.root) {
            fun onBind(item: ChildContent) {
                // The path is url, then folder, then the fixed file name, with no separator added
                // between url and folder; for example url "a/" and folder "b" give
                // "a/b/preview_list_icon.png". The bundled icon shows if loading fails.
                Glide.with(binding.imvTheme)
                    .load("${item.url}${item.folder}/preview_list_icon.png")
                    .error(R.drawable.ic_preview_icon)
                    .into(binding.imvTheme)
                // The badge shows only for an explicit isFree of false and a non-VIP user; a null
                // isFree counts as free.
                binding.imvVip.visibility = if (item.isFree == false && !DataSave.isVip) View.VISIBLE else View.GONE
                binding.root.setSingleClick { onCallBack?.invoke(item) }
            }
        }
    }

    class WallpaperDetailAdapter :
        PagedListAdapter<WallpaperDetailModel, WallpaperDetailAdapter.ViewHolder>(HomeChildContentAdapter.WallpaperDiff()) {
        private var onCallback: ((List<WallpaperDetailModel>, Int, WallpaperDetailModel) -> Unit)? = null

        fun setOnCallback(callback: (List<WallpaperDetailModel>, Int, WallpaperDetailModel) -> Unit) {
            onCallback = callback
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemWallpaperDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Placeholders are null while their page loads and are not bound, so the holder keeps
            // its old content until data arrives.
            getItem(position)?.let { holder.onBind(it) }
        }

        inner class ViewHolder(val binding: ItemWallpaperDetailBinding) : RecyclerView.ViewHolder(binding.root) {
            fun onBind(item: WallpaperDetailModel) {
                binding.animationLayout.visibility = View.GONE
                Glide.with(binding.imvWallpaper).load(item.pathImageThumb)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))))
                    .into(binding.imvWallpaper)
                binding.imvVip.visibility = if (item.isFree == false && !DataSave.isVip) View.VISIBLE else View.GONE
                binding.root.setSingleClick {
                    // snapshot() holds nulls for slots not yet loaded, and filterNotNull drops
                    // them before the list goes to the host; the position is read at tap time.
                    onCallback?.invoke(currentList?.snapshot().orEmpty().filterNotNull(), bindingAdapterPosition, item)
                }
            }
        }
    }

    class AnyDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is ChildContent && newItem is ChildContent) oldItem._id == newItem._id else oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
