/*
 * Shows ChildContent entries as icon previews loaded with Glide, puts a badge on paid items and
 * reports the tapped item through onCallBack. Lists arrive through submitList and are diffed by
 * IconDiff on _id. IconViewHolder builds each preview address, loads the image and sets the badge
 * and the click handler.
 */
package com.priberio.snapkit.newui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.norribex.mytheme_v2.databinding.ItemSuccessIconBinding
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.DataSave
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SuggestIconAdapter :
    ListAdapter<ChildContent, SuggestIconAdapter.IconViewHolder>(IconDiff()) {
    var onCallBack: ((ChildContent) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        return IconViewHolder(
            ItemSuccessIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.onBind(item)
        }
    }

    /**
     * Items are matched and compared on _id only, so a changed url, folder or isFree under the
     * same _id does not rebind the row.
     */
    class IconDiff : DiffUtil.ItemCallback<ChildContent>() {
        override fun areItemsTheSame(oldItem: ChildContent, newItem: ChildContent): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: ChildContent, newItem: ChildContent): Boolean {
            return oldItem._id == newItem._id
        }
    }

    inner class IconViewHolder(val binding: ItemSuccessIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChildContent) {
            // The address is url, then folder, then the fixed file name, with no separator added
            // between url and folder. For example, url "base/" and folder "f1" give
            // "base/f1/preview_list_icon.png". If loading fails, ic_preview_icon is shown.
            val url = "${item.url}${item.folder}/preview_list_icon.png"
            Glide.with(binding.root.context)
                .load(url)
                .error(R.drawable.ic_preview_icon)
                .into(binding.imvTheme)
            // The badge shows only when isFree is exactly false and DataSave.isVip is false. An
            // isFree of null or true hides it.
            binding.imvVip.isVisible =
                (item.isFree == false && !DataSave.isVip)
            // Only the preview image, not the whole row, takes the tap.
            binding.imvTheme.setSingleClick {
                onCallBack?.invoke(item)
            }
        }
    }

}
