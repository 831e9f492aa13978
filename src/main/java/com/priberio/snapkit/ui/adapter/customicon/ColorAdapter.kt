/*
 * Shows color swatches with single selection. Each row tints its image with the item's color
 * string and shows a check mark when it is selected. A tap passes the color string to
 * onColorClicked. It then clears isSelect on the row at oldPositionClick, sets it on the tapped
 * row and records that position, with -1 meaning nothing is selected.
 */
package com.priberio.snapkit.ui.adapter.customicon

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.priberio.mytools.base.BaseRecyclerViewAdapter
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.data.color.CustomColorModel
import com.priberio.snapkit.databinding.ItemColorBinding

class ColorAdapter(private val onColorClicked: (nameColor: String) -> Unit) :
    BaseRecyclerViewAdapter<CustomColorModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<CustomColorModel> {
        return ColorHolder(
            ItemColorBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CustomColorModel>, position: Int) {
        holder.bind(mDataList[position])
    }

    inner class ColorHolder (val binding: ItemColorBinding) :
        BaseViewHolder<CustomColorModel>(binding.root) {
        override fun bind(item: CustomColorModel) {
            // Color.parseColor throws IllegalArgumentException when nameColor is not a color
            // string such as "#FF0000".
            binding.imgColor.setColorFilter(Color.parseColor(item.nameColor))
            itemView.setSingleClick {
                onColorClicked.invoke(item.nameColor)
                // The callback has already fired, so tapping the selected row again still reports
                // its color but changes no flags.
                if (oldPositionClick == layoutPosition) return@setSingleClick
                item.isSelect = true
                if (oldPositionClick != -1) {
                    mDataList[oldPositionClick].isSelect = false
                }
                resetPosition(layoutPosition)
                oldPositionClick = layoutPosition
            }
            if (item.isSelect) {
                // Picks up a row that was already selected in the data; for example, binding a
                // selected item at position 3 records 3.
                if (oldPositionClick == -1) {
                    oldPositionClick = layoutPosition
                }
                binding.choose.visible()
            } else {
                binding.choose.gone()
            }
        }
    }
}
