package com.priberio.snapkit.ui.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.databinding.DialogClickRemoveBinding
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseDetailFragment

class ClickRemoveDialog(private val activity: Activity) : BaseDialog<DialogClickRemoveBinding>(activity) {

    override fun binding(): DialogClickRemoveBinding {
        return DialogClickRemoveBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.imvBack?.setSingleClick {
            dismiss()
        }
        binding?.btnMyTheme?.setSingleClick {
            dismiss()
        }
        binding?.btnVideo?.setSingleClick {
            (activity as? FragmentActivity)?.let {
                HowToUseDetailFragment.newInstance(2).show(it.supportFragmentManager, HowToUseDetailFragment::class.java.simpleName)
            }
            dismiss()
        }
    }
}
