/*
 * Keeps the shared-icon feed in its own list: refresh replaces it, insertData appends a page, and
 * removeAt drops one row. hasNext and isLoading are public flags for the scrolling code; this
 * adapter clears isLoading whenever a page arrives and never changes hasNext. Each row forwards
 * taps to OnClickItemTimeline with the item, its image or the author's id.
 */
package com.priberio.snapkit.ui.adapter.review

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.review.IconTimeLine
import com.priberio.snapkit.databinding.ItemIconTimeLineBinding
import com.priberio.snapkit.extensions.interfaces.OnClickItemTimeline
import com.priberio.snapkit.extensions.showTime

/**
 * Icons shared by users, loaded page by page: refresh replaces the list, insertData appends the
 * next page. Each row shows the author, the icon, its text and hashtags, and its likes.
 */
class IconTimeLineAdapter(private val listener: OnClickItemTimeline) :
    RecyclerView.Adapter<IconTimeLineAdapter.ViewHolder>() {
    private val listData: MutableList<IconTimeLine> = arrayListOf()
    /**
     * Never written here; only code outside this adapter changes it.
     */
    var hasNext = true
    /**
     * Never set true here; refresh and insertData reset it to false.
     */
    var isLoading = false

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(list: List<IconTimeLine>) {
        listData.clear()
        listData.addAll(list)
        isLoading = false
        notifyDataSetChanged()
    }

    fun insertData(list: List<IconTimeLine>) {
        // The old size is the first new index, e.g. 20 rows plus a page of 10 notifies positions
        // 20 to 29.
        val start = listData.size
        listData.addAll(list)
        isLoading = false
        notifyItemRangeInserted(start, list.size)
    }

    fun removeAt(position: Int) {
        // Out-of-range positions, such as -1 from a row being removed, are ignored.
        if (position in listData.indices) {
            listData.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemIconTimeLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    inner class ViewHolder(val binding: ItemIconTimeLineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IconTimeLine) {
            binding.tvName.text = item.user?.name
            Glide.with(binding.root.context).load(item.user?.avatar).error(R.drawable.ic_launcher_splash)
                .into(binding.imvAvatar)
            Glide.with(binding.root.context).load(item.image).into(binding.imvIcon)
            binding.tvDay.showTime(item.createdAt)
            binding.tvReview.text = item.content.orEmpty()
            binding.hashTag.text = item.hashtag.orEmpty()
            // The hashtag line is hidden when the hashtag is null or empty.
            binding.hashTag.visibility = if (item.hashtag.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvCountLike.text = item.like_count.toString()
            // is_liked is a number; only 1 counts as liked.
            binding.imvLike.isSelected = item.is_liked == 1
            binding.imvLike.setSingleClick { listener.likeIcon(item) }
            // The position is read at tap time so it matches the row after earlier removals.
            binding.imvMoreTime.setSingleClick { listener.moreIcon(item, binding.imvMoreTime, bindingAdapterPosition) }
            binding.imvIcon.setSingleClick { listener.clickImageIcon(item.image) }
            binding.btnGetTheme.setSingleClick { listener.getIcon(item.image) }
            // A missing user or id sends an empty string.
            binding.imvAvatar.setSingleClick { listener.goToUser(item.user?._id.orEmpty()) }
            binding.tvName.setSingleClick { listener.goToUser(item.user?._id.orEmpty()) }
            // Nothing happens when hashtag is null.
            binding.hashTag.setSingleClick { item.hashtag?.let { listener.goToHashTag(it) } }
        }
    }
}
