package com.priberio.snapkit.newui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.PopupDialogLikeMyThemeBinding
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.reviewApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogLikeMyTheme : Hilt_DialogLikeMyTheme(R.layout.popup_dialog_like_my_theme) {
    private var _binding: PopupDialogLikeMyThemeBinding? = null
    private val binding get() = _binding!!

    companion object {

        val TAG = "DialogLikeMyTheme"

        @JvmStatic
        fun newInstance(fm: FragmentManager) {
            // show would throw on a destroyed manager or one with saved state, so the call returns
            // early instead.
            if (fm.isDestroyed || fm.isStateSaved) return
            val oldInstance = fm.findFragmentByTag(TAG)
            if (oldInstance != null && oldInstance is DialogLikeMyTheme) {
                fm.beginTransaction().remove(oldInstance).commit()
            }

            val newInstance = DialogLikeMyTheme()
            newInstance.show(fm, TAG)
        }
    }


    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (_binding == null) {
            _binding = PopupDialogLikeMyThemeBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog. Only btnSubmit or btnLater
        // dismiss it.
        isCancelable = false
        // The time the prompt was shown is written on every view creation, before any button is
        // pressed.
        DataSave.timeShowReview = DataConfig.timeMillis()

        binding.btnSubmit.setSingleClick {
            activity?.let { a ->
                if ((binding.ratingBar.rating >= 4)) {
                    DataSave.submitReview = false
                    a.reviewApp()

                    dismiss()
                } else {
                    // show dialog give feedback
                    DialogGiveFeedback.newInstance(a.supportFragmentManager)
                    // The feedback dialog is queued on the activity's manager before this one is
                    // dismissed.
                    dismiss()
                }
            }
        }

        binding.btnLater.setSingleClick {


            // Later changes no stored flag beyond the timestamp already written.
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
