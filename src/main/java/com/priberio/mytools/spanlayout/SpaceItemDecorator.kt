/*
 * Spaces list items evenly on every side, with extra space above the first item and below the
 * last.
 */
package com.priberio.mytools.spanlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecorator(
    private val startSpacing: Int,
    private val itemSpacing: Int,
    private val startEdgeSpacing: Int,
    private val endEdgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = startSpacing / 2
        outRect.right = startSpacing - startSpacing / 2
        outRect.top = itemSpacing / 2 + if (position == 0) startEdgeSpacing else 0
        // With itemSpacing 9 and endEdgeSpacing 20, the last item gets 5 + 20 = 25 px at the
        // bottom.
        outRect.bottom = itemSpacing - itemSpacing / 2 + if (position == state.itemCount - 1) endEdgeSpacing else 0
    }
}
