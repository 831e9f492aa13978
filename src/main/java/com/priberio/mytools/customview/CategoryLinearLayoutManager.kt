/*
 * Linear layout manager that sizes each child along the scroll axis to a fixed fraction of the
 * RecyclerView's padded size. All three layout-param factories pass their result through the same
 * scaling step. So items get this size whether their params are defaults, converted from another
 * params type, or read from XML attributes.
 */
package com.priberio.mytools.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategoryLinearLayoutManager : LinearLayoutManager {

    /**
     * Fraction of the padded space given to each item; at 0.37, two whole items fill 0.74 of the
     * space, leaving room for part of a third.
     */
    private val ratio = 0.37f

    @JvmOverloads
    constructor(
        context: Context,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val defaultLayoutParams = super.generateDefaultLayoutParams()
        return scaledLayoutParams(defaultLayoutParams)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val defaultLayoutParams = super.generateLayoutParams(lp)
        return scaledLayoutParams(defaultLayoutParams)
    }

    override fun generateLayoutParams(
        c: Context,
        attrs: AttributeSet
    ): RecyclerView.LayoutParams {
        val defaultLayoutParams = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(defaultLayoutParams)
    }

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Only the main-axis dimension is overwritten, and the cross-axis size from the incoming
        // params is kept. Example: horizontal with width 1000 and 50 px padding on each side gives
        // 900 * 0.37 = 333 px. The size is taken from the RecyclerView's dimensions at the moment
        // the params are generated.
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                layoutParams.width = (getHorizontalSpace() * ratio).toInt()
            }

            RecyclerView.VERTICAL -> {
                layoutParams.height = (getVerticalSpace() * ratio).toInt()
            }
        }
        return layoutParams
    }

    private fun getHorizontalSpace(): Int {
        return width - paddingLeft - paddingRight
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }
}
