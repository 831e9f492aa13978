/*
 * Shows a thank-you popup that cannot be cancelled and whose single btnSend button closes it.
 * newInstance returns early when the FragmentManager has saved state or is destroyed; otherwise it
 * removes any earlier DialogThankYou under TAG and shows a new one. The binding is inflated per
 * view and cleared in onDestroyView.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.PopupThankYouBinding
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class DialogThankYou : Hilt_DialogThankYou(R.layout.popup_thank_you) {
    private var _binding: PopupThankYouBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so handlers must not touch it after the view
     * is gone.
     */
    private val binding get() = _binding!!

    companion object {

        var TAG: String? = "DialogThankYou"

        @JvmStatic
        fun newInstance(fm: FragmentManager) {
            // Showing after state is saved would throw, so the call is dropped instead.
            if (fm.isDestroyed || fm.isStateSaved) return
            val oldInstance = fm.findFragmentByTag(TAG)
            if (oldInstance != null && oldInstance is DialogThankYou) {
                fm.beginTransaction().remove(oldInstance).commit()
            }

            val newInstance = DialogThankYou()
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

        // After onDestroyView the binding is null, so each new view gets a fresh inflation.
        if (_binding == null) {
            _binding = PopupThankYouBinding.inflate(inflater, container, false)
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches no longer close it, leaving btnSend as the only way out.
        isCancelable = false
        binding.btnSend.setSingleClick {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
