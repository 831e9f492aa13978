/*
 * Shows one page of a theme preview: a native ad in a shimmer container above a grid of preview
 * icons. initView requests an ad through NativeManager unless the user is VIP. It caches and
 * displays the ad on success, and hides the container on failure or for VIP users. getData reads
 * the current theme from the hosting PreviewThemeActivity and the image list set by newInstance.
 * It then lays out icons in a four-column spanned grid, where position 2 is twice as wide and
 * tall.
 */
package com.priberio.snapkit.ui.fragment.preview

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.nativeAd.AdNativeListening
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.spanlayout.SpanSize
import com.priberio.mytools.spanlayout.SpannedGridLayoutManager
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.theme.PreviewIcon
import com.priberio.snapkit.databinding.LayoutNativePreviewBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.native_direct.NativeManager
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.PreviewImageAdapter

class FragmentPreviewFour : BaseFragment<LayoutNativePreviewBinding>() {

    companion object {
        /**
         * Held in the companion, so every instance shares it and each newInstance call replaces
         * it; it is not saved in the arguments Bundle.
         */
        private var listImage: List<String>? = null

        @JvmStatic
        fun newInstance(listImage: List<String>): FragmentPreviewFour {
            val args = Bundle()
            Companion.listImage = listImage
            val fragment = FragmentPreviewFour()
            fragment.arguments = args
            return fragment
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutNativePreviewBinding {
        return LayoutNativePreviewBinding.inflate(layoutInflater, viewGroup, false)
    }

    private val someListOne: MutableList<PreviewIcon> = mutableListOf()

    override fun initView() {

        binding.shimmer.setBackgroundColor(
            ContextCompat.getColor(
                _mActivity,
                android.R.color.transparent
            )
        )

        if (!DataSave.isVip()) {
            NativeManager.createNativesAds(_mActivity, object : AdNativeListening {
                override fun onFail() {
                    binding.shimmer.removeAllViews()
                    binding.shimmer.hideShimmer()
                    binding.shimmer.gone()
                }

                override fun onNativeAdLoaded(p0: NativeAd) {
                    val adView = com.priberio.mytools.nativeAd.NativeManager.showNative(
                        _mActivity, p0
                    )
                    // && binds tighter than ||, so the SDK check guards only isDestroyed, while
                    // the finishing and configuration-change checks apply on every version. An ad
                    // arriving for a closing activity is destroyed instead of cached.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && _mActivity.isDestroyed || _mActivity.isFinishing || _mActivity.isChangingConfigurations) {
                        p0.destroy()
                        return
                    }
                    // Adding the ad to the shared cache is what counts toward NativeManager's
                    // limit of three loaded ads.
                    App.mListNativeAd.add(p0)
                    binding.shimmer.visible()
                    binding.shimmer.removeAllViews()
                    binding.shimmer.addView(adView)
                    binding.shimmer.hideShimmer()
                }
            })
        } else {
            binding.shimmer.stopShimmer()
            binding.shimmer.hideShimmer()
            binding.shimmer.gone()
        }
    }

    override fun getData() {
        // The list is cleared first so that repeated calls rebuild it rather than append
        // duplicates.
        someListOne.clear()

        val activity = requireActivity() as PreviewThemeActivity

        val data = activity.currentChildContent
        val dataOld = activity.dataOld

        if (data != null && dataOld != null) {
            val bgWidget = listImage

            // Only indices 0 to 3 are read, but icons are added only when the list holds more than
            // 30 images; otherwise the grid stays empty.
            if (bgWidget != null && bgWidget.size > 30) {
                someListOne.add(PreviewIcon(bgWidget[0], "Facetime", data.textColor))
                someListOne.add(PreviewIcon(bgWidget[1], "Calendar", data.textColor))
                // When the old theme data has at least one small widget, it lands at position 2,
                // which the span lookup below makes 2x2. Without it, "Photo" takes position 2 and
                // the 2x2 span.
                if ((dataOld.widgetSmall ?: 0) >= 1) someListOne.add(
                    PreviewIcon(
                        dataOld.url + dataOld.folder + "/small1.png", getString(
                            R.string.app_name
                        ), data.textColor
                    )
                )
                someListOne.add(PreviewIcon(bgWidget[2], "Photo", data.textColor))
                someListOne.add(PreviewIcon(bgWidget[3], "Mail", data.textColor))
            }
        }

        val orientation = SpannedGridLayoutManager.Orientation.VERTICAL
        val spannedGridLayoutManager =
            SpannedGridLayoutManager(orientation = orientation, 4)

        spannedGridLayoutManager.itemOrderIsStable = false

        binding.rcvTheme.layoutManager = spannedGridLayoutManager

        // This guard keeps repeated getData calls from stacking extra spacing decorations on the
        // same RecyclerView.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(
                SpaceItemDecorator(
                    10,
                    10,
                    10,
                    10
                )
            )
        }

        val iconAdapter = PreviewImageAdapter(someListOne)

        spannedGridLayoutManager.spanSizeLookup =
            SpannedGridLayoutManager.SpanSizeLookup { position: Int ->
                if (position == 2)
                    SpanSize(2, 2)
                else
                    SpanSize(1, 1)

            }

        binding.rcvTheme.adapter = iconAdapter
    }


}
