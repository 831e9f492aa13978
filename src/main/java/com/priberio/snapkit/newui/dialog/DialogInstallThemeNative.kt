/*
 * Shows a dialog for one AppIcon with its icon and label, an install button, and a remove button
 * whose visibility follows a switch stored in DataSave.isEnableRemove. Callers go through
 * newInstance, which drops any earlier dialog under the same tag, puts the AppIcon into the
 * arguments and attaches the two callbacks before showing. On view creation the order is: read
 * arguments, bind the UI, then request an ad into nativeView; onDestroyView releases that ad by
 * the same key string. The callbacks live only in fields, not in the bundle, so a dialog rebuilt
 * by the system has them null and its buttons just dismiss.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.databinding.DialogInstallThemeNativeBinding
import com.priberio.snapkit.extensions.DataSave

class DialogInstallThemeNative : DialogFragment(R.layout.dialog_install_theme_native) {
    private var _binding: DialogInstallThemeNativeBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException if read before onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Filled from the arguments by getDataBundle; stays null if the bundle lacks CURRENT_ITEM or
     * holds another type, and then the icon and label are left unset.
     */
    private var currentApp: AppIcon? = null
    private var onInstall: (() -> Unit)? = null
    private var onRemove: (() -> Unit)? = null

    companion object {
        const val CURRENT_ITEM = "CURRENT_ITEM"

        var TAG = "DialogInstallThemeNative"

        @JvmStatic
        fun newInstance(
            fm: FragmentManager,
            appIcon: AppIcon,
            onRemove: () -> Unit,
            onInstall: () -> Unit
        ) {
            // Removing the earlier instance first means a repeat call replaces the shown dialog
            // instead of stacking a second one under TAG.
            val oldInstance = fm.findFragmentByTag(TAG)
            if (oldInstance != null && oldInstance is DialogInstallThemeNative) {
                fm.beginTransaction().remove(oldInstance).commit()
            }
            val newInstance = DialogInstallThemeNative().apply {
                // Only the AppIcon goes into the bundle and survives recreation; the two lambdas
                // are plain fields.
                arguments = bundleOf(CURRENT_ITEM to appIcon)
                this.onInstall = onInstall
                this.onRemove = onRemove
            }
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
            _binding = DialogInstallThemeNativeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initUI reads currentApp, so the arguments must be parsed first, and
        // initNative needs binding.nativeView from the inflated view.
        getDataBundle()
        initUI()
        initNative()
    }

    private fun getDataBundle() {
        currentApp = arguments?.let {
            // The typed getParcelable(key, Class) exists from API 33; older versions use the
            // untyped overload with a safe cast, which yields null on a type mismatch.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(CURRENT_ITEM, AppIcon::class.java)
            } else {
                it.getParcelable<Parcelable>(CURRENT_ITEM) as? AppIcon
            }
        }
    }

    private fun initUI() {
        currentApp?.let {
            Glide.with(binding.imvIcon).load(it.icon).into(binding.imvIcon)
            binding.txtTitle.text = it.label
        }
        // The switch and the remove button both start from the saved flag, so the button is
        // visible only when removal was already enabled.
        binding.switchRemove.isChecked = DataSave.isEnableRemove

        binding.btnRemove.isVisible = DataSave.isEnableRemove

        // Toggling writes the flag back at once and shows or hides the remove button to match;
        // switching off, for example, stores false and hides btnRemove.
        binding.switchRemove.setOnCheckedChangeListener { buttonView, isChecked ->
            DataSave.isEnableRemove = isChecked

            binding.btnRemove.isVisible = isChecked
        }

        binding.btnRemove.setSingleClick {
            // The chosen app's label, icon and package name are copied into DataSave before
            // onRemove runs, so the callback can read them from there; all three are null when
            // currentApp is null.
            DataSave.getName = currentApp?.label
            DataSave.getIcon = currentApp?.icon
            DataSave.getPkg = currentApp?.packName
            onRemove?.invoke()
            dismiss()
        }

        binding.btnOk.setSingleClick {
            // A null callback, as after recreation, leaves the button just dismissing the dialog.
            onInstall?.invoke()
            dismiss()
        }

    }

    private fun initNative() {
        activity?.let {
            // Requests an ad for the "native_install" placement into nativeView, keyed by the
            // class name; nothing is requested when no activity is attached.
            CemAdManager.getInstance(it).loadAndShowNativeByPlacement(
                it,
                binding.nativeView,
                "native_install",
                "DialogInstallThemeNative"
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same key string as initNative, so the two strings must stay equal for the ad to
        // be released.
        activity?.let {
            CemAdManager.getInstance(it).removeNativeLoaded("DialogInstallThemeNative")
        }
    }

}
