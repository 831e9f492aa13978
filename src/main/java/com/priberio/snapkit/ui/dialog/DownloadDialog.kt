/*
 * Non-cancelable progress dialog that starts downloading an icon item as soon as its view is set
 * up and shows the percentage. On success or failure it closes itself and reports true or false
 * through onResult.
 */
package com.priberio.snapkit.ui.dialog

import android.app.Activity
import com.priberio.mytools.base.BaseDialog
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.DialogDownloadVerticalBinding
import com.priberio.snapkit.extensions.FileDownUtils
import java.io.IOException

class DownloadDialog(
    activity: Activity,
    private val item: ChildContent,
    private val onResult: (Boolean) -> Unit
) : BaseDialog<DialogDownloadVerticalBinding>(activity) {

    override fun binding(): DialogDownloadVerticalBinding {
        return DialogDownloadVerticalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Back presses and outside taps cannot close it, so the only way out is one of the result
        // paths below.
        setCancelable(false)
        binding?.tvProgress?.text = "0%"
        try {
            FileDownUtils.onDownloadIcon(item, object : FileDownUtils.DownloadFileCallback {
                override fun onProgressUpdate(progress: Int) {
                    binding?.tvProgress?.text = "$progress%"
                }

                override fun onDownloadSuccess(file: String) {
                    dismiss()
                    onResult(true)
                }

                override fun onDownloadFail(e: IOException) {
                    dismiss()
                    onResult(false)
                }
            })
        } catch (e: IOException) {
            dismiss()
            onResult(false)
        }
    }
}
