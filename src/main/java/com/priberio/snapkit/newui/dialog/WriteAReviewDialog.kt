/*
 * Collects a written review and a star rating and hands both to the onSend callback given to
 * showWriteReview. Send checks for empty text first, then for a zero rating, and shows a snackbar
 * on failure. On success it calls the callback and closes the dialog through a delayed handler
 * post, which onDestroyView clears. showWriteReview removes any dialog already shown under the
 * same tag before it shows a new one.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setMultiLineCapSentencesAndDoneAction
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutRatingViewsBinding
import com.priberio.snapkit.extensions.hideKeyboard
import com.priberio.mytools.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class WriteAReviewDialog: Hilt_WriteAReviewDialog<LayoutRatingViewsBinding>() {

    /**
     * Held only in this field and not in the arguments, so a dialog recreated by the framework has
     * null here, and Send then only runs the delayed close.
     */
    private var onSend: ((String, Int) -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): LayoutRatingViewsBinding {
        // Both parameters are ignored; the layout is inflated without a parent.
        return LayoutRatingViewsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isCancelable = true

        binding.edtReview.setMultiLineCapSentencesAndDoneAction()

        binding.btnSend.setSingleClick {
            // The loader shows at once and is hidden again on each validation failure.
            binding.viewLoad.visible()

            if(TextUtils.isEmpty(binding.edtReview.text)) {
                showSnackBar(binding.root, binding.root.context.getString(R.string.please_write_review))
                binding.viewLoad.gone()
            }
            else if(binding.ratingBar.rating.toInt() == 0) {
                showSnackBar(binding.root, binding.root.context.getString(R.string.please_rate_star))
                binding.viewLoad.gone()
            }
            else {
                onSend?.invoke(binding.edtReview.text.toString(), binding.ratingBar.rating.toInt())

                // The callback is not awaited. The loader stays for a fixed 2000 ms and then the
                // dialog closes, also when the app went to the background meanwhile; a dialog
                // closed before then drops the pending close with its view.
                handler.postDelayed({
                    binding.viewLoad.gone()
                    dismissAllowingStateLoss()
                }, 2000)
            }
        }

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        // Done hides the keyboard and consumes the action; other actions return false and keep
        // their default handling.
        binding.edtReview.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtReview.hideKeyboard()
                true
            }
            else false
        }

    }

    override fun getData() {

    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {

        /**
         * The tag used both to find an existing dialog and to show the new one.
         */
        var tag = WriteAReviewDialog::class.java.simpleName

        @JvmStatic
        private fun newInstance(onSend: ((String, Int) -> Unit)? = null): WriteAReviewDialog {
            val fragment = WriteAReviewDialog()
            fragment.onSend = onSend
            return fragment
        }

        @JvmStatic
        fun showWriteReview(
            fm: FragmentManager,
            onSend: ((String, Int) -> Unit)? = null
        ) {
            (fm.findFragmentByTag(tag) as? WriteAReviewDialog)
                ?.apply {
                    // The removal is committed before show() commits the add, so it runs first,
                    // and the old instance goes before the new one arrives.
                    fm.beginTransaction().remove(this).commit()
                }
            newInstance(onSend).show(fm, tag)
        }
    }
}
