/*
 * Shows a bottom sheet for choosing a wallpaper. It offers a local-image button, a list fed by the
 * activity-scoped CustomViewModel, and a banner ad whose source depends on CountryUtils.getRuOrUA.
 * newInstance stores the three callbacks in companion fields, and the sheet reads them when the
 * user clicks. Choosing an image or "see all" runs the matching callback and then dismisses the
 * sheet.
 */
package com.priberio.snapkit.ui.fragment.widget.preview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.norribex.admodule.manager.CemAdManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.extensions.replaceText
import com.priberio.snapkit.ui.adapter.wallpaper.WallpaperHomeAdapter
import com.priberio.snapkit.ui.viewmodel.CustomViewModel

class ChangeWallpaperBottomSheetDialog : BaseBottomSheet() {
    companion object {
        /**
         * These callbacks live in the companion, so every instance shares them and each
         * newInstance call replaces them; they outlive the dialog that used them.
         */
        internal var onImageLocal: (() -> Unit)? = null
        private var onSeeAll: ((String) -> Unit)? = null
        private var onClickImage: ((String, String) -> Unit)? = null

        @JvmStatic
        fun newInstance(
            onImageLocal: () -> Unit,
            onSeeAll: (String) -> Unit,
            onClickImage: (String, String) -> Unit,
        ): ChangeWallpaperBottomSheetDialog {
            // The Bundle stays empty, so the callbacks travel only through the companion fields
            // set below.
            val args = Bundle()
            this.onImageLocal = onImageLocal
            this.onSeeAll = onSeeAll
            this.onClickImage = onClickImage
            val fragment = ChangeWallpaperBottomSheetDialog()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * activityViewModels ties this to the host activity, so the sheet observes the same wallpaper
     * data the activity holds.
     */
    private val customViewModel: CustomViewModel by activityViewModels()

    /**
     * binding is assigned in onCreateView, so onViewCreated and loadBanner must only run after it.
     */
    private lateinit var binding: LayoutEditWallpaperBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutEditWallpaperBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            binding.root.setBackgroundColor(ContextCompat.getColor(it, android.R.color.transparent))
        }
        (dialog as? BottomSheetDialog)?.behavior
            ?.addBottomSheetCallback(mBottomSheetDialogFragment)

        binding.tvName.text = getString(R.string.wallpaper)
        binding.imvBack.setSingleClick {
            dismiss()
        }

        binding.imvImage.setSingleClick {
            onImageLocal?.invoke()
        }

        // Without a context both the list setup and loadBanner do nothing, so the shimmer is
        // hidden here or it would keep showing.
        if (_mContext == null) {
            binding.shimmer.gone()
        }

        _mContext?.let {
            // The first lambda handles an item click, passing the path through replaceText along
            // with its album id; the trailing lambda handles "see all" with the string the adapter
            // supplies.
            val adapter = WallpaperHomeAdapter(it, { path, albumId ->
                onClickImage?.invoke(path.replaceText(), albumId)
                dismiss()
            }) {
                onSeeAll?.invoke(it)
                dismiss()
            }
            val linearLayoutManager = ScrollLinearLayoutManager(it)
            binding.rcView.layoutManager = linearLayoutManager
            binding.rcView.adapter = adapter
            // Spacing is 10 between items and after the last one, with none at the start.
            binding.rcView.addItemDecoration(
                SpaceItemDecorator(
                    startSpacing = 0,
                    itemSpacing = 10,
                    startEdgeSpacing = 0,
                    endEdgeSpacing = 10
                )
            )

            // Observing with viewLifecycleOwner stops updates when the view is destroyed; a null
            // response or null data leaves the current list in place.
            customViewModel.wallpaperHomeLiveData.observe(viewLifecycleOwner) { data ->
                data?.data?.let { listData ->
                    adapter.submitList(listData)
                }
            }
        }

        loadBanner()
    }


    private fun loadBanner() {
        _mContext?.let {
            // getRuOrUA selects the BannerMaxManager path; any other result uses CemAdManager.
            if (CountryUtils.getRuOrUA(it)) {
                BannerMaxManager.createBannerAD(
                    it,
                    onSuccess = {
                        binding.shimmer.gone()
                        binding.shimmer.stopShimmer()
                        binding.linearLayout.run {
                            // Clearing first leaves only the new banner in the container, at index
                            // 0.
                            removeAllViews()
                            addView(it, 0)
                        }
                    },
                    onFailed = {
                        binding.shimmer.gone()
                        binding.shimmer.stopShimmer()
                    })
            } else {
                // This path needs _mContext to be an Activity, because the cast below is unchecked
                // and throws otherwise.
                val cemAdManager = CemAdManager.getInstance(it)

                cemAdManager.loadBannerShowNoCollapsible(
                    activity = it as Activity,
                    linearLayout = binding.linearLayout,
                    adName = "banner_detail"
                )
            }
        }
    }

}
