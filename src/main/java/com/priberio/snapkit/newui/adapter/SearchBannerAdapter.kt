/*
 * Shows a list of SearchKeyModel entries as text rows and reports a tapped entry to whoever set
 * onCallBack. Lists arrive through ListAdapter's submitList and are diffed with SearchDiffCall.
 * SearchViewHolder then binds each row by writing its title and installing its click handler.
 */
package com.priberio.snapkit.newui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.mytheme_v2.databinding.ItemTextSearchBinding
import com.priberio.mytools.tools.layoutInflater
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.newui.model.SearchKeyModel

class SearchBannerAdapter :
    ListAdapter<SearchKeyModel, SearchBannerAdapter.SearchViewHolder>(SearchDiffCall()) {

    /**
     * Stays null until a caller assigns it, and taps do nothing while it is null. The handler
     * reads it at tap time, so assigning it after rows are bound still takes effect.
     */
    var onCallBack: ((SearchKeyModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemTextSearchBinding.inflate(parent.layoutInflater(), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.onBind(item)
        }
    }

    /**
     * Both checks compare only title, so two entries with the same title count as one unchanged
     * row and are not rebound.
     */
    class SearchDiffCall : DiffUtil.ItemCallback<SearchKeyModel>() {
        override fun areItemsTheSame(oldItem: SearchKeyModel, newItem: SearchKeyModel): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SearchKeyModel, newItem: SearchKeyModel): Boolean {
            return oldItem.title == newItem.title
        }
    }

    inner class SearchViewHolder(val binding: ItemTextSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: SearchKeyModel) {
            binding.txtTitle.text = item.title
            binding.root.setSingleClick {
                onCallBack?.invoke(item)
            }
        }
    }
}
