/*
 * Base for bottom sheet fragments that open fully expanded, skip the collapsed state and use a
 * shared dialog theme. The context reference is held only between attach and detach. The callback
 * field dismisses the fragment once the sheet it is registered on reaches the hidden state.
 * showDialogFragment opens another dialog on the activity's fragment manager unless that dialog is
 * already added.
 */
package com.priberio.mytools.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.DialogFragment
import com.priberio.mytools.R

open class BaseBottomSheet : BottomSheetDialogFragment() {
    protected var _mContext: Context? = null

    val mBottomSheetDialogFragment = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        _mContext = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, dragging down goes straight to hidden instead of stopping at the
        // peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null) return
        // Skipping an already added fragment avoids adding it twice; requireActivity throws if
        // this fragment is not attached.
        if (!fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }
}
