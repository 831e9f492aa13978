/*
 * Custom View that draws maxRating icons in a row. Positions below rating use the selected
 * drawable and the rest use the default one. Drawables, sizes, max and starting rating come from
 * SimpleRatingBar styled attributes. Touching or dragging sets rating through its setter, which
 * clamps the value and redraws.
 */
package com.priberio.snapkit.extensions.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.priberio.snapkit.R
import kotlin.math.ceil

class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var defaultDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var drawablePadding = 0
    private var enable = true
    var maxRating = 5
    var rating = 0f
        set(value) {
            // Clamped against the current maxRating. With maxRating 5, 7f becomes 5f and -1f
            // becomes 0f.
            field = value.coerceIn(0f, maxRating.toFloat())
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar, defStyleAttr, 0)
        defaultDrawable = a.getDrawable(R.styleable.SimpleRatingBar_defaultDrawable)
        selectedDrawable = a.getDrawable(R.styleable.SimpleRatingBar_selectedDrawable)
        drawableWidth = a.getDimensionPixelSize(R.styleable.SimpleRatingBar_drawableWidth, 0)
        drawableHeight = a.getDimensionPixelSize(R.styleable.SimpleRatingBar_drawableHeight, 0)
        drawablePadding = a.getDimensionPixelSize(R.styleable.SimpleRatingBar_drawablePadding, 0)
        enable = a.getBoolean(R.styleable.SimpleRatingBar_enable, true)
        // maxRating is read before rating, so the rating attribute is clamped against the
        // attribute's max, not the default 5.
        maxRating = a.getInt(R.styleable.SimpleRatingBar_maxRating, 5)
        rating = a.getFloat(R.styleable.SimpleRatingBar_rating, 0f)
        a.recycle()
        // A missing size falls back to the default drawable's intrinsic size. A drawable without
        // one (-1) or no drawable gives 0.
        if (drawableWidth == 0) drawableWidth = defaultDrawable?.intrinsicWidth?.coerceAtLeast(0) ?: 0
        if (drawableHeight == 0) drawableHeight = defaultDrawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 5 icons 24px wide with an 8px gap and no padding give 5*24 + 4*8 = 152px.
        // resolveSize then applies the parent's constraint.
        val width = paddingLeft + paddingRight + maxRating * drawableWidth + (maxRating - 1).coerceAtLeast(0) * drawablePadding
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(paddingTop + paddingBottom + drawableHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until maxRating) {
            // Fills whole icons only: rating 2.5 selects icons 0, 1 and 2. A null drawable leaves
            // its slot blank but keeps its space.
            val drawable = (if (i < rating) selectedDrawable else defaultDrawable) ?: continue
            val left = paddingLeft + i * (drawableWidth + drawablePadding)
            drawable.setBounds(left, paddingTop, left + drawableWidth, paddingTop + drawableHeight)
            drawable.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, normal View touch handling applies.
        if (!enable) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // Step is one icon plus its gap, at least 1 to avoid division by zero. With step 32
            // and no padding, a touch at x=40 gives ceil(1.25) = 2; x=0 gives 0.
            val step = (drawableWidth + drawablePadding).coerceAtLeast(1)
            rating = ceil((event.x - paddingLeft) / step).coerceIn(0f, maxRating.toFloat())
        }
        // Consumes every event while enabled, so the view keeps receiving the MOVE events that
        // follow DOWN.
        return true
    }
}
