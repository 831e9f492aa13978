/*
 * Shows shape images with single selection and a VIP badge. Each row loads its drawable resource
 * with Glide and shows a check mark when it is selected. It hides the badge for free items or when
 * DataSave.isVip is set. A tap hands the whole item to onImageClicked. It then moves isSelect from
 * the row at oldPositionClick to the tapped row and records that position.
 */
package com.priberio.snapkit.ui.adapter.customicon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.invisible
import com.priberio.mytools.base.BaseRecyclerViewAdapter
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.data.color.CustomShapeModel
import com.priberio.snapkit.databinding.ItemShapeBinding
import com.priberio.snapkit.extensions.DataSave

class ImageShapeAdapter(
    val onImageClicked: (item: CustomShapeModel) -> Unit
) : BaseRecyclerViewAdapter<CustomShapeModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<CustomShapeModel> {
        return ImageShapeHolder(
            ItemShapeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CustomShapeModel>, position: Int
    ) {
        holder.bind(mDataList[position])
    }

    inner class ImageShapeHolder(val binding: ItemShapeBinding) :
        BaseViewHolder<CustomShapeModel>(binding.root) {
        override fun bind(item: CustomShapeModel) {
            itemView.setSingleClick {
                onImageClicked.invoke(item)
                if (oldPositionClick == layoutPosition) return@setSingleClick
                item.isSelect = true
                if (oldPositionClick != -1) {
                    mDataList[oldPositionClick].isSelect = false
                }
                resetPosition(layoutPosition)
                oldPositionClick = layoutPosition
            }
            // Glide replaces any earlier request on this recycled ImageView, so an old image does
            // not load over the new one.
            Glide.with(binding.root.context).load(item.resourceId)
                .into(binding.imgImageShape)
            if (item.isSelect) {
                if (oldPositionClick == -1) {
                    oldPositionClick = layoutPosition
                }
                binding.choose.visible()
            } else {
                // invisible keeps the mark's space, so the row keeps the same size whether it is
                // selected or not.
                binding.choose.invisible()
            }

            binding.imvVip.visibility = if (item.isFree || DataSave.isVip) View.GONE else View.VISIBLE
        }

    }
}
