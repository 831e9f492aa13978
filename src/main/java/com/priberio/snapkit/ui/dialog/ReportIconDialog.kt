/*
 * Dialog that reuses the timeline share layout as a report form. Each of its texts is set to the
 * report string, the avatar is hidden, and the given image is loaded into the icon view.
 */
package com.priberio.snapkit.ui.dialog

import android.app.Activity
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutShareTimelineBinding

class ReportIconDialog(
    private val activity: Activity,
    private val image: String?,
    private val onReport: (String) -> Unit
) : BaseDialog<LayoutShareTimelineBinding>(activity) {

    override fun binding(): LayoutShareTimelineBinding {
        return LayoutShareTimelineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            txtHeader.text = activity.getString(R.string.report)
            tvTitle.text = activity.getString(R.string.report)
            tvName.text = activity.getString(R.string.report)
            imvAvatar.gone()
            Glide.with(activity).load(image).into(imvIcon)
            imvBack.setSingleClick { dismiss() }
            imvClear.setSingleClick { edit.setText("") }
            btnShare.setSingleClick {
                // The input is trimmed, so blank input such as "   " counts as empty. Nothing is
                // then sent, and the dialog stays open.
                val content = edit.text?.toString()?.trim().orEmpty()
                if (content.isNotEmpty()) {
                    onReport(content)
                    dismiss()
                }
            }
        }
    }
}
