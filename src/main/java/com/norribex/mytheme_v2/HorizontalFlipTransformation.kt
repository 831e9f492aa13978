package com.norribex.mytheme_v2

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class HorizontalFlipTransformation : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Cancels the pager's own slide, so pages stay stacked in place and only rotate.
        page.translationX = -position * page.width
        page.cameraDistance = 20000f
        // Only the page within half a swipe of the centre is drawn, so a page turned past edge-on
        // is hidden.
        if (position < 0.5 && position > -0.5) {
            page.visibility = View.VISIBLE
        } else {
            page.visibility = View.INVISIBLE
        }
        if (position < -1f) {
            page.alpha = 0f//Hides the view that is left to the first view in view pager
        } else if (position <= 0) {
            page.alpha = 1f
            // Position 0 gives 360 degrees (face on); -0.5 gives 270, edge on at the visibility
            // cutoff.
            page.rotationX = 180 * (1 - Math.abs(position) + 1)
        } else if (position <= 1) {
            page.alpha = 1f
            page.rotationX = -180 * (1 - Math.abs(position) + 1)
        } else {
            page.alpha = 0f//Hides the view that is right to the last view in view pager
        }
    }
}
