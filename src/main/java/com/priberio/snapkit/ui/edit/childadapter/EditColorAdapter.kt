/*
 * Shows a list of EditItem entries either as color swatches or as border thumbnails, with one
 * layout for the whole list chosen by typeAdapter. Both view holders share oldPositionItem as the
 * one selected index. A click first reports the position to the caller. If the position is new,
 * the click then moves the check flag from the old item to the new one and rebinds both rows
 * through resetPosition. Binding shows the fmBackground marker only for checked items.
 */
package com.priberio.snapkit.ui.edit.childadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.widget.edit.BackgroundWidgetUpgrade
import com.priberio.snapkit.data.widget.edit.EditItem
import com.priberio.snapkit.databinding.ItemLayoutEditBorderBinding
import com.priberio.snapkit.databinding.ItemLayoutEditColorBinding

class EditColorAdapter(
    var data: ArrayList<EditItem>?,
    var type: Int? = 0,
    var typeAdapter: Int,
    var onItemColorClick: ((Int) -> Unit)? = null,
    var onItemBorderClick: ((Int, BackgroundWidgetUpgrade) -> Unit)? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the selected row, -1 until the first click. With -1, getOrNull returns null, so the
     * first selection unchecks nothing.
     */
    var oldPositionItem = -1

    /**
     * Rebinds the previous and new rows so their markers follow the updated check flags. It must
     * run before oldPositionItem is overwritten, or the old row keeps its stale marker.
     */
    fun resetPosition(position: Int) {
        notifyItemChanged(oldPositionItem)
        notifyItemChanged(position)
    }

    /**
     * viewType is ignored, so every row uses the layout picked by typeAdapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // typeAdapter 8 shows color items, anything else shows border items
        return if (typeAdapter == 8) {
            val binding =
                ItemLayoutEditColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            InnerViewHolder(binding)
        } else {
            val binding =
                ItemLayoutEditBorderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemLayoutViewHolder(binding)
        }

    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InnerViewHolder) {
            holder.bind(position)
        } else if (holder is ItemLayoutViewHolder) {
            holder.bind(position)
        }
    }

    inner class InnerViewHolder(val binding: ItemLayoutEditColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            data?.getOrNull(position)?.let { item ->
                binding.fmParent.setSingleClick {
                    onItemColorClick?.invoke(position)
                    // The color callback has already fired, so clicking the selected row still
                    // notifies the caller and only skips the state change.
                    if (oldPositionItem == position) return@setSingleClick
                    item.check = true
                    // Selecting row 3 while row 1 is selected sets item 3 to checked and item 1 to
                    // unchecked, rebinds rows 1 and 3, then stores 3.
                    data!!.getOrNull(oldPositionItem)?.check = false
                    resetPosition(position)
                    oldPositionItem = position
                }
                binding.img.setImageDrawable(item.drawable?.background2x2)
                binding.fmBackground.visibility = if (item.check == true) View.VISIBLE else View.GONE

            }
        }

    }

    inner class ItemLayoutViewHolder(val binding: ItemLayoutEditBorderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            data?.getOrNull(position)?.let { item ->
                binding.fmParent.setSingleClick {
                    // The border callback fires only when the item has a drawable, but the
                    // selection changes either way.
                    item.drawable?.let {
                        onItemBorderClick?.invoke(position, it)
                    }
                    if (oldPositionItem == position) return@setSingleClick
                    item.check = true
                    data!!.getOrNull(oldPositionItem)?.check = false
                    resetPosition(position)
                    oldPositionItem = position
                }
                item.drawable?.let { drawable ->
                    drawable.background4x2.also {
                        binding.imgThumb.setImageDrawable(it)
                    }

                    if (type == 1)
                    {
                        binding.imgThumb.setImageDrawable(drawable.background2x2)
                        // Copies the params' width into height so the 2x2 preview sits in a square
                        // frame.
                        binding.fmParent.layoutParams.apply {
                            height=width
                        }
                        binding.imgThumb.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                }
                binding.fmBackground.visibility = if (item.check == true) View.VISIBLE else View.GONE
            }
        }
    }
}
