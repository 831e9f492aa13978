/*
 * Shows image files, given as paths, as thumbnails with a delete button, holding the paths in its
 * own listImage. Replacing the list, appending to it and deleting from it each pass listImage
 * itself to onListItemInsert. That way the caller sees the current contents after every edit.
 */
package com.priberio.snapkit.ui.edit.childadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.databinding.ItemLayoutEditBgBinding
import java.io.File

class EditPhotoAdapter(
    private val onListItemInsert: (List<String>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listImage = arrayListOf<String>()

    /**
     * Replaces the whole content and redraws every row.
     */
    fun refresh(listData: List<String>) {
        listImage.clear()
        listImage.addAll(listData)
        onListItemInsert(listImage)
        notifyDataSetChanged()
    }

    fun listInsert(listIntent: List<String>) {
        getLogInstance().d("data adapter ${listIntent.size}")
        listImage.run {
            // The old size is the index of the first appended row: three images plus two new ones
            // give notifyItemRangeInserted(3, 2).
            val size = size
            addAll(listIntent)
            notifyItemRangeInserted(size, listIntent.size)
            onListItemInsert(listImage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemPhotoViewHolder(ItemLayoutEditBgBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemPhotoViewHolder) {
            holder.onBind(position)
        }
    }

    override fun getItemCount(): Int {
        return listImage.size
    }

    inner class ItemPhotoViewHolder(val binding: ItemLayoutEditBgBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            try {
                Glide.with(binding.root.context)
                    .load(File(listImage[position]))
                    .into(binding.imgThumb)

                // The listener keeps the position from bind time. Rebinding the following rows
                // after a removal gives them their shifted positions. For example, deleting index
                // 1 of four rebinds from index 1 on.
                binding.imgDelete.setSingleClick {
                    listImage.removeAt(position)
                    this@EditPhotoAdapter.notifyItemRemoved(position)
                    this@EditPhotoAdapter.notifyItemRangeChanged(position, listImage.size)
                    onListItemInsert.invoke(listImage)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
}
