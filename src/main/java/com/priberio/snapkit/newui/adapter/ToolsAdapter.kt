/*
 * Shows a RecyclerView list of ToolsEnums entries; each row loads the entry's banner image with
 * Glide and fills its header and body text from string resources. Callers fill rows through
 * submitList and learn of banner taps through onCallBackBanner, which is read when a tap happens,
 * so it can be set before or after rows are bound.
 */
package com.priberio.snapkit.newui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.norribex.mytheme_v2.databinding.ItemToolsBinding
import com.priberio.mytools.tools.layoutInflater
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.enums.ToolsEnums
import android.view.ViewGroup

class ToolsAdapter : RecyclerView.Adapter<ToolsAdapter.ToolsViewHolder>() {

    var listData: MutableList<ToolsEnums> = mutableListOf()

    var onCallBackBanner: ((ToolsEnums) -> Unit)? = null

    /**
     * Copies newValue into the existing list rather than keeping a reference to it, then signals a
     * full data change so every visible row rebinds.
     */
    fun submitList(newValue: List<ToolsEnums>) {
        listData.clear()
        listData.addAll(newValue)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsViewHolder {
        val binding = ItemToolsBinding.inflate(parent.layoutInflater(), parent, false)
        return ToolsViewHolder(binding)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ToolsViewHolder, position: Int) {
        // getOrNull leaves the holder unbound, rather than throwing, if position falls outside
        // listData.
        listData.getOrNull(position)?.let { holder.onBind(it) }
    }

    inner class ToolsViewHolder(val binding: ItemToolsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ToolsEnums) = with(binding) {

            Glide
                .with(root.context)
                .load(item.bannerIcon)
                .apply(RequestOptions().transform(CenterCrop()))
                .into(imvTheme)

            txtBody.text = root.context.getString(item.bodyId)
            txtHeader.text = root.context.getString(item.headerId)

            // The listener captures this row's item, so a tap reports the entry last bound to this
            // holder; with no callback set, the tap does nothing.
            imvTheme.setSingleClick {
                onCallBackBanner?.invoke(item)
            }
        }

    }
}
