/*
 * Builds a wrap-sized, rounded, white popup around the custom_popup_filter_app layout, with a
 * circular animation and no visible arrow. It is built through Balloon's factory hook, so each
 * create call yields a fresh balloon.
 */
package com.priberio.snapkit.ui.ballon

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.priberio.snapkit.R

class MenuFilterIconInstall : Balloon.Factory() {

    /**
     * Each call builds a new Balloon from the passed context.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).run {
            setLayout(R.layout.custom_popup_filter_app)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setIsVisibleArrow(false)
            setCornerRadius(15f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowOrientation(ArrowOrientation.TOP)
            setBackgroundColorResource(R.color.white)
            setBalloonAnimation(BalloonAnimation.CIRCULAR)
            // Bound to the given lifecycle owner, so the balloon is dismissed when that owner is
            // destroyed; the owner may be null.
            setLifecycleOwner(lifecycle)
            build()
        }
    }
}
