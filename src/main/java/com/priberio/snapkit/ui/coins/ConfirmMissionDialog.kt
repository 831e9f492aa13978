/*
 * A dialog shows one of two mission prompts, picked by the integer view type stored in its
 * arguments. Type 1 is the favorites prompt and type 2 is the review prompt. When the user taps
 * the go-to button, the dialog first posts that same number to the activity-scoped ShareViewModel,
 * then runs the optional callback, and then dismisses itself. The back icon only dismisses.
 */
package com.priberio.snapkit.ui.coins

import com.priberio.mytools.base.BaseDialogFragment
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.PopupConfirmMissionBinding
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmMissionDialog :
    Hilt_ConfirmMissionDialog<PopupConfirmMissionBinding>() {

    /**
     * Set only by newInstance and not saved in the arguments, so an instance the system recreates
     * has this null and the button skips it.
     */
    var onCallback: (() -> Unit)? = null
    private val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Read once on first access and null when there are no arguments.
     */
    private val viewType by lazy { arguments?.getInt(VIEW_TYPE) }

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): PopupConfirmMissionBinding {
        // attachToRoot is ignored and the view is never attached here.
        return PopupConfirmMissionBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun getTheme() = R.style.TransparentBackground

    override fun initView() {
        // Any value other than 1 or 2, including null, keeps the layout's own text and sets no
        // button handler.
        when (viewType) {
            1 -> setupViewFavorites()
            2 -> setupViewReview()
        }
    }

    override fun getData() {
        binding.imvBack.setSingleClick {
            dismiss()
        }
    }

    private fun setupViewReview() {
        // When the fragment has no activity, the text and the button handler are left unset.
        activity?.let {
            binding.btnGoTo.text = it.getString(R.string.go_to_theme)
            binding.txtTitle.text = it.getString(R.string.write_a_review_for_a_theme)
            binding.btnGoTo.setSingleClick {
                // Any observer of the shared model is told about the review choice before the
                // callback runs.
                shareViewModel.setViewClick(2)
                onCallback?.invoke()
                dismiss()
            }
        }
    }

    private fun setupViewFavorites() {
        activity?.let {
            binding.btnGoTo.text = it.getString(R.string.go_to_theme)
            binding.txtTitle.text = it.getString(R.string.add_any_1_theme_to_your_favorites)
            binding.btnGoTo.setSingleClick {
                shareViewModel.setViewClick(1)
                onCallback?.invoke()
                dismiss()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE = "view_type"

        @JvmStatic
        fun newInstance(viewType: Int, onCallback: (() -> Unit)? = null) =
            ConfirmMissionDialog().apply {
                arguments = Bundle().apply {
                    putInt(VIEW_TYPE, viewType)
                }
                this.onCallback = onCallback
            }
    }
}
