/*
 * A Hilt-enabled dialog that logs a show event, closes from its back icon, and on btnMyTheme logs
 * a click event and opens the device home screen. newInstance does nothing once the
 * FragmentManager has saved state or is destroyed; otherwise it replaces any earlier dialog under
 * TAG. The binding lives from onCreateView until onDestroyView clears it.
 */
package com.priberio.snapkit.newui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.DialogWidgetLgPhoneBinding
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class DialogLgWidget : Hilt_DialogLgWidget(R.layout.dialog_widget_lg_phone) {
    private var _binding: DialogWidgetLgPhoneBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {

        var TAG: String? = "DialogLgWidget"


        @JvmStatic
        fun newInstance(fm: FragmentManager) {
            // Showing after state is saved makes FragmentManager throw an IllegalStateException,
            // so the call is dropped instead.
            if (fm.isStateSaved || fm.isDestroyed) {
                return
            }
            val oldInstance = fm.findFragmentByTag(TAG)
            // The is check also rules out null, and any other fragment registered under the same
            // tag is left alone.
            if (oldInstance is DialogLgWidget) {
                fm.beginTransaction().remove(oldInstance).commit()
            }
            DialogLgWidget().show(fm, TAG)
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
            _binding = DialogWidgetLgPhoneBinding.inflate(inflater, container, false)
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            CemAnalytics.logEventAndParams(it, "dialog_lg_widget_show")
        }

        binding.imvBack.setSingleClick {
            dismiss()
        }

        binding.btnMyTheme.setOnClickListener {
            // With no activity attached the click does nothing, not even dismiss.
            activity?.let {
                CemAnalytics.logEventAndParams(it, "dialog_lg_widget_click_home")

                // ACTION_MAIN with CATEGORY_HOME resolves to the launcher; FLAG_ACTIVITY_NEW_TASK
                // starts it in its own task, and the dialog dismisses after the start call.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
                dismiss()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held past the view
        // lifecycle.
        _binding = null
    }


}
