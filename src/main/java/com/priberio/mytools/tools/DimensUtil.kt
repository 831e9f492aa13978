/*
 * Converts dp to pixels with the system density, rounding to the nearest pixel (10 dp at density
 * 2.75 gives 28 px), and reports the screen size in pixels.
 */
package com.priberio.mytools.tools

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object DimensUtil {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
