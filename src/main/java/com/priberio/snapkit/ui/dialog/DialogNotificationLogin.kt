/*
 * Dialog telling the user that a function needs a login. Confirm closes it and opens
 * LoginActivity, and cancel only closes it.
 */
package com.priberio.snapkit.ui.dialog

import android.app.Activity
import android.content.Intent
import com.priberio.mytools.base.BaseDialog
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutDialogOpenOtherAppBinding
import com.priberio.snapkit.ui.activity.LoginActivity

/**
 * The activity is kept as a field because initView needs it both to read strings and to start
 * LoginActivity.
 */
class DialogNotificationLogin(private val activity: Activity) :
    BaseDialog<LayoutDialogOpenOtherAppBinding>(activity) {

    override fun binding(): LayoutDialogOpenOtherAppBinding {
        return LayoutDialogOpenOtherAppBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            tvTitle.text = activity.getString(R.string.login_use_function)
            tvContent.text = activity.getString(R.string.please_login_with_a_mytheme_account_to_use_more_function)
            imgIcon.setImageResource(R.drawable.ic_launcher_color_widgets)
            btnConfirm.text = activity.getString(R.string.login)
            btnConfirm.setOnClickListener {
                dismiss()
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
            btnCancel.setOnClickListener { dismiss() }
        }
    }
}
