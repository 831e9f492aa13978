/*
 * Shows one AppIcon passed in through the fragment arguments, with its label and image, and routes
 * the install, remove and share taps to callbacks supplied by the caller, dismissing after each.
 * showCustomIcon is the entry point. It clears any instance already under the same tag, and
 * newInstance puts the item in the arguments bundle and the callbacks in plain fields. initView
 * reads the item back from the arguments. The callbacks are not in the bundle, so an instance the
 * system recreates has them null and each ?.invoke does nothing.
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
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.databinding.LayoutCreateIconBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.mytools.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class CustomIconCreateDialog :
    Hilt_CustomIconCreateDialog<LayoutCreateIconBinding>() {

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutCreateIconBinding {
        return LayoutCreateIconBinding.inflate(layoutInflater)
    }

    var item: AppIcon? = null
    var onRemove: (() -> Unit)? = null
    var onInstall: (() -> Unit)? = null
    var onShare: (() -> Unit)? = null
    var onSave: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun initView() {
        // From API 33 the typed getParcelable is used. Older versions read an untyped Parcelable
        // and safe-cast it, so a value of another type gives a null item, not a crash.
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CURRENT_ITEM, AppIcon::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(CURRENT_ITEM) as? AppIcon
        }

        // A null item leaves the name empty and skips the Glide load, so the image view keeps its
        // layout default.
        binding.tvName.text = item?.label
        item?.icon?.let { icon ->
            Glide.with(binding.root.context).load(icon).into(binding.imvIcon)
        }
        binding.btnInstall.setSingleClick {
            onInstall?.invoke()
            dismiss()
        }
        binding.btnRemove.setOnClickListener {
            // DataSave is filled before onRemove runs, so the callback can read this item's label,
            // icon and package there. A null item stores nulls in all three.
            DataSave.getName = item?.label
            DataSave.getIcon = item?.icon
            DataSave.getPkg = item?.packName
            onRemove?.invoke()
            dismiss()
        }
        binding.btnShare.setSingleClick {
            onShare?.invoke()
            dismiss()
        }


    }


    override fun getData() {

    }

    companion object {
        var tag: String = CustomIconCreateDialog::class.java.simpleName
        const val CURRENT_ITEM = "CURRENT_ITEM"

        @JvmStatic
        private fun newInstance(
            item: AppIcon,
            onRemove: () -> Unit,
            onInstall: () -> Unit,
            onShare: () -> Unit
        ): CustomIconCreateDialog {
            return CustomIconCreateDialog().apply {
                arguments = bundleOf(
                    CURRENT_ITEM to item
                )
                this.onRemove = onRemove
                this.onInstall = onInstall
                this.onShare = onShare
            }
        }

        @JvmStatic
        fun showCustomIcon(
            fm: FragmentManager,
            item: AppIcon,
            onRemove: () -> Unit,
            onInstall: () -> Unit,
            onShare: () -> Unit
        ) {
            // Removing the old instance first means only one of these dialogs is shown under this
            // tag. The removal is committed asynchronously, and show then adds the new one in its
            // own transaction.
            val f = fm.findFragmentByTag(tag)
            if (f is CustomIconCreateDialog) {
                fm.beginTransaction().remove(f).commit()
            }
            CustomIconCreateDialog.newInstance(item, onRemove, onInstall, onShare).show(fm, tag)
        }
    }
}
