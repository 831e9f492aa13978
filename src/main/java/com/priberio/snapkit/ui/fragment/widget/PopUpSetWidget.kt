/*
 * Transparent dialog fragment that offers three widget sizes; a tap passes the chosen size's
 * ordinal to the caller and closes it. getData loads a native ad into nativeView under the tag
 * "PopUpSetWidget". onDestroy removes the loaded ad under that same tag.
 */
package com.priberio.snapkit.ui.fragment.widget

import android.view.ViewGroup
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutSetWidgetBinding
import com.priberio.snapkit.enums.SizeWidget

class PopUpSetWidget : BaseDialogFragment<LayoutSetWidgetBinding>() {

    /**
     * Held only in this field, so an instance the system recreates has no callback, and a size tap
     * then only closes it.
     */
    private var onClick: ((Int) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(onClick: (Int) -> Unit) = PopUpSetWidget().apply {
            this.onClick = onClick
        }
    }

    override fun getTheme() = R.style.TransparentBackground

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutSetWidgetBinding =
        LayoutSetWidgetBinding.inflate(layoutInflater)

    override fun initView() {
        binding.imgClose.setSingleClick { dismiss() }
        binding.btnSmall.setSingleClick { select(SizeWidget.w2x2) }
        binding.btnMedium.setSingleClick { select(SizeWidget.w4x2) }
        binding.btnBig.setSingleClick { select(SizeWidget.w4x4) }
    }

    override fun getData() {
        activity?.let {
            CemAdManager.getInstance(it).loadAndShowNativeByPlacement(it, binding.nativeView, "native_ads", "PopUpSetWidget")
        }
    }

    private fun select(size: SizeWidget) {
        // The ordinal follows the declaration order of SizeWidget, so reordering that enum changes
        // the integers callers receive.
        onClick?.invoke(size.ordinal)
        dismiss()
    }

    override fun onDestroy() {
        // Uses the same tag as the load in getData, so the matching ad is released.
        activity?.let { CemAdManager.getInstance(it).removeNativeLoaded("PopUpSetWidget") }
        super.onDestroy()
    }
}
