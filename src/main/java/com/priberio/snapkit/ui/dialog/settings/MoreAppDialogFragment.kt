/*
 * A "more apps" dialog that shows a list of apps from remote config together with a banner ad.
 * initView hides the image, sets the title, wires back and starts the banner. getData binds the
 * list adapter and observes the app's remote view model for the list. Which ad network loads the
 * banner depends on a country check on the context.
 */
package com.priberio.snapkit.ui.dialog.settings

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.getGirdLayoutManager
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.initItemDecoration
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.ui.adapter.MoreAppAdapter

class MoreAppDialogFragment : BaseDialogFragment<LayoutEditWallpaperBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MoreAppDialogFragment {
            val args = Bundle()
            val fragment = MoreAppDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutEditWallpaperBinding {
        return LayoutEditWallpaperBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.imvImage.gone()

        binding.imvBack.setOnClickListener {
            dismiss()
        }

        binding.tvName.text = requireActivity().getString(R.string.more_app)

        // With no context loadBanner does nothing, so the shimmer is hidden here instead of
        // waiting for an ad callback.
        if (_mContext == null) {
            binding.shimmer.gone()
        }

        loadBanner()
    }

    private fun loadBanner() {
        _mContext?.let {
            // When getRuOrUA returns true, BannerMaxManager supplies the banner. Otherwise
            // CemAdManager loads into linearLayout under the "banner_detail" key.
            if (CountryUtils.getRuOrUA(it)) {
                BannerMaxManager.createBannerAD(it, {
                    binding.shimmer.gone()
                    binding.shimmer.stopShimmer()
                    // Old views are cleared so that only one banner view stays in the container.
                    binding.linearLayout.removeAllViews()
                    binding.linearLayout.addView(it)
                }, {
                    binding.shimmer.gone()
                    binding.shimmer.stopShimmer()
                })
            } else {
                // The cast requires _mContext to be an Activity.
                CemAdManager.getInstance(it).loadBannerShowNoCollapsible(it as Activity, binding.linearLayout, "banner_detail")
            }
        }
    }

    private val mAdapter: MoreAppAdapter by lazy { MoreAppAdapter() }

    override fun getData() {
        binding.rcView.layoutManager = requireActivity().getGirdLayoutManager(1)
        binding.rcView.adapter = mAdapter
        binding.rcView.addItemDecoration(initItemDecoration())

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // A null list is skipped.
        App.remoteViewModel.remoteConfigMoreApp.observe(viewLifecycleOwner) { list ->
            list?.let {
                mAdapter.setData(it)
            }
        }
    }

}
