/*
 * Shows a two-column grid of home-page widget previews. Positions divisible by 3 span both columns
 * and hold 4x2 items, the other positions are half-width 2x2 items, and every ninth position from
 * 9 on is a native-ad slot. The inner Adapter keeps only data items and maps adapter position p to
 * data index p - p / indexNative, which skips the ad slots. Because getItemViewType returns the
 * position itself, onCreateViewHolder can pick a layout from that item's type and style. A scroll
 * listener reports the first child's top offset through the callback and asks for the next page
 * near the end; refresh and insertData then replace or extend the list and clear isLoading.
 */
package com.priberio.snapkit.ui.fragment.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.widget.ImageUtils
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.ui.adapter.widget.Item2x2CommonViewHolder
import com.priberio.snapkit.ui.adapter.widget.Item4x2CommonViewHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RecycleViewTabWidget : RecyclerView {

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr)

    /**
     * It is first read in the init block when it is attached as the adapter, and by then spacing
     * and indexNative have already been assigned.
     */
    val customAdapter: Adapter by lazy {
        Adapter(context)
    }
    /**
     * Used both as the decorator gap on all four sides and in the holders' size math.
     */
    val spacing = 10
    /**
     * Both the ad-slot interval and the divisor in the position-to-data-index mapping.
     */
    val indexNative = 9


    init {
        setHasFixedSize(true)
        // Each position is its own view type, so the shared pool never hands a holder to another
        // position; this cache keeps up to 10 scrolled-off views that can reattach without
        // rebinding.
        setItemViewCacheSize(10)
        val manager = GridLayoutManager(this.context, 2)
        // Matches onCreateViewHolder: positions 0, 3, 6 and 9 (the ad) take both columns, while 1,
        // 2, 4 and 5 take one column each.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position != 0) {
                    if (position - position / indexNative == 0) {
                        return 2
                    } else if (position % 3 == 0) {
                        return 2
                    }
                    return 1
                }
                return 2
            }
        }

        addItemDecoration(SpaceItemDecorator(spacing, spacing, spacing, spacing))
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Despite the name, this holds the first attached child's top pixel offset, not a
                // position. It is 0 when there are no children and negative once that child is
                // partly above the top. onRefreshEnable receives this value.
                val firstVisibleItemPosition = recyclerView.getChildAt(0)?.top ?: 0
                val firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition < 0 && firstCompletelyVisibleItemPosition == 0) {
                    getLogInstance().e("on top")
                }
                customAdapter.callback?.onRefreshEnable(firstVisibleItemPosition)
                // Scroll callbacks with no movement, such as the one RecyclerView sends after a
                // layout, stop here, so only real scrolling can trigger loading.
                if (dx == 0 && dy == 0) return
                if (!customAdapter.hasNext) return
                val listumber = manager.itemCount
                val visiable = manager.childCount
                val fisrt = manager.findFirstVisibleItemPosition()
                getLogInstance().d("$listumber-$visiable-$fisrt")
                // Fires when the slots left after the first visible position fit among the
                // attached children. For example, 20 slots, 6 children and first visible 14 gives
                // 14 <= 14. isLoading is set before the callback so later scroll events don't
                // request again; refresh or insertData clear it.
                if (!customAdapter.isLoading && listumber - visiable <= fisrt) {
                    customAdapter.isLoading = true
                    customAdapter.callback?.onNextClickListener()

                }

            }
        })
        layoutManager = manager
        adapter = customAdapter
    }

    inner class Adapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        CoroutineScope {
        /**
         * Holds data items only; ad slots exist only in the position arithmetic.
         */
        val mListData: MutableList<HomePageWidgetData> = ArrayList()
        var isLoading = false
        /**
         * Starts false, so no page is requested until a caller sets it.
         */
        var hasNext = false

        inner class ItemNativeAdsViewHolder(val view: LayoutNativeBinding) :
            RecyclerView.ViewHolder(view.root) {
            /**
             * Fills nothing from the data; it only calls gone() on the layout's nativeView.
             */
            fun onBind() {
                val adView = view.nativeView
                adView.gone()
            }
        }

        /**
         * Fallback holder used when no 2x2 layout is registered for the item's type and style; it
         * shows item_need_update_to_using.
         */
        inner class ItemNewData2x2ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val binding: View = view

            fun onBind(item: HomePageWidgetData) {
                // Half the screen width minus 1.5 spacings, e.g. 540 - 15 = 525 on a 1080-wide
                // screen, used for both sides so the tile is square.
                val sizeItem = DimensUtil.screenWidth(App.appContext) / 2 - (spacing * 1.5).toInt()
                view.layoutParams.width = sizeItem
                view.layoutParams.height = sizeItem
                val imvBackground: AppCompatImageView = view.findViewById(R.id.imvBackground)
                val tvNewStyle = view.findViewById<TextView>(R.id.tvNewStyle)
                // A null, empty or blank textColor falls back to white; otherwise "#" is prefixed,
                // so "FF0000" becomes "#FF0000". Color.parseColor throws IllegalArgumentException
                // on text it can't parse.
                val textColor = item.textColor.let {
                    if (it.isNullOrEmpty() || it.isBlank()) "#FFFFFF" else "#$it"
                }
                tvNewStyle.setTextColor(Color.parseColor(textColor))
                ImageUtils.loadImageFromUrl(
                    view, imvBackground, SizeWidget.w2x2, item, sizeItem, sizeItem
                )

                // This placeholder doesn't report taps through callback; it opens the app by its
                // own package name.
                view.setSingleClick {
                    AppUtils.openApp(view.context, view.context.packageName)
                }

            }

        }

        inner class ItemNewData4x2ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val binding: View = view

            fun onBind(item: HomePageWidgetData) {
                val sizeItem =
                    DimensUtil.screenWidth(App.appContext) - spacing * 2
                // The height is the width scaled by a fixed factor: a 1080-wide screen gives width
                // 1060 and height 499 after truncation.
                val sizeItemHeight = (sizeItem * 0.47112462f).toInt()
                view.layoutParams.width = sizeItem
                view.layoutParams.height = sizeItemHeight
                val imvBackground: AppCompatImageView = view.findViewById(R.id.imvBackground)

                val tvNewStyle = view.findViewById<TextView>(R.id.tvNewStyle)
                // Same colour rule as the 2x2 placeholder.
                val textColor = item.textColor.let {
                    if (it.isNullOrEmpty() || it.isBlank()) "#FFFFFF" else "#$it"
                }
                tvNewStyle.setTextColor(Color.parseColor(textColor))
                ImageUtils.loadImageFromUrl(
                    view, imvBackground, SizeWidget.w4x2, item, sizeItem, sizeItemHeight
                )
                view.setSingleClick {
                    AppUtils.openApp(view.context, view.context.packageName)
                }

            }

        }


        var callback: onItemClick? = null
        /**
         * The getter reads job at call time, so job being declared below it does not matter.
         */
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.IO + job


        private var job: CompletableJob = Job()
        /**
         * Read once when the adapter is constructed; onCreateViewHolder looks up view_4x2 or
         * view_2x2 in it by WidgetType(type, style).
         */
        private var listLayoutWidgetByChau = MyUtilsWidget.initlocalData()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType equals the position. Ad slots are 9, 18, 27 and so on, and the >= check
            // keeps 0 out even though 0 % 9 == 0.
            if (viewType >= indexNative && viewType % indexNative == 0) {
                val layoutNativeBinding =
                    LayoutNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemNativeAdsViewHolder(layoutNativeBinding)
            } else if (viewType % 3 == 0) {
                // A missing entry or null layout falls back to the placeholder, while a null type
                // or style throws here. Position 12 reads data index 12 - 1 = 11.
                val view = listLayoutWidgetByChau[WidgetType(
                    mListData[viewType - viewType / indexNative].type!!,
                    mListData[viewType - viewType / indexNative].style!!
                )]?.view_4x2

                val viewHolder = if (view != null) {
                    Item4x2CommonViewHolder(
                        LayoutInflater.from(context).inflate(view, parent, false)
                    )
                } else {
                    ItemNewData4x2ViewHolder(
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_need_update_to_using, parent, false)
                    )
                }
                return viewHolder
            } else {
                val view = listLayoutWidgetByChau[WidgetType(
                    mListData[viewType - viewType / indexNative].type!!,
                    mListData[viewType - viewType / indexNative].style!!
                )]?.view_2x2
                val viewHolder = if (view != null) {
                    Item2x2CommonViewHolder(
                        LayoutInflater.from(context).inflate(view, parent, false)
                    )
                } else {
                    ItemNewData2x2ViewHolder(
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_need_update_to_using, parent, false)
                    )
                }

                return viewHolder
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            when (holder) {
                is Item4x2CommonViewHolder -> {

                    // The callback gets the data index, not the adapter position: a tap at
                    // position 20 reports 18.
                    holder.bind(mListData[position - position / indexNative]) {
                        callback?.itemClickListener(it, position - position / indexNative)
                    }
                }

                is ItemNativeAdsViewHolder -> {

                    holder.onBind()
                }

                is ItemNewData4x2ViewHolder -> {
                    holder.onBind(mListData[position - position / indexNative])
                }

                is ItemNewData2x2ViewHolder -> {
                    holder.onBind(mListData[position - position / indexNative])
                }

                is Item2x2CommonViewHolder -> {
                    holder.bind(mListData[position - position / indexNative]) {
                        callback?.itemClickListener(
                            it, position - position / indexNative
                        )
                    }
                }
            }


        }

        fun refresh(list: List<HomePageWidgetData>) {
            // Replacing the list and clearing isLoading lets load-more fire again for the new
            // list.
            mListData.clear()
            mListData.addAll(list)
            isLoading = false
            // Re-attaching the adapter drops holders inflated for the previous list's layouts.
            this@RecycleViewTabWidget.adapter = this
            notifyDataSetChanged()
        }

        fun insertData(list: List<HomePageWidgetData>) {
            // The whole-set notify also covers the ad slots that getItemCount adds as the size
            // grows: going from 8 to 10 items adds slot 9 as an ad and shifts item 9 to slot 10.
            mListData.addAll(list)
            isLoading = false
            notifyDataSetChanged()
        }

        // One native ad slot is inserted for every indexNative data items
        override fun getItemCount(): Int {
            // An empty list has no slots, not even ads; 18 items give 18 + 2 = 20 slots with ads
            // at 9 and 18.
            return if (mListData.size == 0) 0
            else mListData.size + (mListData.size / indexNative)
        }

        /**
         * This is how onCreateViewHolder learns the position. RecyclerView pools holders per type,
         * so a holder is never reused at another position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * itemClickListener receives the data index, onNextClickListener asks for the next page, and
     * onRefreshEnable receives the first child's top offset on every scroll event.
     */
    interface onItemClick {
        fun itemClickListener(dataItem: HomePageWidgetData, position: Int)
        fun onNextClickListener()
        fun onRefreshEnable(position: Int)
    }


}
