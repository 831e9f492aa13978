/*
 * Dialog for one app icon that shows its label and image, with install, remove and share buttons
 * and a long press on the card. Each action calls the matching callback and then closes the
 * dialog.
 */
package com.priberio.snapkit.ui.dialog

import android.app.Activity
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.databinding.LayoutCreateIconBinding
import com.priberio.snapkit.extensions.DataSave

class CustomIconCreateDialog(
    activity: Activity,
    private val item: AppIcon,
    private val onRemove: () -> Unit,
    private val onInstall: () -> Unit,
    private val onShare: () -> Unit,
    private val onSave: (Boolean) -> Unit
) : BaseDialog<LayoutCreateIconBinding>(activity) {

    override fun binding(): LayoutCreateIconBinding {
        return LayoutCreateIconBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            tvName.text = item.label
            Glide.with(root.context).load(item.icon).into(imvIcon)
            btnInstall.setSingleClick {
                onInstall()
                dismiss()
            }
            // The item's label, icon and package are written into DataSave before onRemove runs,
            // so the callback can read them from there.
            btnRemove.setOnClickListener {
                DataSave.getName = item.label
                DataSave.getIcon = item.icon
                DataSave.getPkg = item.packName
                onRemove()
                dismiss()
            }
            btnShare.setSingleClick {
                onShare()
                dismiss()
            }
            // Passes true to onSave and returns true, so the long press is consumed and no click
            // follows it.
            cardView.setOnLongClickListener {
                onSave(true)
                dismiss()
                true
            }
        }
    }
}
