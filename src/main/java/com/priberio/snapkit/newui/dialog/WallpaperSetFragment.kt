/*
 * Shows a success dialog with a native ad slot. getData logs the show event and asks CemAdManager
 * to load and show the "native_media" placement into nativeView, keyed by this class's simple
 * name. onDestroy removes the loaded ad under the same key, so the two keys must stay equal. The
 * OK button logs its click and dismisses.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.norribex.admodule.manager.CemAdManager
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.FragmentSuccessWallpaperBinding
import com.priberio.mytools.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class WallpaperSetFragment : Hilt_WallpaperSetFragment<FragmentSuccessWallpaperBinding>() {

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSuccessWallpaperBinding {
        // The attachToRoot argument is ignored; the view is never attached here.
        return FragmentSuccessWallpaperBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initView() {
        binding.btnOk.setOnClickListener {
            CemAnalytics.logEventAndParams(binding.root.context, "wall_popup_click_done")
            dismiss()
        }
    }

    override fun getData() {
        // With no activity, neither the event nor the ad request happens.
        activity?.let {
            CemAnalytics.logEventAndParams(it, "popup_set_wall_success")

            CemAdManager.getInstance(it).loadAndShowNativeByPlacement(it, binding.nativeView, "native_media", WallpaperSetFragment::class.java.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            // Uses the same key passed to loadAndShowNativeByPlacement above.
            CemAdManager.getInstance(it).removeNativeLoaded(WallpaperSetFragment::class.java.simpleName)
        }
    }

    companion object {
        var TAG = "WallpaperSetFragment"

        @JvmStatic
        fun newInstance(): WallpaperSetFragment {
            val fragment = WallpaperSetFragment()
            // The arguments bundle is empty; no data is passed in.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
