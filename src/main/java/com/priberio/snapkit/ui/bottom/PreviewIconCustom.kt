package com.priberio.snapkit.ui.bottom

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutCustomPreviewIconBinding

class PreviewIconCustom(private val bitmap: Bitmap, private val label: String) :
    BaseDialogFragment<LayoutCustomPreviewIconBinding>() {

    override fun binding(
        viewGroup: ViewGroup?, attachToRoot: Boolean
    ): LayoutCustomPreviewIconBinding = LayoutCustomPreviewIconBinding.inflate(layoutInflater)

    override fun initView() {
        binding.imvPreview.setImageBitmap(bitmap)
        // An empty label shows the app name instead.
        if (TextUtils.isEmpty(label)) {
            binding.tvNameApp.text = getString(R.string.app_name)
        } else {
            binding.tvNameApp.text = label
        }
    }

    override fun getData() {
        binding.ivClose.setSingleClick {
            this.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bitmap: Bitmap, label: String) =
            PreviewIconCustom(bitmap, label).apply {
                // The bundle stays empty; bitmap and label reach the dialog only through the
                // constructor fields.
                arguments = Bundle().apply {

                }
            }
    }
}
