/*
 * Lays out ten items in a four-span vertical SpannedGridLayoutManager inside a 400 by 2000
 * RecyclerView, then checks each cell's left, top, width and height.
 */
package com.priberio.mytools.spanlayout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpannedGridLayoutManagerTest {
    @Test
    fun bigCellsTakeTheirSpansAndSmallOnesFillTheGapsInOrder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        // With 400 px of width each span is 100 px, and the expected sizes show rows are 100 px
        // tall as well.
        val layoutManager = SpannedGridLayoutManager(orientation = SpannedGridLayoutManager.Orientation.VERTICAL, spans = 4)
        // Position 0 spans all four columns and two rows, position 5 spans two by two, and every
        // other position takes one cell.
        layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
            when (position) {
                0 -> SpanSize(4, 2)
                5 -> SpanSize(2, 2)
                else -> SpanSize(1, 1)
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 10
        }
        // An exact measure followed by layout runs the layout pass without attaching the view to a
        // window.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 400, 2000)

        fun bounds(position: Int): List<Int> {
            val view = layoutManager.findViewByPosition(position)!!
            return listOf(view.left, view.top, view.width, view.height)
        }
        assertEquals(10, recyclerView.childCount)
        assertEquals(listOf(0, 0, 400, 200), bounds(0))
        assertEquals(listOf(0, 200, 100, 100), bounds(1))
        // Items 1 to 4 fill the row under the 200 px banner, from left to right.
        assertEquals(listOf(300, 200, 100, 100), bounds(4))
        // Item 5 takes columns 0 and 1 from top 300, and 6 and 7 fill the two free columns beside
        // it. Item 8 wraps to the next row at x 200 because the big cell still holds columns 0 and
        // 1 there.
        assertEquals(listOf(0, 300, 200, 200), bounds(5))
        assertEquals(listOf(200, 300, 100, 100), bounds(6))
        assertEquals(listOf(200, 400, 100, 100), bounds(8))
    }
}
