/*
 * Confirms a created widget. launch passes the image path and size, getData shows the image with
 * Glide and loads a native ad into the shimmer view, and initView sets the texts and closes on
 * back or Done. The ad is tracked under the key "CreateWidgetSuccessActivity", which onDestroy
 * uses to release it.
 */
package com.priberio.snapkit.ui.activity

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.Glide
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutCreateWidgetSuccessBinding

class CreateWidgetSuccessActivity : BaseActivity<LayoutCreateWidgetSuccessBinding>() {

    companion object {
        private const val PATH = "PATH"
        private const val SIZE = "SIZE"

        @JvmStatic
        fun launch(activity: Activity, path: String, size: Int) {
            activity.startActivity(Intent(activity, CreateWidgetSuccessActivity::class.java).apply {
                putExtra(PATH, path)
                putExtra(SIZE, size)
            })
        }
    }

    override fun binding() = LayoutCreateWidgetSuccessBinding.inflate(layoutInflater)

    override fun initView() {
        binding.include.tvToolBar.text = getString(R.string.congratulations)
        binding.include.imvToolbarBack.setSingleClick { finish() }
        binding.tvSuccess.text = getString(R.string.set_widget_successfully)
        binding.btnDone.setSingleClick { finish() }
    }

    override fun getData() {
        Glide.with(this).load(intent.getStringExtra(PATH)).into(binding.imvWidget)
        // "native_done" is the ad placement; the last argument is the key onDestroy removes, so
        // the two strings must stay equal.
        CemAdManager.getInstance(this).loadAndShowNativeByPlacement(this, binding.shimmer, "native_done", "CreateWidgetSuccessActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        CemAdManager.getInstance(this).removeNativeLoaded("CreateWidgetSuccessActivity")
    }
}
