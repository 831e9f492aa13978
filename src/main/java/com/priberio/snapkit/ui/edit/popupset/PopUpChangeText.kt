/*
 * A dialog collects a line of text and hands it to a callback when Done is tapped. Blank input
 * shows a toast instead of closing. newInstance stores the callback both in a companion field
 * shared by every instance and in an instance field, and the click handler calls the shared one.
 * onDestroy clears the shared field only if it still holds this dialog's callback.
 */
package com.priberio.snapkit.ui.edit.popupset

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutChangeTextBinding
import com.priberio.snapkit.extensions.toast

class PopUpChangeText : BaseDialogFragment<LayoutChangeTextBinding>() {

    companion object {
        /**
         * Shared across instances, so the most recent newInstance call decides which callback any
         * open dialog invokes.
         */
        var onTextDone: ((String) -> Unit)? = null

        @JvmStatic
        fun newInstance(
            itemClick: ((String) -> Unit)? = null,
        ): PopUpChangeText {
            val text = PopUpChangeText()
            onTextDone = itemClick
            text.textDoneCallback = itemClick
            return text
        }
    }

    private var textDoneCallback: ((String) -> Unit)? = null

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): LayoutChangeTextBinding {
        return LayoutChangeTextBinding.inflate(layoutInflater)
    }

    override fun getData() {

    }

    override fun initView() {
        onClick()
    }

    fun onClick() {
        binding.imgClose.setSingleClick {
            dismiss()
        }

        binding.btnDoneTextChange.setSingleClick {

            // Blank is checked on trimmed text, but the untrimmed text is passed on, so "  hi "
            // arrives as "  hi ".
            if (!TextUtils.isEmpty(binding.tvTextChange.text.toString().trim())) {
                onTextDone?.invoke(binding.tvTextChange.text.toString())
                dismiss()
            } else {
                activity?.toast(getString(R.string.please_input_text_to_photo))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentBackground)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer dialog's callback when this older one is destroyed
        // later.
        if (onTextDone === textDoneCallback) {
            onTextDone = null
        }
        textDoneCallback = null
    }
}
