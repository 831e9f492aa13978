/*
 * Shows image paths held in mDataList from BaseRecyclerViewAdapter and reports a tapped path
 * through onIconClicked.
 */
package com.priberio.snapkit.ui.adapter.customicon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseRecyclerViewAdapter
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.databinding.ItemTabLibIconBinding

/**
 * Grid of the icons of the chosen icon pack (file paths); a tap hands the path to the editor.
 */
class IconGalleyAdapter(
    val onIconClicked: (path: String) -> Unit
) : BaseRecyclerViewAdapter<String>() {

    /**
     * Only empties mDataList; no change notification is sent, so the grid keeps showing old rows
     * until it is told to redraw.
     */
    fun clear() {
        mDataList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return IconHolder(ItemTabLibIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        holder.bind(mDataList[position])
    }

    inner class IconHolder(val binding: ItemTabLibIconBinding) : BaseViewHolder<String>(binding.root) {
        override fun bind(item: String) {
            Glide.with(binding.root.context).load(item).into(binding.imvIcon)
            // The listener sits on the whole item view and sends the path exactly as bound.
            itemView.setSingleClick { onIconClicked.invoke(item) }
        }
    }
}
