/*
 * ViewPager2 page transformer that shrinks pages, and optionally fades them, as they move away
 * from the centre position.
 */
package com.priberio.mytools.customview

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class AlphaAndScalePageTransformer(
    val isAlphaEnable: Boolean = true, val scaleMax: Float = 0.8f
) : ViewPager2.PageTransformer {
    private val ALPHA_MAX = 0.5f
    override fun transformPage(page: View, position: Float) {

        // With scaleMax 0.8, positions -0.5 and 0.5 both give 0.9, and a page one step away is
        // scaled to 0.8.
        val scale = if (position < 0) {
            1 + (1 - scaleMax) * position
        } else {
            1 + (scaleMax - 1) * position
        }

        val alpha = if (position < 0) {
            1 + (1 - ALPHA_MAX) * position
        } else {
            1 + (ALPHA_MAX - 1) * position
        }

        // Pivoting on the edge nearer the centre page makes the neighbouring pages shrink toward
        // it.
        if (position < 0) {
            page.pivotX = page.width.toFloat()
            page.pivotY = (page.height / 2).toFloat()
        } else {
            page.pivotX = 0f
            page.pivotY = (page.height / 2).toFloat()
        }

        page.scaleX = scale
        page.scaleY = scale

        if (isAlphaEnable) page.alpha = abs(alpha)
    }
}
