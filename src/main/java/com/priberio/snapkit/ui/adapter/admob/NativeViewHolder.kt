/*
 * Holds the native layout row for a list adapter; binding any NativeViewManager item only hides
 * the row's nativeView.
 */
package com.priberio.snapkit.ui.adapter.admob

import com.priberio.mytools.tools.gone
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.databinding.LayoutNativeBinding

open class NativeViewHolder(var binding: LayoutNativeBinding) :
    BaseViewHolder<NativeViewManager>(binding.root) {

    override fun bind(item: NativeViewManager) {
        binding.nativeView.gone()
    }
}
