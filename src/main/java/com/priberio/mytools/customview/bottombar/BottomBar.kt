/*
 * Horizontal tab bar built from BottomItem entries. addItem collects the items, and initialise
 * inflates one equal-width view per item and wires its click to selectTab. updateViews sets each
 * tab's icon and selected state to match currentPosition. Choosing a different tab notifies the
 * listener, tapping the current tab reports a reselect, and the selected position is saved and
 * restored with the view state. Items added after initialise only appear once initialise runs
 * again.
 */
package com.priberio.mytools.customview.bottombar

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.priberio.mytools.R

class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prevPosition: Int)

        fun onTabUnselected(position: Int)

        fun onTabReselected(position: Int)
    }

    /**
     * Parcelable state that stores the selected position on top of the LinearLayout's own state.
     */
    class SavedState : BaseSavedState {
        val position: Int

        constructor(superState: Parcelable?, position: Int) : super(superState) {
            this.position = position
        }

        private constructor(parcel: Parcel) : super(parcel) {
            position = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    private val items = mutableListOf<BottomItem>()
    private val itemViews = mutableListOf<View>()
    private var listener: OnTabSelectedListener? = null
    /**
     * Starts at 0, so the first tab shows as selected before any tap, and selecting 0 first
     * reports a reselect.
     */
    private var currentPosition = 0

    init {
        orientation = HORIZONTAL
    }

    fun addItem(item: BottomItem) {
        items.add(item)
    }

    fun initialise() {
        // Clearing first means a second call rebuilds the tabs instead of duplicating them.
        removeAllViews()
        itemViews.clear()
        items.forEachIndexed { position, item ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_navigation_view, this, false)
            view.findViewById<TextView>(R.id.tv_title)?.text = item.title
            // Zero width with weight 1 makes the tabs share the bar's width equally.
            view.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            // Each click listener captures its own position, so it selects its own index.
            view.setOnClickListener { selectTab(position) }
            addView(view)
            itemViews.add(view)
        }
        updateViews()
    }

    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener?) {
        listener = onTabSelectedListener
    }

    fun setUpBottomBar(position: Int) {
        // Uses the same path as a tap, so the listener is notified here too; an out-of-range
        // position is ignored.
        selectTab(position)
    }

    private fun selectTab(position: Int) {
        if (position !in items.indices) return
        if (position == currentPosition) {
            listener?.onTabReselected(position)
            return
        }
        // The views are redrawn before the listener runs, so the new tab already shows as
        // selected; onTabSelected fires before onTabUnselected for the old tab.
        val previous = currentPosition
        currentPosition = position
        updateViews()
        listener?.onTabSelected(position, previous)
        listener?.onTabUnselected(previous)
    }

    private fun updateViews() {
        itemViews.forEachIndexed { index, view ->
            val selected = index == currentPosition
            // items and itemViews share indices because initialise builds one view per item, in
            // order.
            val item = items[index]
            view.isSelected = selected
            view.findViewById<ImageView>(R.id.img_View)
                ?.setImageResource(if (selected) item.selectedDrawable else item.unSelectedDrawableRes)
            view.findViewById<TextView>(R.id.tv_title)?.isSelected = selected
        }
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(), currentPosition)

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        // Passes the state through unchanged when it is not a SavedState.
        super.onRestoreInstanceState(savedState?.superState ?: state)
        if (savedState != null) {
            // A negative saved value becomes 0; restoring only redraws the tabs and does not
            // notify the listener.
            currentPosition = savedState.position.coerceAtLeast(0)
            updateViews()
        }
    }
}
