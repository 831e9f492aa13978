/*
 * Draws text with an outline by painting it twice in onDraw: first filled in the normal text
 * colors, then stroked in the outline color. The constructors load the outline color and width
 * from XML attributes, and the setters change them later. While the stroke pass runs, the
 * isDrawing flag blocks invalidate calls made by setTextColor.
 */
package com.norribex.mytheme_v2.view.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.norribex.mytheme_v2.R

class OutlineTextView : AppCompatTextView {
    /**
     * Default outline thickness
     */
    private val defaultStrokeWidth = 0f

    /**
     * The text outline color
     */
    private var strokeColor = 0

    /**
     * The text outline width
     */
    private var strokeWidth = 0f


    /**
     * Whether the outline is currently being drawn
     */
    private var isDrawing = false

    constructor(context: Context) : super(context) {
        initResources(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initResources(context, attrs)
    }

    /**
     * Initialize resources
     *
     * @param context Context passing on.
     * @param attrs   AttributeSet passing on.
     */
    private fun initResources(context: Context?, attrs: AttributeSet?) {
        // Without attributes, the outline takes the current text color and a width of 0, so no
        // outline is drawn.
        if (attrs != null) {
            val array = context?.obtainStyledAttributes(
                attrs,
                R.styleable.OutlineTextView
            )
            strokeColor = array!!.getColor(
                R.styleable.OutlineTextView_outlineColor,
                currentTextColor
            )
            // The width is read as a plain float rather than a dimension, so it is used directly
            // as pixels.
            strokeWidth = array.getFloat(
                R.styleable.OutlineTextView_outlineWidth,
                defaultStrokeWidth
            )
            array.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }
        setStrokeWidth(strokeWidth)
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    /**
     * Set text outline style
     *
     * @param unit  Unit passing on
     * @param width Outline width value.
     */
    fun setStrokeWidth(unit: Int, width: Float) {
        // Converts to pixels, for example TypedValue.COMPLEX_UNIT_DIP with width 2 at density 2
        // gives 4 px.
        strokeWidth = TypedValue.applyDimension(unit, width, context.resources.displayMetrics)
    }

    override fun invalidate() {
        // setTextColor in onDraw asks for a redraw, and ignoring it here keeps onDraw from
        // looping.
        if (isDrawing) {
            return
        } else {
            super.invalidate()
        }
    }

    fun Float.toPx(context: Context): Float {
        return this * context.resources.displayMetrics.scaledDensity + 0.5f
    }

    override fun onDraw(canvas: Canvas) {
        // A width of zero or less skips the outline and draws plain text.
        if (strokeWidth > 0) {
            isDrawing = true
            val paint = paint
            paint.style = Paint.Style.FILL
            super.onDraw(canvas)
            // Keeps the full color state list so the normal colors come back after the outline
            // pass.
            val currentColor = textColors
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(currentColor)
            isDrawing = false
        } else {
            super.onDraw(canvas)
        }
    }
}
