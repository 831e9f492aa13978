/*
 * Lays out items on a grid of square cells in which an item may cover several cells, scrolling
 * along one axis. computeRects places the items in adapter order, each at the first line and
 * column where its block fits. It caches the resulting rectangles along with the total content
 * length. fill then lays out only the rectangles that overlap the visible window at the current
 * scroll, and scrolling moves that window within the content. Rectangles are stored as cross and
 * main coordinates and are swapped into x and y only for horizontal layout.
 */
package com.priberio.mytools.spanlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpannedGridLayoutManager(
    val orientation: Orientation,
    val spans: Int
) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /**
     * Wraps a function that maps an adapter position to the number of cells the item covers.
     */
    class SpanSizeLookup(private val lookupFunction: (Int) -> SpanSize) {
        fun getSpanSize(position: Int): SpanSize = lookupFunction(position)
    }

    var spanSizeLookup: SpanSizeLookup? = null
        set(value) {
            // A new lookup invalidates the cached placements and requests a fresh layout.
            field = value
            cachedRects = null
            requestLayout()
        }

    /**
     * When true, cached rectangles survive later layouts as long as the item count and cell size
     * stay the same; otherwise onLayoutChildren recomputes them every time.
     */
    var itemOrderIsStable = false

    private var cachedRects: List<Rect>? = null
    /**
     * Cell size that produced cachedRects; a change in width invalidates the cache.
     */
    private var cachedCell = -1
    /**
     * Offset in pixels along the scrolling axis, measured from the start of the content.
     */
    private var scroll = 0
    /**
     * Total content length along the scrolling axis in pixels, set by computeRects.
     */
    private var contentLength = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically(): Boolean = orientation == Orientation.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == Orientation.HORIZONTAL

    /**
     * Pixels across the non-scrolling axis, excluding padding; this is split into spans cells.
     */
    private val crossSize: Int
        get() = if (orientation == Orientation.VERTICAL) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    private val mainSize: Int
        get() = if (orientation == Orientation.VERTICAL) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight

    private fun computeRects(itemCount: Int): List<Rect> {
        // Integer division, so 1000 px across 3 spans gives 333 px cells and leaves 1 px unused;
        // the same size is used on both axes.
        val cell = crossSize / spans
        cachedRects?.let { if (it.size == itemCount && cell == cachedCell) return it }
        val occupied = mutableListOf<BooleanArray>()
        val rects = ArrayList<Rect>(itemCount)
        for (position in 0 until itemCount) {
            val size = spanSizeLookup?.getSpanSize(position) ?: SpanSize(1, 1)
            // Widths are clamped to 1 through spans so every item fits on a line and the column
            // scan has at least one start; heights below 1 become 1.
            val span = size.width.coerceIn(1, spans)
            val length = size.height.coerceAtLeast(1)
            var line = 0
            var found = -1
            // Checks line by line, and left to right within each line, taking the first free
            // block; lines beyond the occupied ones are always free, so the loop ends.
            while (found < 0) {
                // For 3 spans and an item 2 cells wide, only the starts 0 and 1 are tried.
                for (start in 0..spans - span) {
                    if (fits(occupied, line, start, span, length)) {
                        found = start
                        break
                    }
                }
                if (found < 0) line++
            }
            // Marks the chosen cells, adding empty lines to the occupancy grid as needed.
            for (l in line until line + length) {
                while (occupied.size <= l) occupied.add(BooleanArray(spans))
                for (s in found until found + span) occupied[l][s] = true
            }
            rects.add(Rect(found * cell, line * cell, (found + span) * cell, (line + length) * cell))
        }
        // Content ends after the last line that any item touches.
        contentLength = occupied.size * cell
        cachedRects = rects
        cachedCell = cell
        return rects
    }

    private fun fits(occupied: List<BooleanArray>, line: Int, start: Int, span: Int, length: Int): Boolean {
        for (l in line until line + length) {
            // Lines that do not exist yet are empty, so any block fits there.
            val row = occupied.getOrNull(l) ?: continue
            for (s in start until start + span) if (row[s]) return false
        }
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scroll = 0
            return
        }
        // Dropping the cache lets changed span sizes take effect.
        if (!itemOrderIsStable) cachedRects = null
        computeRects(state.itemCount)
        // Keeps scroll in range after the content shrinks; content shorter than the viewport, such
        // as 900 px in 1200, pins it to 0.
        scroll = scroll.coerceIn(0, (contentLength - mainSize).coerceAtLeast(0))
        fill(recycler, state)
    }

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Detaches every view into scrap so the visible ones can be reattached at their new
        // positions.
        detachAndScrapAttachedViews(recycler)
        // Reuses the rectangles from onLayoutChildren unless the item count or cell size has
        // changed since.
        val rects = computeRects(state.itemCount)
        val insets = Rect()
        // Rectangles lying wholly outside the window from scroll to scroll + mainSize are skipped;
        // ones that only touch its edge are still laid out.
        rects.forEachIndexed { position, rect ->
            if (rect.bottom < scroll || rect.top > scroll + mainSize) return@forEachIndexed
            val view: View = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            // Width and height are screen x and y, so a horizontal layout swaps the main and cross
            // lengths; decoration insets shrink the measured size.
            val w = (if (orientation == Orientation.VERTICAL) rect.width() else rect.height()) - insets.left - insets.right
            val h = (if (orientation == Orientation.VERTICAL) rect.height() else rect.width()) - insets.top - insets.bottom
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w.coerceAtLeast(0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h.coerceAtLeast(0), View.MeasureSpec.EXACTLY)
            )
            if (orientation == Orientation.VERTICAL) {
                // Subtracting scroll shifts the content back as the list scrolls; the padding
                // offsets it from the parent's edges.
                layoutDecorated(view, paddingLeft + rect.left, paddingTop + rect.top - scroll, paddingLeft + rect.right, paddingTop + rect.bottom - scroll)
            } else {
                layoutDecorated(view, paddingLeft + rect.top - scroll, paddingTop + rect.left, paddingLeft + rect.bottom - scroll, paddingTop + rect.right)
            }
        }
        // Views still in scrap were not reused in this pass and go back to the pool; toList copies
        // the list first because recycling changes it.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = (contentLength - mainSize).coerceAtLeast(0)
        // Clamps at both ends and returns only the distance actually moved, which lets
        // RecyclerView detect an edge: from scroll 100 with a maximum of 150, a delta of 80 moves
        // 50.
        val target = (scroll + delta).coerceIn(0, max)
        val consumed = target - scroll
        scroll = target
        fill(recycler, state)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler, state)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler, state)

    /**
     * Scroll bar values are supplied only for the vertical axis.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scroll

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentLength

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = mainSize
}
