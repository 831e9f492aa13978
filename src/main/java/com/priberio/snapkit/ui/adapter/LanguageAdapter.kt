/*
 * Shows the selectable languages as rows with a radio button, checked when a row's name matches
 * the stored language preference. Rows are bound from the base adapter's mDataList. A tap on a row
 * passes its Language to onClick, which decides what to do with the choice.
 */
package com.priberio.snapkit.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priberio.mytools.base.BaseRecyclerViewAdapter
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.DataPref
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.Language
import com.priberio.snapkit.databinding.ItemLanguageBinding

class LanguageAdapter : BaseRecyclerViewAdapter<Language>() {
    /**
     * Set by the owner before rows are tapped; while null, taps do nothing.
     */
    var onClick: ((Language) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Language>{
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Language>, position: Int) {
        holder.bind(mDataList[position])
    }

    private inner class ViewHolder(val binding: ItemLanguageBinding) : BaseViewHolder<Language>(binding.root){
        override fun bind(item: Language) {
            binding.tvName.text = item.name
            // Disabled so the radio only displays the state; selection goes through the row click
            // instead.
            binding.btnRadio.isEnabled = false
            // Checked state is read only at bind time, so rows stay stale after the preference
            // changes until the list is rebound.
            binding.btnRadio.isChecked = item.name == DataPref.languageName.toString()
            binding.root.setSingleClick {
                onClick?.invoke(item)
            }
        }
    }
}
