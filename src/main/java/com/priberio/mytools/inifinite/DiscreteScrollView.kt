/*
 * Recycler view that installs its own linear layout manager and snaps to one item per fling, like
 * a pager. The orientation comes from the dsv_orientation attribute and defaults to horizontal.
 */
package com.priberio.mytools.inifinite

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.R

class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteScrollView)
        val orientation = a.getInt(R.styleable.DiscreteScrollView_dsv_orientation, LinearLayoutManager.HORIZONTAL)
        a.recycle()
        layoutManager = LinearLayoutManager(context, orientation, false)
        // Attaching another snap helper to this view later would throw, because a RecyclerView
        // accepts only one fling listener.
        PagerSnapHelper().attachToRecyclerView(this)
    }
}
