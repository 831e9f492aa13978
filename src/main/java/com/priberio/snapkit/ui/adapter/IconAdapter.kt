/*
 * Binds a paged feed of icon packs mixed with native-ad entries, reusing
 * ChildContentAdapter.DiffCall for diffing. Type 1 marks ad entries and 0 everything else. Binding
 * happens only when holder and item kinds agree, so null placeholders stay unbound. Each pack row
 * loads its preview image and wires the two callbacks passed to the constructor.
 */
package com.priberio.snapkit.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ItemIconPreviewBinding
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.adapter.admob.NativeViewHolder

/**
 * Paged grid of icon packs (view type 0, one column) with native-ad rows (type 1, full row). A tap
 * on the preview installs the pack (onClick); a tap on the theme label shows related themes.
 */
class IconAdapter(
    private val type: Int,
    private val onClick: (ChildContent) -> Unit,
    private val onRelated: (ChildContent) -> Unit,
) : PagedListAdapter<Any, RecyclerView.ViewHolder>(ChildContentAdapter.DiffCall()) {

    override fun getItemViewType(position: Int): Int {
        // A null placeholder counts as type 0.
        return if (getItem(position) is NativeViewManager) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) NativeViewHolder(LayoutNativeBinding.inflate(inflater, parent, false))
        else IconViewHolder(ItemIconPreviewBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is IconViewHolder && item is ChildContent -> holder.bind(item)
            holder is NativeViewHolder && item is NativeViewManager -> holder.bind(item)
        }
    }

    inner class IconViewHolder(val binding: ItemIconPreviewBinding) :
        BaseViewHolder<ChildContent>(binding.root) {
        @SuppressLint("CheckResult")
        override fun bind(item: ChildContent) {
            binding.animationLayout.visibility = View.GONE
            Glide.with(binding.root.context)
                .load("${item.url}${item.folder}/preview_list_icon.png")
                .error(R.drawable.ic_preview_icon)
                .into(binding.imvCat)
            binding.tvTitle.text = item.title
            // The VIP badge shows only when isFree is exactly false and the user is not VIP; a
            // null isFree hides it. DataSave.isVip is read at bind time, so rows bound earlier
            // keep the old state until they are rebound.
            binding.imVip.isVisible = item.isFree == false && !DataSave.isVip
            // The content block fires onClick; tvThem fires onRelated.
            binding.linearLayout.setSingleClick { onClick(item) }
            binding.tvThem.setSingleClick { onRelated(item) }
        }
    }
}
