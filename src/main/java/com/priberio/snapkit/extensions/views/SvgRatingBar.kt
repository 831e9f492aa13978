/*
 * AppCompatRatingBar subclass that only adds Kotlin default constructor arguments, using the
 * platform ratingBarStyle as its default style attribute.
 */
package com.priberio.snapkit.extensions.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

class SvgRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr)
