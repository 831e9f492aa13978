/*
 * A NestedScrollView that keeps running totals of horizontal and vertical finger travel across a
 * gesture. It uses those totals to decide whether to take the touch stream from its children.
 */
package com.priberio.snapkit.extensions.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class MyNestedScrollView : NestedScrollView {
    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var slop = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        slop = ViewConfiguration.get(context).scaledEdgeSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    // Don't intercept mostly-horizontal drags so that horizontal children can scroll
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val curX = ev.x
        val curY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                // With this, both totals restart at zero for each new gesture, and the last point
                // becomes the down position.
                yDistance = xDistance
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Absolute deltas are used, so back-and-forth motion still adds to the totals.
                val dx: Float = Math.abs(curX - lastX)
                val dy: Float = Math.abs(curY - lastY)
                xDistance += dx
                yDistance += dy
                val xx: Float = xDistance
                val yy: Float = yDistance
                lastX = curX
                lastY = curY
                // For example, moves of (5,2) and then (1,6) give totals of 6 and 8. The first
                // move is declined, and the second falls through to the check below. Equal totals
                // also fall through.
                if (xx > yy) {
                    return false
                }
            }
        }
        // In all other cases the parent's own decision applies, and interception is also forced
        // whenever exactly two pointers are down.
        return super.onInterceptTouchEvent(ev) || ev.pointerCount == 2
    }
}
