/*
 * Dialog that lets the user add a caption before sharing an icon bitmap. It shows the user's name
 * and avatar read from DataSave.
 */
package com.priberio.snapkit.ui.dialog

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutShareTimelineBinding
import com.priberio.snapkit.extensions.DataSave

class ShareIconDialog(
    private val activity: Activity,
    private val icon: Bitmap,
    private val onShare: (String) -> Unit
) : BaseDialog<LayoutShareTimelineBinding>(activity) {

    override fun binding(): LayoutShareTimelineBinding {
        return LayoutShareTimelineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            txtHeader.text = activity.getString(R.string.share_time_line)
            tvTitle.text = activity.getString(R.string.share)
            tvName.text = DataSave.nameUser
            Glide.with(activity).load(DataSave.photoAvatar).into(imvAvatar)
            imvIcon.setImageBitmap(icon)
            imvBack.setSingleClick { dismiss() }
            imvClear.setSingleClick { edit.setText("") }
            // The trimmed caption is passed even when it is empty. The dialog does not close
            // itself, so closing is left to whoever handles onShare.
            btnShare.setSingleClick {
                onShare(edit.text?.toString()?.trim().orEmpty())
            }
        }
    }
}
