/*
 * Shows a dialog that the user cannot cancel, built from a VersionDetail passed in through the
 * arguments bundle. newInstance stores the model under CURRENT_ITEM, and onViewCreated reads it
 * back with the getParcelable call that suits the API level. When a model is found, the dialog
 * logs its show events, shows or hides the "not now" text depending on updateType, and wires both
 * buttons. The view binding is inflated once and reused.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.norribex.admodule.data.update.VersionDetail
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.FragmentUpdateAppBinding
import com.priberio.snapkit.extensions.reviewApp
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class UpdateAppFragment : Hilt_UpdateAppFragment(R.layout.fragment_update_app) {

    private var _binding: FragmentUpdateAppBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid from onCreateView on.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close the dialog; only txtNotNow's dismiss does, and
        // that text is hidden when updateType is true.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding left from an earlier onCreateView is returned as is instead of being inflated
        // again.
        if (_binding == null) {
            _binding = FragmentUpdateAppBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // On API 33 and above the typed lookup is used. Older versions use the deprecated
            // untyped call with a safe cast, so a value of another type becomes null instead of
            // throwing.
            val currentModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CURRENT_ITEM, VersionDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(CURRENT_ITEM) as? VersionDetail
            }

            // With no arguments or no model, nothing is logged and no click listener is set.
            currentModel?.let {
                CemAnalytics.logEventAndParams(requireContext(), "popup_update_show")
                // For example, updateType true hides txtNotNow and also logs
                // popup_update_required_show; false keeps it visible.
                binding.txtNotNow.visibility = if(currentModel.updateType) View.GONE else View.VISIBLE

                if(currentModel.updateType) {
                    CemAnalytics.logEventAndParams(requireContext(), "popup_update_required_show")
                }

                binding.txtNotNow.setSingleClick { dismiss() }
                binding.btnUpdate.setSingleClick {
                    CemAnalytics.logEventAndParams(requireContext(), "popup_update_click_update")
                    // If the fragment is detached and activity is null, the click only logs.
                    activity?.let { a ->  a.reviewApp()}
                }
            }

        }

    }

    companion object {
        var TAG = "UpdateAppFragment"
        /**
         * The key shared by newInstance and onViewCreated.
         */
        const val CURRENT_ITEM = "CURRENT_ITEM"

        @JvmStatic
        fun newInstance(currentModel: VersionDetail): UpdateAppFragment {
            val args = bundleOf(
                CURRENT_ITEM to currentModel
            )
            return UpdateAppFragment().apply {
                arguments = args
            }
        }
    }
}
