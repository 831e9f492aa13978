/*
 * Shows a dialog previewing an icon bitmap with a name under it, falling back to the app name when
 * none is given, and dismisses it from the close button. Callers create it through newInstance,
 * which stores both values in the arguments that initView reads.
 */
package com.priberio.snapkit.ui.bottom

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutCustomPreviewIconBinding

class PreviewIconCustom : BaseDialogFragment<LayoutCustomPreviewIconBinding>() {

    // Read from the arguments, so a dialog the system recreates shows the same icon and name.
    private val bitmap: Bitmap? get() = requireArguments().getParcelable(KEY_BITMAP)
    private val label: String? get() = requireArguments().getString(KEY_LABEL)

    override fun binding(
        viewGroup: ViewGroup?, attachToRoot: Boolean
    ): LayoutCustomPreviewIconBinding = LayoutCustomPreviewIconBinding.inflate(layoutInflater)

    override fun initView() {
        binding.imvPreview.setImageBitmap(bitmap)
        // isEmpty is true for both a null and an empty label.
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
        private const val KEY_BITMAP = "bitmap"
        private const val KEY_LABEL = "label"

        @JvmStatic
        fun newInstance(bitmap: Bitmap, label: String) =
            PreviewIconCustom().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BITMAP, bitmap)
                    putString(KEY_LABEL, label)
                }
            }
    }
}
