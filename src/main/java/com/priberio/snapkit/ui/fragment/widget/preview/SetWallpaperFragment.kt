/*
 * Bottom sheet that offers three targets for applying one wallpaper image, whose string arrives in
 * the arguments set by newInstance. A tap on any target shows a progress indicator and hands the
 * image to a WallpaperViewModel call for that target. The LiveData from isSetSuccess then closes
 * the indicator and, on success, the sheet as well. onViewCreated first attaches the sheet
 * callback and clears the background, then wires the clicks and the result observer.
 */
package com.priberio.snapkit.ui.fragment.widget.preview

import com.priberio.mytools.base.BaseBottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priberio.mytools.customview.ProgressHUD
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.databinding.LayoutSelectOptionWallpaperBinding
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class SetWallpaperFragment : Hilt_SetWallpaperFragment() {

    private lateinit var binding: LayoutSelectOptionWallpaperBinding
    /**
     * Scoped to this fragment, so the result observed below belongs to this sheet alone.
     */
    private val viewModels: WallpaperViewModel by viewModels()
    /**
     * Holds at most one indicator at a time; each tap replaces it and the result observer
     * dismisses it.
     */
    private var progressHUD: ProgressHUD? = null

    private val currentImage: String by lazy {
        // Empty when the arguments or the key are absent; the string is passed unchanged to each
        // view model call.
        arguments?.getString(KEY_ITEM).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set here, since both helpers called from onViewCreated read binding.
        binding = LayoutSelectOptionWallpaperBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after the view exists, which the observer needs because it binds to
        // viewLifecycleOwner.
        setWallpaper()
    }

    private fun initView() {
        // The behavior is used only when the sheet container's layout params carry a BottomSheetBehavior.
        // Otherwise no sheet callback is attached.
        val bottomSheetBehavior: BottomSheetBehavior<*>? = when (val layoutParams: Any? = (binding.root.parent as? View)?.layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                layoutParams.behavior as? BottomSheetBehavior<*>
            }
            else -> {
                null
            }
        }
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetDialogFragment)
        }
        // Makes the root itself transparent, so only its children are drawn.
        binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
    }

    private fun setWallpaper() {
        binding.allScreen.setOnClickListener {
            // let runs even when activity is null, so the inner check is what keeps a detached
            // fragment from calling the view model.
            activity.let { activity ->
                if (activity != null) {
                    // Each tap closes any earlier indicator before storing the new one.
                    progressHUD?.dismiss()
                    progressHUD = ProgressHUD.show(binding.root.context)
                    viewModels.setWallpaperAll(currentImage, activity)
                }
            }
        }

        binding.homeScreen.setOnClickListener {
            activity.let { activity ->
                if (activity != null) {
                    progressHUD?.dismiss()
                    progressHUD = ProgressHUD.show(binding.root.context)
                    // Same sequence as the all-screens tap, but only the home screen target is
                    // applied.
                    viewModels.setWallpaperHome(currentImage, activity)
                }
            }
        }

        binding.lockScreen.setOnClickListener {
            activity.let { activity ->
                if (activity != null) {
                    progressHUD?.dismiss()
                    progressHUD = ProgressHUD.show(binding.root.context)
                    // Same sequence again, applying the image to the lock screen only.
                    viewModels.setWallpaperLock(currentImage, activity)
                }
            }
        }

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. Only a
        // true result closes the indicator and the sheet. A false result closes only the
        // indicator; a null result leaves both showing.
        viewModels.isSetSuccess().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    // count successful wallpaper installs
                    AnalyticsManager.wallpaperInstall++
                    progressHUD?.dismiss()
                    // Closing the sheet destroys its view, which also removes this observer.
                    dismiss()
                } else {
                    progressHUD?.dismiss()
                }
            }
        }
    }

    companion object {

        private const val KEY_ITEM = "current_item"

        @JvmStatic
        fun newInstance(newData: String) = SetWallpaperFragment().apply {
            arguments = Bundle().apply {
                // Stored in the arguments, so the image string survives fragment recreation.
                putString(KEY_ITEM, newData)
            }
        }
    }

}
