/*
 * Shows DialogClickRemoveBinding on a transparent-background theme; its back, my-theme and video
 * buttons only close it. showClick is the way in, and it keeps at most one copy in the given
 * FragmentManager.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.DialogClickRemoveBinding

/**
 * Tells how to place an icon without the launcher's badge; every button closes it.
 */
class ClickRemoveDialog : DialogFragment() {
    private var _binding: DialogClickRemoveBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogClickRemoveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(binding.imvBack, binding.btnMyTheme, binding.btnVideo).forEach {
            it.setSingleClick { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be freed while the fragment object lives on.
        _binding = null
    }

    companion object {
        private val tag = ClickRemoveDialog::class.java.simpleName

        @JvmStatic
        fun showClick(fm: FragmentManager) {
            // Skips when state is already saved, where show would throw, and when a dialog with
            // this tag is already added, so a double tap opens only one.
            if (fm.isStateSaved || fm.findFragmentByTag(tag) != null) return
            ClickRemoveDialog().show(fm, tag)
        }
    }
}
