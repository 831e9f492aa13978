/*
 * Full-screen dialog that lists other apps taken from the remote config held by
 * App.remoteViewModel.
 */
package com.priberio.snapkit.ui.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.getGirdLayoutManager
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.ui.adapter.MoreAppAdapter

class MoreAppDialog(context: Context, private val owner: LifecycleOwner) :
    BaseDialog<LayoutEditWallpaperBinding>(context) {

    private val mAdapter = MoreAppAdapter()

    override fun binding(): LayoutEditWallpaperBinding {
        return LayoutEditWallpaperBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Stretches the window to fill the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding?.apply {
            imvImage.gone()
            shimmer.gone()
            tvName.text = context.getString(R.string.more_app)
            imvBack.setOnClickListener { dismiss() }
            rcView.layoutManager = context.getGirdLayoutManager(1)
            rcView.adapter = mAdapter
        }
        // Observed with the owner passed in, not with the dialog, so the observer lives for that
        // owner's lifecycle even after the dialog closes. Null values are skipped.
        App.remoteViewModel.remoteConfigMoreApp.observe(owner) { list ->
            list?.let { mAdapter.setData(it) }
        }
    }
}
