/*
 * Binds a paged feed of theme reviews mixed with native-ad entries. Type 1 marks ads and 0
 * everything else; binding runs only when holder and item kinds agree, so null placeholders stay
 * unbound. Three optional callbacks are set after construction: opening the reviewed theme,
 * getting it, and opening an author by id; any left unset makes its taps do nothing. Each review
 * row builds a fresh horizontal ImageAdapter over the theme's previews.
 */
package com.priberio.snapkit.ui.adapter.review

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.review.ThemeTimeLine
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ItemPreviewImageBinding
import com.priberio.snapkit.databinding.ItemThemeTimelineBinding
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.extensions.showTime
import com.priberio.snapkit.ui.adapter.admob.NativeViewHolder

/**
 * Paged timeline of theme reviews (with native-ad rows): the author, the reviewed theme's preview
 * images, the rating and the review text.
 */
class ThemeTimeLineAdapter :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(DiffCall()) {
    /**
     * Fired by a preview tap or a tap on the row.
     */
    private var onCallback: ((ChildContent) -> Unit)? = null
    private var onCallbackGetTheme: ((ChildContent) -> Unit)? = null
    /**
     * Receives the author's _id, or an empty string when user or id is missing.
     */
    private var goToUser: ((String) -> Unit)? = null

    fun setOnCallback(callback: (ChildContent) -> Unit) {
        onCallback = callback
    }

    fun setOnCallbackGetTheme(callback: (ChildContent) -> Unit) {
        onCallbackGetTheme = callback
    }

    fun setGoToUser(callback: (String) -> Unit) {
        goToUser = callback
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder counts as type 0.
        return if (getItem(position) is NativeViewManager) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) NativeViewHolder(LayoutNativeBinding.inflate(inflater, parent, false))
        else ViewHolder(ItemThemeTimelineBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            // Only ThemeTimeLine items bind to the review holder; anything else stays unbound.
            holder is ViewHolder && item is ThemeTimeLine -> holder.bind(item)
            holder is NativeViewHolder && item is NativeViewManager -> holder.bind(item)
        }
    }

    inner class ViewHolder(val binding: ItemThemeTimelineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ThemeTimeLine) {
            binding.tvName.text = item.user?.name
            Glide.with(binding.root.context).load(item.user?.avatar).error(R.drawable.ic_launcher_splash)
                .into(binding.imvAvatar)
            binding.tvDay.showTime(item.createdAt)
            binding.tvRate.text = item.rate.toString()
            binding.tvReview.text = item.review.orEmpty()
            val theme = item.theme
            // Layout manager and adapter are replaced on every bind, so a recycled row never shows
            // the previous review's images.
            binding.rcvImageAdapter.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvImageAdapter.adapter = ImageAdapter(
                theme.listPreviewImage ?: listOf("${theme.url}${theme.folder}/theme1-min.png")
            ) { onCallback?.invoke(theme) }
            // The get button passes the reviewed theme, not the review, to onCallbackGetTheme.
            binding.btnGetTheme.setSingleClick { onCallbackGetTheme?.invoke(theme) }
            binding.imvAvatar.setSingleClick { goToUser?.invoke(item.user?._id.orEmpty()) }
            binding.tvName.setSingleClick { goToUser?.invoke(item.user?._id.orEmpty()) }
            binding.root.setSingleClick { onCallback?.invoke(theme) }
        }
    }

    private class ImageAdapter(val list: List<String>, val onClick: () -> Unit) :
        RecyclerView.Adapter<ImageAdapter.Holder>() {
        class Holder(val binding: ItemPreviewImageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPreviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The loading animation is hidden before the image request.
            holder.binding.animationLayout.visibility = android.view.View.GONE
            Glide.with(holder.itemView.context).load(list[position]).into(holder.binding.imvIcon)
            // Any preview tap opens the whole theme.
            holder.binding.root.setSingleClick { onClick() }
        }
    }

    class DiffCall : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is ThemeTimeLine && newItem is ThemeTimeLine) oldItem._id == newItem._id else oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
