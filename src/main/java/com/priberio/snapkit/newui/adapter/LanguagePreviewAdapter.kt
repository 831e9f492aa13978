/*
 * Shows a single-choice list of languages, where the choice lives in the mutable isSelect flag of
 * the Language objects themselves. Binding paints each row by that flag. Tapping an unselected row
 * moves the flag from the previous choice to the tapped item, redraws the old row, paints the
 * tapped one and reports it through onCallBack. Rows are diffed by equality.
 */
package com.priberio.snapkit.newui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.mytheme_v2.R
import com.priberio.mytools.tools.layoutInflater
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.Language
import com.priberio.snapkit.databinding.ItemLanguagePreviewBinding

class LanguagePreviewAdapter
    : ListAdapter<Language, LanguagePreviewAdapter.LangugaeViewHolder>(LanguageDiff()) {
    // Invoked only when a different language is chosen, never for a tap on the selected one.
    var onCallBack: ((Language) -> Unit)? = null

    // Position of the currently selected language, -1 while none is known
    private var oldPositionCurrent = -1

    class LanguageDiff : DiffUtil.ItemCallback<Language>() {
        override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LangugaeViewHolder {
        val binding =
            ItemLanguagePreviewBinding.inflate(parent.layoutInflater(), parent, false)
        return LangugaeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LangugaeViewHolder, position: Int) {
        getItem(position)?.let {
            holder.onBind(it)
        }
    }

    inner class LangugaeViewHolder(val binding: ItemLanguagePreviewBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun onBind(item: Language) {
            binding.imvIcon.setImageResource(item.icon)
            binding.txtTitle.text = item.name

            if (item.isSelect) {
                // Records where the selected language was last drawn.
                oldPositionCurrent = layoutPosition
                binding.root.setBackgroundResource(R.drawable.bg_button_apply_theme)
            } else {
                binding.root.setBackgroundResource(com.priberio.snapkit.R.drawable.bg_unselect_lanauge)
            }

            binding.root.setSingleClick {
                // A tap on the already selected row changes nothing.
                if (item.isSelect) return@setSingleClick
                // The previous choice is found by scanning currentList, giving -1 when no item is
                // flagged, and getOrNull then returns null so no flag is cleared.
                oldPositionCurrent = currentList.indexOfFirst { it.isSelect }
                currentList.getOrNull(oldPositionCurrent)?.isSelect = false
                item.isSelect = true
                if (oldPositionCurrent >= 0) {
                    // Rebinds the old row; with no payload handling, onBind runs in full and
                    // paints it unselected because its flag is now false.
                    notifyItemChanged(oldPositionCurrent, 0)
                }
                // The tapped row is painted directly rather than notified; its flag is already
                // true, so a later rebind draws the same.
                binding.root.setBackgroundResource(R.drawable.bg_button_apply_theme)
                // Example: selection at 2, tap row 5: row 2 is cleared and redrawn, row 5 painted,
                // and the field ends at 5.
                oldPositionCurrent = layoutPosition
                onCallBack?.invoke(item)
            }
        }
    }

}
