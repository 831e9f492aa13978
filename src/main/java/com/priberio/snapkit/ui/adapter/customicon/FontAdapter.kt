/*
 * Shows font samples with single selection. Each row draws its text in the font resource named by
 * the item's typeFace and marks the selected row through its view's selected state. A tap passes
 * the font resource id to onFontClicked. It then clears isSelect on the row at oldPositionClick,
 * sets it on the tapped row and records that position, with -1 meaning nothing is selected.
 */
package com.priberio.snapkit.ui.adapter.customicon

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.priberio.mytools.base.BaseRecyclerViewAdapter
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.color.CustomFontModel
import com.priberio.snapkit.databinding.ItemTextFontBinding

class FontAdapter(
    private val onFontClicked: (Int) -> Unit
    ) : BaseRecyclerViewAdapter<CustomFontModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<CustomFontModel> {
        return FontHolder(
            ItemTextFontBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CustomFontModel>, position: Int) {
        holder.bind(mDataList[position])
    }

    inner class FontHolder(val binding: ItemTextFontBinding) :
        BaseViewHolder<CustomFontModel>(binding.root) {
        override fun bind(item: CustomFontModel) {
            itemView.setSingleClick {
                onFontClicked.invoke(item.typeFace)
                if (oldPositionClick == layoutPosition) return@setSingleClick
                item.isSelect = true
                if (oldPositionClick != -1) {
                    mDataList[oldPositionClick].isSelect = false
                }
                resetPosition(layoutPosition)
                oldPositionClick = layoutPosition
            }

            // ResourcesCompat.getFont throws Resources.NotFoundException when typeFace is not a
            // valid font resource id.
            val typeface: Typeface? = ResourcesCompat.getFont(binding.root.context, item.typeFace)
            binding.tvFont.typeface = typeface

            if (item.isSelect) {
                if (oldPositionClick == -1) {
                    oldPositionClick = layoutPosition
                }
                // Both branches set isSelected because holders are recycled, and a reused row
                // would otherwise keep the previous item's selected state.
                binding.view.isSelected = true
            } else {
                binding.view.isSelected = false
            }
        }
    }

}
