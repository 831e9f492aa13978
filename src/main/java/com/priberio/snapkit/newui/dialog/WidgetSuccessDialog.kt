/*
 * Reuses the install-success popup layout for widgets. onViewCreated puts in the widget message,
 * hides the theme list and the native-ad slot, and closes the dialog on a tap on the button or the
 * root view. newInstance shows the dialog instead of returning it, and at most one copy per
 * FragmentManager.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norribex.mytheme_v2.databinding.PopupLayoutInstallSuccessBinding
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R

/**
 * Tells the user that the widget was placed on the home screen.
 */
class WidgetSuccessDialog : DialogFragment() {
    private var _binding: PopupLayoutInstallSuccessBinding? = null
    /**
     * Non-null only from onCreateView to onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopupLayoutInstallSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = getString(R.string.set_widget_successfully)
        // The theme list and the ad slot stay hidden on every show of this dialog.
        binding.rcvTheme.gone()
        binding.nativeView.gone()
        binding.btnSeeMore.setSingleClick { dismiss() }
        // Tapping the root view also dismisses.
        binding.viewRoot.setSingleClick { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private val tag = WidgetSuccessDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(fm: FragmentManager) {
            // Returns without showing once state is saved, where show would throw, or when one is
            // already added under this tag.
            if (fm.isStateSaved || fm.findFragmentByTag(tag) != null) return
            WidgetSuccessDialog().show(fm, tag)
        }
    }
}
