/*
 * Shows a dialog for one app icon that lets the user install or remove it. showIcon chooses, by
 * App.isTestingInstallTheme(), between this dialog and DialogInstallThemeNative. newInstance puts
 * the item into the arguments bundle and keeps the two callbacks in fields. initView then reads
 * the item back, fills in the name and icon, and wires both buttons to their callback followed by
 * dismiss().
 */
package com.priberio.snapkit.newui.dialog

import android.os.Build
import android.os.Parcelable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.databinding.DialogInstallOneIconBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.isPathOrBitmap
import com.priberio.mytools.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class InstallOneIconDialog : Hilt_InstallOneIconDialog<DialogInstallOneIconBinding>() {

    /**
     * Set only by newInstance; on an instance built any other way these stay null, so the buttons
     * just dismiss.
     */
    private var onInstall: (() -> Unit)? = null
    private var onRemove: (() -> Unit)? = null
    var item: AppIcon? = null

    override fun getTheme(): Int = R.style.TransparentBackground

    override fun binding(
        viewGroup: ViewGroup?, attachToRoot: Boolean
    ): DialogInstallOneIconBinding {
        return DialogInstallOneIconBinding.inflate(layoutInflater)
    }

    override fun getData() {

    }

    override fun initView() {
        // API 33 and above uses the typed getParcelable; older versions read an untyped Parcelable
        // and cast it, giving null if the stored value is not an AppIcon.
        item = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(CURRENT_ITEM, AppIcon::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(CURRENT_ITEM) as? AppIcon
            }
        }
        binding.tvName.text = item?.label
        // Icons that are not a path or bitmap are loaded through the "iconItem" prefix
        val data = if (item?.icon.isPathOrBitmap()) item?.icon else "iconItem" + item?.icon

        Glide.with(binding.root.context).load(data).into(binding.imvIcon)

        binding.btnInstall.setSingleClick {
            onInstall?.invoke()
            dismiss()
        }

        // Label, icon and package name are written to DataSave before onRemove runs, so they are
        // in place when the callback executes.
        binding.btnRemove.setOnClickListener {
            DataSave.getName = item?.label
            DataSave.getIcon = item?.icon
            DataSave.getPkg = item?.packName

            onRemove?.invoke()
            dismiss()
        }
    }

    companion object {
        const val CURRENT_ITEM = "CURRENT_ITEM"
        var tag = "InstallOneIconDialog"

        /**
         * Private, so showIcon is the only place in this class that builds the dialog.
         */
        @JvmStatic
        private fun newInstance(
            item: AppIcon?,
            onRemove: (() -> Unit)?,
            onInstall: (() -> Unit)?
        ): InstallOneIconDialog {
            val fragment = InstallOneIconDialog()
            val args = bundleOf(CURRENT_ITEM to item)
            fragment.arguments = args
            fragment.onInstall = onInstall
            fragment.onRemove = onRemove
            return fragment
        }

        @JvmStatic
        fun showIcon(
            fm: FragmentManager, item: AppIcon, onRemove: () -> Unit, onInstall: () -> Unit
        ) {
            // In testing mode, any earlier instance under the same tag is removed before a new one
            // is shown.
            if (App.isTestingInstallTheme()) {
                val oldFragment = fm.findFragmentByTag(tag) as? InstallOneIconDialog
                if (oldFragment != null) {
                    fm.beginTransaction().remove(oldFragment).commit()
                }
                newInstance(item, onRemove, onInstall).show(fm, tag)
            } else {
                DialogInstallThemeNative.newInstance(fm, item, onRemove, onInstall)
            }
        }
    }
}
