/*
 * Builds the popup that holds the wallpaper sort options, anchored like a menu. It is a borderless
 * white card with no arrow and a circular reveal. Callers obtain it through Balloon's factory
 * mechanism with their own context and lifecycle.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.priberio.snapkit.R

class MenuFilterWallpaper : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).run {
            // The popup's content comes from this layout, so the sort options are defined there,
            // not in code.
            setLayout(R.layout.wallpaper_sort_type)
            setWidthRatio(0.5f)
            setArrowPosition(0.5f)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setIsVisibleArrow(false)
            setCornerRadius(15f)
            setMarginRight(10)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowOrientation(ArrowOrientation.TOP)
            setBackgroundColorResource(R.color.white)
            setBalloonAnimation(BalloonAnimation.CIRCULAR)
            // Ties the balloon to the caller's lifecycle; the owner may be null here.
            setLifecycleOwner(lifecycle)
            build()

            build()
        }
    }
}
