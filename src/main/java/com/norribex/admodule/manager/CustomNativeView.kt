/*
 * A FrameLayout that renders a NativeAd into the layout given by the ad_view_layout XML attribute,
 * or into admod_native_view when that attribute is not set.
 */
package com.norribex.admodule.manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norribex.admodule.R
import com.priberio.mytools.nativeAd.NativeManager

class CustomNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adLayout: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeView)
        // The chosen layout's root must be a NativeAdView, or the cast in showNativeAd fails.
        adLayout = typedArray.getResourceId(R.styleable.CustomNativeView_ad_view_layout, R.layout.admod_native_view)
        typedArray.recycle()
    }

    fun showNativeAd(nativeAd: NativeAd) {
        val adView = LayoutInflater.from(context).inflate(adLayout, this, false) as NativeAdView
        NativeManager.setupViewNativeNew(nativeAd, adView)
        // The new ad view is inflated and bound before the old content is removed, and the view
        // then holds only this ad layout.
        removeAllViews()
        addView(adView)
        visibility = VISIBLE
    }
}
