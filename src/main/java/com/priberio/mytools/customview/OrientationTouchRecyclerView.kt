/*
 * Decides whether a gesture is intercepted by comparing its dominant direction with the directions
 * the layout manager can scroll. A scroll listener keeps track of whether the list is still
 * moving. A touch that lands during a scroll has its ACTION_DOWN rewritten as ACTION_UP before it
 * is passed on.
 */
package com.priberio.mytools.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** RecyclerView that can only scroll depending on its orientation. */
open class OrientationTouchRecyclerView : RecyclerView {

    private var lastX = 0f
    private var lastY = 0f
    /**
     * True for any non-idle state, whether dragging or settling. Only the listener registered in
     * init writes it.
     */
    private var scrolling = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        this.addOnScrollListener(object: OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Without a layout manager there is no axis to compare against, so the default behaviour
        // applies.
        val layoutManager = this.layoutManager ?: return super.onInterceptTouchEvent(e)

        val result = when (e!!.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
                // Passing a copy relabelled ACTION_UP means a tap during a fling or drag is not
                // handed to RecyclerView as a fresh press.
                if (scrolling) {
                    val cancelEvent = MotionEvent.obtain(e)
                    cancelEvent.action = MotionEvent.ACTION_UP
                    return super.onInterceptTouchEvent(cancelEvent)
                }
                null
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = e.x
                val newY = e.y
                val dx = abs(newX - lastX)
                val dy = abs(newY - lastY)
                // see if the user swiped with intentions to scroll vertically
                if (dy > dx) {
                    layoutManager.canScrollVertically()
                } else {
                    layoutManager.canScrollHorizontally()
                }
            }
            else -> null
        }
        // consume the swipe events if we're trying to scroll along
        // the RecyclerView's scroll direction.
        return when (result) {
            // Only false short-circuits. Both true and null (a DOWN while idle, or any other
            // action) still go to super, so true lets RecyclerView decide rather than forcing
            // interception.
            false -> false // discard the event
            else -> super.onInterceptTouchEvent(e) // pass through the event
        }
    }
}
