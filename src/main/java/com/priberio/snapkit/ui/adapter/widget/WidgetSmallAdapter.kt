/*
 * Shows a row of small widget designs through a ListAdapter. DiffCall keys items by URL and
 * compares URL and check flag, so flipping check redraws only that cell. A click hands the
 * listener the item, the row position fixed at construction and the cell's current position.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.theme.WidgetModel
import com.priberio.snapkit.databinding.ItemWidgetSmallBinding
import com.priberio.snapkit.extensions.interfaces.OnItemClickWidgetListener

/**
 * One row of small widget designs of a theme: each shows its image and a check mark when chosen;
 * a click reports the item with the row position and its own position.
 */
class WidgetSmallAdapter(
    private val onClick: OnItemClickWidgetListener,
    private val position: Int,
    private val tag: String
) : ListAdapter<WidgetModel, WidgetSmallAdapter.ViewHolder>(DiffCall()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWidgetSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemWidgetSmallBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WidgetModel) {
            Glide.with(binding.root.context).load(item.url).into(binding.imvWidget)
            binding.imgCheck.visibility = if (item.check) View.VISIBLE else View.GONE
            binding.root.setSingleClick {
                // bindingAdapterPosition is taken at click time and follows later moves; it is -1
                // (NO_POSITION) if the cell is on its way out.
                onClick.onItemClick(item, this@WidgetSmallAdapter.position, bindingAdapterPosition)
            }
        }
    }

    class DiffCall : DiffUtil.ItemCallback<WidgetModel>() {
        /**
         * The URL serves as identity, so items with equal URLs count as one item in the diff.
         */
        override fun areItemsTheSame(oldItem: WidgetModel, newItem: WidgetModel) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: WidgetModel, newItem: WidgetModel) =
            oldItem.url == newItem.url && oldItem.check == newItem.check
    }
}
