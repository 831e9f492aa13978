/*
 * Shows Categories values as topic rows, marks the selected ones and reports a tapped category
 * through onCallBack. Lists come in through submitList and are diffed by CategoriesTopicDiff. For
 * each row, TopicViewHolder binds the title, the check icon, the text size and the click handler.
 */
package com.priberio.snapkit.newui.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.mytheme_v2.databinding.ItemSelectedTopicBinding
import com.priberio.mytools.tools.layoutInflater
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.enums.Categories

class SelectedTopicSearchAdapter :
    ListAdapter<Categories, SelectedTopicSearchAdapter.TopicViewHolder>(CategoriesTopicDiff()) {
    /**
     * Null means taps do nothing. It is read when a row is tapped, so changing it needs no rebind.
     */
    var onCallBack: ((Categories) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = ItemSelectedTopicBinding.inflate(parent.layoutInflater(), parent, false)
        return TopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.onBind(item)
        }
    }

    /**
     * Both checks look only at title, so an entry whose title is unchanged is not rebound,
     * whatever else differs.
     */
    class CategoriesTopicDiff : DiffUtil.ItemCallback<Categories>() {
        override fun areItemsTheSame(oldItem: Categories, newItem: Categories): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: Categories, newItem: Categories): Boolean {
            return oldItem.title == newItem.title
        }
    }

    inner class TopicViewHolder(val binding: ItemSelectedTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Categories) {
            binding.txtTitle.text = item.title
            // Selection drives two things: it shows the check icon and raises the title size to 18
            // instead of 14. For example, isSelect false gives a hidden icon and size 14.
            binding.imvCheck.isVisible = item.isSelect
            binding.txtTitle.textSize = if (item.isSelect) {
                18f
            } else {
                14f
            }
            binding.root.setSingleClick {
                onCallBack?.invoke(item)
            }
        }
    }
}
