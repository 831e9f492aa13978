/*
 * Extension helpers for views, text fields, RecyclerViews and screen size. The sizing helpers
 * chain together: getDisplayMetrics reads the window metrics, getDisplayWidth and getDisplayHeight
 * pick one side, percent scales it, and the setScale functions write the result into the view's
 * existing layoutParams. The RecyclerView helpers attach decorations or scroll listeners and keep
 * no state of their own.
 */
package com.priberio.mytools.tools

import android.content.Context
import android.text.InputType
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberio.mytools.spanlayout.SpaceItemDecorator

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun TextView.string(): String = text.toString()

/**
 * Sets the raw input type, which changes the keyboard shown without replacing the view's key
 * listener or text transformation.
 */
fun EditText.setMultiLineCapSentencesAndDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
}

fun TextView.setMultiLineCapSentences() {
    setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE)
}

/**
 * The product is taken before the division, so the result truncates toward zero, for example
 * 1079.percent(33) is 35607 / 100 = 356.
 */
fun Int.percent(percent: Int): Int {
    return this * percent / 100
}

/**
 * Passing this as root with attachToRoot false lets the layout root's XML layout params be built
 * for this parent without adding the view.
 */
fun ViewGroup.inflate(view: Int): View {
    return LayoutInflater.from(context).inflate(view, this, false)
}

/**
 * With a null root, the inflated layout's own layout_width and layout_height are not turned into
 * layout params.
 */
fun View.inflate(view: Int): View {
    return LayoutInflater.from(context).inflate(view, null, false)
}


fun Context.getLinearVerticalLayoutManager(reverseLayout: Boolean = false): LinearLayoutManager {
    val linearVertical = LinearLayoutManager(this)
    linearVertical.orientation = LinearLayoutManager.VERTICAL
    linearVertical.reverseLayout = reverseLayout
    return linearVertical
}


fun Context.getLinearHorizontalLayoutManager(reverseLayout: Boolean = false): LinearLayoutManager {
    val linearhorizontal = LinearLayoutManager(this)
    linearhorizontal.orientation = LinearLayoutManager.HORIZONTAL
    linearhorizontal.reverseLayout = reverseLayout
    return linearhorizontal
}


fun Context.getGirdLayoutManager(spanCount: Int = 3): GridLayoutManager {
    return GridLayoutManager(this, spanCount)
}


/**
 * Always adds a vertical divider; if the drawable resource resolves to null, no decoration is
 * added at all.
 */
fun RecyclerView.setDivider(drawableRes: Int) {
    val divider = DividerItemDecoration(
        this.context,
        DividerItemDecoration.VERTICAL
    )
    val drawable = ContextCompat.getDrawable(this.context, drawableRes)
    drawable?.apply {
        divider.setDrawable(this)
        addItemDecoration(divider)
    }
}


fun Context.getDisplayMetrics(): DisplayMetrics {
    // The cast throws if the context returns no WindowManager.
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics
}


fun Context.getDisplayWidth(): Int {
    return this.getDisplayMetrics().widthPixels
}


fun Context.getDisplayHeight(): Int {
    return this.getDisplayMetrics().heightPixels
}


/**
 * Requires layoutParams to be set already, as it only changes the width field of the existing
 * object.
 */
fun View.setScaleWithDisplay(percent: Int) {
    layoutParams.width = context.getDisplayWidth().percent(percent)
}

fun View.setScaleHeightDisplay(percent: Int) {
    layoutParams.height = context.getDisplayHeight().percent(percent)
}

/**
 * Both sides use the same percent of their own display side, so the view keeps the screen's aspect
 * ratio rather than its own.
 */
fun View.setScaleDisplay(percent: Int) {
    setScaleHeightDisplay(percent)
    setScaleWithDisplay(percent)
}

// Ignores clicks that come within 500 ms of the previous accepted one.
infix fun View.setSingleClick(execution: () -> Unit) {
    // lastClickTime belongs to this one listener, and its start value of 0 lets the first click
    // always pass.
    setOnClickListener(object : View.OnClickListener {
        var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            if (System.currentTimeMillis() - lastClickTime < 500) return
            lastClickTime = System.currentTimeMillis()
            execution()
        }
    })
}


fun initItemDecoration(): SpaceItemDecorator = SpaceItemDecorator(
        10,
        10,
        10,
        10
    )

fun Context.mGridLayoutManager(index: Int): GridLayoutManager = GridLayoutManager(this@mGridLayoutManager, index)


fun RecyclerView.onLoadMore(callback: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast works for LinearLayoutManager and GridLayoutManager, which extends it; any
            // other layout manager throws ClassCastException.
            val itemCount =
                (recyclerView.layoutManager as LinearLayoutManager).itemCount
            val visibleItemCount =
                (recyclerView.layoutManager as LinearLayoutManager).childCount
            val firstVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Fires only while scrolling down. For example, with 20 items, 5 visible and the first
            // visible at 15, 15 - 0 check gives 20 - 5 = 15 <= 15, so it calls back. It fires
            // again on each later scroll event while this holds.
            if (dy > 0 && (itemCount - visibleItemCount) <= firstVisibleItem) {
                callback()
            }
        }
    })
}
