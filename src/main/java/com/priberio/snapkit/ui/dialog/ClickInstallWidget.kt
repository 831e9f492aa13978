/*
 * Dialog whose back button only closes it and whose second button runs the caller's onClick before
 * closing.
 */
package com.priberio.snapkit.ui.dialog

import android.content.Context
import com.priberio.mytools.base.BaseDialog
import com.priberio.snapkit.databinding.HowToSetWidgetBinding

class ClickInstallWidget(context: Context, private val onClick: () -> Unit) : BaseDialog<HowToSetWidgetBinding>(context){
    override fun binding(): HowToSetWidgetBinding {
       return HowToSetWidgetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.btnBack?.setOnClickListener{
            dismiss()
        }

        binding!!.tvGoHome.setOnClickListener{
            // The callback runs first, while the dialog is still showing.
            onClick.invoke()
            dismiss()
        }
    }
}
