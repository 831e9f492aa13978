/*
 * Loading indicator that draws three dots in a row, each bouncing upward in turn. Sizes and timing
 * come from styleable attributes with density-scaled defaults, and the colour comes from the
 * theme's primary text colour. Each dot has its own infinitely repeating animator that writes its
 * lift into offsets and triggers a redraw. Animators run only while the view is attached and
 * visible, and start never creates a second set.
 */
package com.priberio.mytools.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.priberio.mytools.R

class CirclesLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circleRadius: Float
    private val circleMargin: Float
    private val animDistance: Float
    private val animDuration: Long
    private val animDelay: Long
    /**
     * Current upward lift of each dot in pixels, written by the animators and read in onDraw.
     */
    private val offsets = FloatArray(CIRCLES)
    private val animators = mutableListOf<ValueAnimator>()

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.CirclesLoadingView)
        circleRadius = a.getDimension(R.styleable.CirclesLoadingView_circleRadius, 4 * density)
        circleMargin = a.getDimension(R.styleable.CirclesLoadingView_circleMargin, 4 * density)
        animDistance = a.getDimension(R.styleable.CirclesLoadingView_animDistance, 6 * density)
        // Milliseconds for one full up-and-down cycle of a dot.
        animDuration = a.getInt(R.styleable.CirclesLoadingView_animDuration, 500).toLong()
        animDelay = a.getInt(R.styleable.CirclesLoadingView_animDelay, 150).toLong()
        a.recycle()
        paint.color = currentTextColor()
    }

    private fun currentTextColor(): Int {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        // Falls back to a fixed opaque colour when the theme has no primary text colour.
        val color = a.getColor(0, 0xFF888888.toInt())
        a.recycle()
        return color
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the defaults at density 2 (radius 8, margin 8, distance 12), width is 3×16 + 2×8 =
        // 64 px and height is 16 + 12 = 28 px, plus padding.
        val width = (CIRCLES * 2 * circleRadius + (CIRCLES - 1) * circleMargin).toInt() + paddingLeft + paddingRight
        val height = (2 * circleRadius + animDistance).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The baseline leaves animDistance of room above each dot, so a dot at full lift touches
        // the top padding without being clipped.
        val baseY = paddingTop + animDistance + circleRadius
        for (i in 0 until CIRCLES) {
            val x = paddingLeft + circleRadius + i * (2 * circleRadius + circleMargin)
            canvas.drawCircle(x, baseY - offsets[i], circleRadius, paint)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Also stops the animation when the view is hidden or not attached, so no animator keeps
        // running for a view nobody sees.
        if (visibility == VISIBLE && isAttachedToWindow) start() else stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) start()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun start() {
        // Returning early stops repeated visibility and attach callbacks from stacking duplicate
        // animators.
        if (animators.isNotEmpty()) return
        for (i in 0 until CIRCLES) {
            animators += ValueAnimator.ofFloat(0f, animDistance, 0f).apply {
                duration = animDuration
                // Dot i starts i × animDelay ms late, such as 0, 150 and 300 ms with the defaults;
                // the start delay applies only before the first cycle, so the stagger persists
                // through every repeat.
                startDelay = i * animDelay
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    offsets[i] = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }

    private fun stop() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    companion object {
        private const val CIRCLES = 3
    }
}
