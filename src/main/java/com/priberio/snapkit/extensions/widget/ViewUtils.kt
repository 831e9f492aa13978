/*
 * Styles TextViews with a colour string, a size in sp and a font resource, and shortens counts to
 * K or M form.
 */
package com.priberio.snapkit.extensions.widget

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.TextStyle

object ViewUtils {

    /**
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
     * color must be a valid form such as "#RRGGBB".
     */
    fun setStyleTextView(
        textView: TextView,
        context: Context,
        color: String,
        size: Float,
        fontFamily: Int,
    ) {
        getLogInstance().d("color $color")
        textView.setTextColor(Color.parseColor(color))
        textView.textSize = size
        textView.typeface = ResourcesCompat.getFont(context, fontFamily)
    }


    fun setStyleText(
        textView: TextView,
        context: Context,
        color: String,
        textType: TextStyle,
        fontFamily: Int? = null,
    ) {

        textView.setTextColor(Color.parseColor(color))
        textView.textSize = textType.fontSize ?: 10f
        // The font falls back from fontFamily to the TextStyle's font, then to roboto_bold; a
        // TextStyle with no fontSize gets 10sp.
        textView.typeface = ResourcesCompat.getFont(context, fontFamily ?: textType.fontFamily ?: R.font.roboto_bold)
    }

    /**
     * 999 gives "999", 1500 gives "1.5K", 2345678 gives "2.3M", 999999 "1.0M".
     * The format uses the default locale, so the separator may be a comma.
     */
    fun getValueNumberString(value: Int): String {
        // From 999950 up the value goes to M, since as thousands it would print as "1000.0K";
        // 999949 still gives "999.9K".
        return if (value >= 999950) {
            String.format("%.1fM", value * 1.0 / 1000000)
        } else if (value >= 1000) {
            String.format("%.1fK", value * 1.0 / 1000)
        } else {
            value.toString()
        }
    }


}
