/*
 * Holds editable text appearance settings with defaults: size, font resource, text, color string,
 * gravity, and an optional drawable with its padding and position.
 */
package com.priberio.snapkit.data.widget

import android.view.Gravity
import com.norribex.admodule.data.BaseResponseModel
import com.priberio.snapkit.R
import com.priberio.snapkit.enums.PosTextDrawable

/**
 * Except textColor and drawable, the nullable fields start non-null, so readers see null there
 * only after a later assignment.
 */
data class TextStyle(
    var fontSize: Float? = 20f,
    var fontFamily: Int? = R.font.roboto_bold,
    var text: String? = "Hello Word",
    var textColor: String? = null,

    var textGravity: Int = Gravity.CENTER,

    var drawable: Int? = null,
    var drawablePadding: Float = 0f,
    var drawablePos: PosTextDrawable = PosTextDrawable.START
) : BaseResponseModel()
