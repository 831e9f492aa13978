/*
 * Builds a MAX banner view and reports the outcome through two optional callbacks. A null context,
 * VIP status or no network calls onFailed before any view exists. Otherwise the listener hands the
 * view to onSuccess once it loads, and calls onFailed on load or display failure. The caller gets
 * the view only after loading and must attach it to a layout itself.
 */
package com.priberio.snapkit.extensions.ads.applovin

import android.content.Context
import android.util.Log
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.snapkit.R
import com.priberio.snapkit.extensions.DataSave

object BannerMaxManager {
    var TAG = "BannerMaxManager"


    fun createBannerAD(
        context: Context?,
        onSuccess: ((MaxAdView) -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        // Without a context no view can be built, so failure is reported at once.
        val context = context ?: kotlin.run {
            onFailed?.invoke()
            return
        }

        if (DataSave.isVip || !NetworkUtils.isNetworkConnected(context)) {
            onFailed?.invoke()
            return
        }


        val adView = MaxAdView("1320d7a74542deb4", context)

        val adViewAdListener: MaxAdViewAdListener = object : MaxAdViewAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                Log.d(TAG, "onAdLoaded: ${maxAd.adUnitId}")
                // The caller receives the view only here, already sized and loaded.
                onSuccess?.invoke(adView)
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
            }

            override fun onAdHidden(maxAd: MaxAd) {

            }

            override fun onAdClicked(maxAd: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                Log.d(TAG, "onAdLoadFailed: ${error?.message}")
                Log.d(TAG, "onAdLoadFailed: ${error?.waterfall}")

                onFailed?.invoke()
            }

            // This can fire after onSuccess already got the view, so onFailed may follow
            // onSuccess.
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                onFailed?.invoke()
            }

            override fun onAdExpanded(ad: MaxAd?) {
            }

            override fun onAdCollapsed(ad: MaxAd?) {
            }
        }

        adView.setListener(adViewAdListener)

        // Height comes from the banner_height dimension, and the width fills the parent.
        val heightPx = context.resources.getDimensionPixelSize(R.dimen.banner_height)

        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx
        )

        adView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))


        // Called last so the listener and layout are set before any callback can arrive.
        adView.loadAd()
    }
}
