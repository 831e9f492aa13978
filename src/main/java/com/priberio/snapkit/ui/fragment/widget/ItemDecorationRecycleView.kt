/*
 * RecyclerView decoration that outlines each visible child with a thin rectangle in a given color.
 * When a header drawable is given, it paints that drawable on the first row's cells instead.
 */
package com.priberio.snapkit.ui.fragment.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemDecorationRecycleView(
    private val context: Context,
    color: String?,
    private val bgHeader: Int? = null
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // A null color uses "#000000", and a string that parseColor rejects falls back to black,
        // so a bad color never throws here.
        this.color = try {
            Color.parseColor(color ?: "#000000")
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    /**
     * onDraw paints before the children are drawn, so both the header and the outlines lie beneath
     * the item views.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Outside a GridLayoutManager, the fallback count still decides how many leading positions
        // get the header.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 7
        val header = bgHeader?.let { ContextCompat.getDrawable(context, it) }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // With 7 spans, positions 0 to 6 get the header. A child being removed reports
            // NO_POSITION, which falls outside the range, so it gets an outline.
            if (header != null && position in 0 until spanCount) {
                header.setBounds(child.left, child.top, child.right, child.bottom)
                header.draw(c)
            } else {
                c.drawRect(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
