/*
 * Text view that starts collapsed to three lines ending in an ellipsis, and switches between that
 * and the full text on each tap.
 */
package com.priberio.mytools.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    init {
        collapse()
        setOnClickListener {
            expanded = !expanded
            if (expanded) {
                // Int.MAX_VALUE lifts the line limit, and a null ellipsize stops truncation.
                maxLines = Int.MAX_VALUE
                ellipsize = null
            } else {
                collapse()
            }
        }
    }

    private fun collapse() {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
