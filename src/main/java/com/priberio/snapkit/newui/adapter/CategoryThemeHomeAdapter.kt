package com.priberio.snapkit.newui.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.mytheme_v2.databinding.ViewHolderDisocverBinding
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.layoutInflater
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.newui.model.ThemeCategory

class CategoryThemeHomeAdapter
    : ListAdapter<ThemeCategory, CategoryThemeHomeAdapter.ThemeViewHolder>(ThemeDiffCall()) {

    var onCallbackTheme: ((ChildContent) -> Unit)? = null
    var onCallbackDetail: ((String) -> Unit)? = null

    class ThemeDiffCall : DiffUtil.ItemCallback<ThemeCategory>() {
        override fun areItemsTheSame(oldItem: ThemeCategory, newItem: ThemeCategory): Boolean {
            // Identity is whole-object equality, so any field change makes DiffUtil treat the row
            // as removed and reinserted rather than changed.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ThemeCategory,
            newItem: ThemeCategory
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding =
            ViewHolderDisocverBinding.inflate(parent.layoutInflater(), parent, false)
        return ThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        getItem(position)?.let {
            holder.onBind(it)
        }
    }


    // There is no per-position view type here, so holders are recycled across rows. Each bind
    // replaces the child adapter and layout manager.
    inner class ThemeViewHolder(val binding: ViewHolderDisocverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var themeAdapter: HomeChildContentAdapter.ThemeChildContentAdapter? =
            null

        fun onBind(item: ThemeCategory) {
            binding.imvIcon.gone()
            binding.txtTitle.text = item.category
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.marginStart = 0
            }
            binding.txtTitle.layoutParams = params

            // A fresh child adapter is built per bind, so nothing from a recycled row's themes
            // carries over.
            themeAdapter = HomeChildContentAdapter.ThemeChildContentAdapter().apply {
                setOnCallBack {
                    onCallbackTheme?.invoke(it)
                }
            }

            // With no themes the submit is skipped, and the fresh adapter stays empty.
            item.themes?.let { themes ->
                themeAdapter?.submitList(themes)
            }
            val manager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

            binding.rcvViewHolder.apply {
                layoutManager = manager
                adapter = themeAdapter
            }

            // See-all reports the row's category name to the detail callback.
            binding.txtSeeAll.setSingleClick {
                onCallbackDetail?.invoke(item.category)
            }
        }
    }
}
