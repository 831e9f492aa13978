/*
 * Gives every item the same spacing, split between its two opposite sides, so neighbouring items
 * end up separated by the full amount.
 */
package com.priberio.mytools.customview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultWidgetDecorator(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpacing / 2
        // The right side takes the remainder so odd values are not lost: a spacing of 5 gives 2 on
        // the left and 3 on the right.
        outRect.right = horizontalSpacing - horizontalSpacing / 2
        outRect.top = verticalSpacing / 2
        outRect.bottom = verticalSpacing - verticalSpacing / 2
    }
}
