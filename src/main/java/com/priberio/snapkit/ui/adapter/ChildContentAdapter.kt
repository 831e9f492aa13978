/*
 * Binds a paged feed that mixes themes with native-ad entries. The view type is picked from the
 * item's class, and onBindViewHolder binds only when holder and item agree, so null placeholders
 * and mismatches stay unbound. Each theme row builds its own horizontal ImageAdapter of preview
 * URLs. A tap on a preview, the info block or the row goes to the callback from setOnCallback,
 * while the review block and rating button go to callbackReview. DiffCall, also used by
 * IconAdapter, matches themes by _id.
 */
package com.priberio.snapkit.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ItemImageBinding
import com.priberio.snapkit.databinding.ItemThemeDetailBinding
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.ui.adapter.admob.NativeViewHolder

/**
 * Paged list of themes (with native-ad rows): each row shows the theme's preview images, name,
 * downloads, likes and rating. A tap opens the theme through setOnCallback; the review line calls
 * callbackReview.
 */
class ChildContentAdapter(private val callbackReview: (ChildContent) -> Unit) :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(DiffCall()) {

    /**
     * Stays null until setOnCallback runs; taps before that do nothing.
     */
    private var onCallback: ((ChildContent) -> Unit)? = null

    fun setOnCallback(callback: (ChildContent) -> Unit) {
        onCallback = callback
    }

    override fun getItemViewType(position: Int): Int {
        // 1 for a native-ad entry, 0 for anything else, including a null placeholder.
        return if (getItem(position) is NativeViewManager) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) NativeViewHolder(LayoutNativeBinding.inflate(inflater, parent, false))
        else ThemeViewHolder(ItemThemeDetailBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // No branch matches a null item, so a placeholder row is left as inflated.
        when {
            holder is ThemeViewHolder && item is ChildContent -> holder.bind(item)
            holder is NativeViewHolder && item is NativeViewManager -> holder.bind(item)
        }
    }

    inner class ThemeViewHolder(val binding: ItemThemeDetailBinding) :
        BaseViewHolder<ChildContent>(binding.root) {
        override fun bind(item: ChildContent) {
            binding.tvNameTheme.text = item.title
            // A null downloads count shows as 0.
            binding.tvDownload.text = (item.downloads ?: 0).toString()
            binding.tvLike.text = item.like_count.toString()
            binding.tvRating.text = item.rate_avg.toString()
            binding.tvReview.text = item.rate_count.toString()
            binding.ratingBar.rating = item.rate_avg
            // A new layout manager and adapter are set on each bind, so a recycled row never keeps
            // the previous theme's images.
            binding.rcvImageAdapter.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvImageAdapter.adapter = ImageAdapter(
                item.listPreviewImage ?: List(item.preview ?: 1) { "${item.url}${item.folder}/theme${it + 1}-min.png" }
            ) { onCallback?.invoke(item) }
            binding.linearReview.setSingleClick { callbackReview(item) }
            binding.btnRating.setSingleClick { callbackReview(item) }
            binding.linearInformation.setSingleClick { onCallback?.invoke(item) }
            binding.root.setSingleClick { onCallback?.invoke(item) }
        }
    }

    private class ImageAdapter(val list: List<String>, val onClick: () -> Unit) :
        RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        @SuppressLint("CheckResult")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The loading animation is hidden before the image request starts.
            holder.binding.animationLayout.visibility = android.view.View.GONE
            Glide.with(holder.itemView.context).load(list[position])
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))))
                .into(holder.binding.imvImage)
            // Any preview tap opens the whole theme, not a single image.
            holder.binding.root.setSingleClick { onClick() }
        }
    }

    class DiffCall : DiffUtil.ItemCallback<Any>() {
        /**
         * Themes count as the same item when _id matches; ads and other types only when they are
         * the same instance.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is ChildContent && newItem is ChildContent) oldItem._id == newItem._id else oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
