/*
 * Non-cancelable bottom sheet that collects written feedback and stores it, with device model,
 * brand and SDK level, in Firebase Realtime Database under feedback, then a day key, then a
 * second-precision key. Send with empty text only shows a toast. Otherwise it clears
 * DataSave.submitReview and writes the map. On success or failure alike it opens DialogThankYou
 * and dismisses itself. newInstance is the entry point: it does nothing once the FragmentManager
 * is destroyed or its state is saved, and it replaces any existing instance under TAG.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.PopupGiveFeedbackBinding
import com.priberio.snapkit.extensions.DataSave
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(RoundedBottomSheetDialogFragment::class)
class DialogGiveFeedback : Hilt_DialogGiveFeedback(R.layout.popup_give_feedback) {
    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    private var _binding: PopupGiveFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: PopupGiveFeedbackBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView resets the binding to null, so each new view lifecycle inflates a fresh
        // layout.
        if (_binding == null) {
            _binding = PopupGiveFeedbackBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the sheet, so only Cancel or a finished
        // send ends it.
        isCancelable = false

        binding.btnSend.setSingleClick {
            // The activity is captured now because the listeners run later, when this fragment may
            // be detached (then it is not dismissed) or its state saved.
            val act = activity ?: return@setSingleClick
            // Only null or empty text is rejected; text of spaces alone passes and is sent.
            if (binding.ratingBar.text.isNullOrEmpty()) {
                Toast.makeText(
                    act,
                    binding.root.context.getString(R.string.please_write_review), Toast.LENGTH_SHORT
                ).show()
            } else {
                // The flag is cleared before the write starts, so it stays false even when the
                // write fails.
                DataSave.submitReview = false
                val data = hashMapOf(
                    "feedback" to binding.ratingBar.text.toString(),
                    "version" to "14.0.0",
                    "device_name" to Build.MODEL,
                    "SDK" to "Android ${Build.VERSION.SDK_INT}",
                    "brand" to Build.BRAND
                )
                // Both keys come from the device clock in the default locale. Two sends in the
                // same second produce the same path, and setValue then replaces the earlier entry.
                Firebase.database.reference.child("feedback").child(getTimestamp("yyyy-MM-dd"))
                    .child(getTimestamp("yyyy-MM-dd_HH:mm:ss"))
                    .setValue(data)
                    .addOnSuccessListener {
                        Log.d(TAG, "addOnSuccessListener: $it")
                        DialogThankYou.newInstance(act.supportFragmentManager)
                        // The write can finish after the fragment has been removed, so dismissal
                        // is skipped when it is no longer added.
                        if (isAdded) dismissAllowingStateLoss()
                    }.addOnFailureListener {
                        Log.d(TAG, "addOnFailureListener: ${it.message}")
                        // The failure path mirrors success, so the user sees the thank-you dialog
                        // whether or not the feedback was stored.
                        DialogThankYou.newInstance(act.supportFragmentManager)
                        if (isAdded) dismissAllowingStateLoss()
                    }

            }
        }
        binding.btnCancel.setSingleClick {
            dismiss()
        }
    }

    private fun getTimestamp(timeFormat: String): String {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        val dateFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
        return dateFormat.format(Date())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held by the fragment.
        _binding = null
    }

    companion object {
        var TAG = DialogGiveFeedback::class.java.simpleName

        @JvmStatic
        fun newInstance(fm: FragmentManager) {
            // A transaction committed after state is saved would throw IllegalStateException, so
            // the call returns silently instead.
            if (fm.isDestroyed || fm.isStateSaved) return

            val f = fm.findFragmentByTag(TAG)
            if (f is DialogGiveFeedback) {
                fm.beginTransaction().remove(f).commit()
            }
            DialogGiveFeedback().show(fm, TAG)
        }
    }
}
