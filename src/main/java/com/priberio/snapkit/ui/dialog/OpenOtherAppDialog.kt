/*
 * Promotes another app in a dialog that can be closed only by its buttons. isInstall picks both
 * the confirm label, open now or download now, and which callback the confirm button runs. Cancel
 * just closes the dialog and logs an analytics event.
 */
package com.priberio.snapkit.ui.dialog

import android.content.Context
import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.databinding.LayoutDialogOpenOtherAppBinding

class OpenOtherAppDialog(context: Context, var isInstall: Boolean, var openClick: (() -> Unit), var downloadClick: (() -> Unit)) :
    BaseDialog<LayoutDialogOpenOtherAppBinding>(context) {

    override fun binding(): LayoutDialogOpenOtherAppBinding {
        return LayoutDialogOpenOtherAppBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Back presses and outside taps no longer close the dialog, which leaves cancel and
        // confirm as the only exits.
        setCancelable(false)
        binding?.tvTitle?.text = binding?.root?.context?.getString(R.string.do_you_like_widgets)
        binding?.tvContent?.text = binding?.root?.context?.getString(R.string.title_more_other_app)
        binding?.tvContent?.visible()
        if (isInstall) {
            binding?.btnConfirm?.text = binding?.root?.context?.getString(R.string.open_now)
        } else {
            binding?.btnConfirm?.text = binding?.root?.context?.getString(R.string.download_now)
        }
        // Only an explicit true shows the banner image; false or null falls back to the launcher
        // icon.
        if(App.remoteViewModel.getImageLiveData() == true){
            binding?.imgIcon?.setImageResource(R.drawable.ic_more_app_banner)
        }else{
            binding?.imgIcon?.setImageResource(R.drawable.ic_launcher_color_widgets)
        }
        binding?.btnCancel?.setOnClickListener {
            dismiss()
            App.remoteViewModel.logCustomEventFirebase(
                binding?.root?.context,
                "CLICK_CANCEL_COLOR_WIDGETS"
            )
        }

        binding?.btnConfirm?.setOnClickListener {
            // isInstall is read again at click time, so changing the var after setup changes the
            // callback but not the label set above.
            if (isInstall) {
                openClick.invoke()
            } else {
                downloadClick.invoke()
            }
            dismiss()
        }
    }
}
