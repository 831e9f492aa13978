/*
 * Shows SearchKeyModel entries as keyword rows and passes a tapped entry to onCallBack. Lists are
 * handed in with submitList and diffed by SearchDiffCall. SearchViewHolder fills each
 * ItemSearchKeywordBinding row with the title and a click handler.
 */
package com.priberio.snapkit.newui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.mytheme_v2.databinding.ItemSearchKeywordBinding
import com.priberio.mytools.tools.layoutInflater
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.newui.model.SearchKeyModel

class SearchKeyWordAdapter :
    ListAdapter<SearchKeyModel, SearchKeyWordAdapter.SearchViewHolder>(SearchDiffCall()) {

    /**
     * Null means taps are ignored. It is looked up at tap time rather than captured at bind time,
     * so it may be set or replaced at any point.
     */
    var onCallBack: ((SearchKeyModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemSearchKeywordBinding.inflate(parent.layoutInflater(), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.onBind(item)
        }
    }

    /**
     * Identity and content are both judged by title alone, so a list with a repeated title holds
     * rows the diff cannot tell apart.
     */
    class SearchDiffCall : DiffUtil.ItemCallback<SearchKeyModel>() {
        override fun areItemsTheSame(oldItem: SearchKeyModel, newItem: SearchKeyModel): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SearchKeyModel, newItem: SearchKeyModel): Boolean {
            return oldItem.title == newItem.title
        }
    }

    inner class SearchViewHolder(val binding: ItemSearchKeywordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: SearchKeyModel) {
            binding.txtTitle.text = item.title
            binding.root.setSingleClick {
                onCallBack?.invoke(item)
            }
        }
    }
}
