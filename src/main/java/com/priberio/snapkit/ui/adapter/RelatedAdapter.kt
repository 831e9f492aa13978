/*
 * Holds a plain list of related themes and native-ad entries that subList swaps in one go. The
 * view type is chosen by the item's class, and binding happens only when holder and item kinds
 * agree. The type numbers are the reverse of the paged adapters: ads are 0 and themes 1.
 */
package com.priberio.snapkit.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ItemRalatedThemeBinding
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.ui.adapter.admob.NativeViewHolder

/**
 * Themes related to the one being previewed: native-ad rows are view type 0 (full row), themes
 * type 1; a tap on a theme reports it.
 */
class RelatedAdapter(private val onClick: (ChildContent) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Changed only through subList.
     */
    private val listData: MutableList<Any> = arrayListOf()

    /**
     * Copies the given list, so later changes to the caller's list don't reach the adapter, then
     * redraws all rows.
     */
    fun subList(list: List<Any>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listData.size

    override fun getItemViewType(position: Int): Int {
        // Any non-ad item, not only ChildContent, gets type 1.
        return if (listData[position] is NativeViewManager) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) NativeViewHolder(LayoutNativeBinding.inflate(inflater, parent, false))
        else ThemeViewHolder(ItemRalatedThemeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = listData[position]
        // An item of any other class stays unbound.
        when {
            holder is ThemeViewHolder && item is ChildContent -> holder.bind(item)
            holder is NativeViewHolder && item is NativeViewManager -> holder.bind(item)
        }
    }

    inner class ThemeViewHolder(val binding: ItemRalatedThemeBinding) :
        BaseViewHolder<ChildContent>(binding.root) {
        override fun bind(item: ChildContent) {
            binding.animationLayout.visibility = View.GONE
            Glide.with(binding.root.context)
                .load("${item.url}${item.folder}/preview_list_icon.png")
                .error(R.drawable.ic_preview_icon)
                .into(binding.imageTheme)
            binding.tvTitle.text = item.title
            binding.root.setSingleClick { onClick(item) }
        }
    }
}
