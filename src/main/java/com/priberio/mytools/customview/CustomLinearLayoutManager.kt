/*
 * Layout manager that places at most seven items in a fixed two-row arrangement instead of a
 * scrolling list; positions 7 and later are never added.
 */
package com.priberio.mytools.customview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Returning here skips the pre-layout pass, so no predictive-animation positions are
        // computed.
        if (itemCount == 0 || state == null || state.isPreLayout) {
            return
        }

        detachAndScrapAttachedViews(recycler)
        val parentWidth = width
        val parentHeight = height
        // First row: up to three items laid out side by side
        val firstRowCount = minOf(itemCount, 3)
        for (i in 0 until firstRowCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)

            // The offset uses this item's own width, so the row lines up evenly only when the
            // items share one width.
            val left = i * width
            val top = 0
            layoutDecoratedWithMargins(view, left, top, left + width, top + height)
        }

        // Second row: items 3..6, odd positions centered horizontally
        val secondRowCount = minOf(itemCount, 7)
        for (i in 3 until secondRowCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)

            var left = 0
            // Odd positions 3 and 5 are centred while 4 and 6 start at the left edge, so items in
            // this row can cover the same horizontal range.
            if (i % 2 == 1) {
                left = (parentWidth - width) / 2
            }

            // The second row starts one item-height down, using this item's measured height.
            val top = 1 * height
            layoutDecoratedWithMargins(view, left, top, left + width, top + height)
        }

    }

}
