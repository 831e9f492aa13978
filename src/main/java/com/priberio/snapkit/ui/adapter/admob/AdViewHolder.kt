/*
 * Wraps an ad item binding as a list view holder; bind leaves the view untouched, so the exposed
 * binding and isLoad flag are set from outside.
 */
package com.priberio.snapkit.ui.adapter.admob

import android.content.Context
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.snapkit.data.admob.AdViewModel
import com.priberio.snapkit.databinding.ItemAdviewBinding

open class AdViewHolder(
    context: Context? = null,
    itemView: ItemAdviewBinding
) : BaseViewHolder<AdViewModel>(itemView.root) {
    private var context: Context? = context
    val binding = itemView
    var isLoad = false
    override fun bind(item: AdViewModel) {
    }
}
