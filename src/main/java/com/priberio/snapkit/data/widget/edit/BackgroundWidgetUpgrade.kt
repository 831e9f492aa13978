/*
 * Pairs an optional drawable with an integer id, defaulting to -1, for each of the 2x2, 4x2 and
 * 4x4 sizes.
 */
package com.priberio.snapkit.data.widget.edit

import android.graphics.drawable.Drawable

data class BackgroundWidgetUpgrade(
    var background2x2: Drawable? = null,
    var background4x2: Drawable? = null,
    var background4x4: Drawable? = null,
    var id2X2: Int = -1,
    var id4X2: Int = -1,
    var id4X4: Int = -1
)
