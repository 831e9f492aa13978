/*
 * Shows a vertical list of widget groups, each with a title and a horizontal row of widget
 * previews. The outer adapter binds one GroupByTypeWidget per row, and GroupViewWidget builds an
 * anonymous nested adapter over that group's listWidget. Each preview is an ItemMediumPreview,
 * which inflates the layout the widget supplies, sizes it from the group's width and height, and
 * fills any optional child views it finds by id: text rendered to bitmaps, a calendar, AM/PM
 * blocks, battery views and a day count. Tapping a preview image reports its WidgetChangeData
 * through the shared listener.
 */
package com.priberio.snapkit.ui.edit.childadapter

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norribex.mytheme_v2.databinding.ViewHolderDisocverBinding
import com.google.gson.Gson
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.layoutInflater
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.viewtobitmap.RecyclerViewToString
import com.priberio.snapkit.data.viewtobitmap.TextToString
import com.priberio.snapkit.data.viewtobitmap.ViewToBitmapModel
import com.priberio.snapkit.data.widget.GroupByTypeWidget
import com.priberio.snapkit.extensions.dataToString
import com.priberio.snapkit.extensions.widget.ImageUtils
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.ui.edit.WidgetChangeData

import java.util.Calendar
import java.util.concurrent.TimeUnit

class StyleAdapter(var data: List<GroupByTypeWidget>) :
    RecyclerView.Adapter<StyleAdapter.GroupViewWidget>() {
    var data2 = DataConfig.getDataCalendar(true)
    /**
     * Read by every ItemMediumPreview at click time, so setting it after binding still takes
     * effect; while it is null, clicks do nothing.
     */
    var listener: ItemListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewWidget {
        val binding = parent.layoutInflater().let { layoutInflater ->
            ViewHolderDisocverBinding.inflate(layoutInflater, parent, false)
        }
        return GroupViewWidget(binding)
    }

    override fun onBindViewHolder(holder: GroupViewWidget, position: Int) {
        // getOrNull leaves the holder unbound rather than throwing if the position is past the end
        // of data.
        data.getOrNull(position)?.let {
            holder.onBind(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Holds one group row; the preview size computed here is handed to every ItemMediumPreview
     * that its nested adapter creates.
     */
    inner class GroupViewWidget(val binding: ViewHolderDisocverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val width: Int
        val height: Int

        init {
            val context = binding.root.context
            // Previews are three quarters of the screen width, with height scaled by a fixed
            // factor: on a 1080 px screen, width = 810 and height = (810 × 0.47112462).toInt() =
            // 381.
            width = (DimensUtil.screenWidth(context) * 0.75).toInt()
            height = (width * 0.47112462f).toInt()
        }

        fun onBind(item: GroupByTypeWidget) {
            binding.imvIcon.gone()
            binding.txtSeeAll.gone()
            binding.txtTitle.text = MyUtilsWidget.getTitleByTypeWidget(item.type)
            // New WRAP_CONTENT params replace whatever params the title had in the inflated
            // layout, and only the start margin is set (to 0).
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginStart = 0
            binding.txtTitle.layoutParams = params
            // A new horizontal layout manager is created on each bind, so a recycled row shows its
            // previews in a horizontal row from the start.
            val linearLayoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvViewHolder.layoutManager = linearLayoutManager
            // Recycled holders keep their decorations, so the check stops a second spacer from
            // being added on rebind.
            if (binding.rcvViewHolder.itemDecorationCount == 0) {
                binding.rcvViewHolder.addItemDecoration(
                    SpaceItemDecorator(0, 0, 20, 0)
                )
            }
            // Gán adapter cho RecyclerView
            binding.rcvViewHolder.adapter = object : RecyclerView.Adapter<ItemMediumPreview>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int,
                ): ItemMediumPreview {
                    // The view type equals the position (see getItemViewType), so this picks the
                    // layout of the widget at that position; a null view_4x2 makes the !! throw.
                    val view = item.listWidget[viewType].widget?.view_4x2
                    return ItemMediumPreview(
                        LayoutInflater.from(parent.context).inflate(view!!, parent, false),
                        width,
                        height
                    )
                }

                override fun getItemCount(): Int {
                    return item.listWidget.size
                }

                override fun onBindViewHolder(holder: ItemMediumPreview, position: Int) {
                    item.listWidget.getOrNull(position)?.let {
                        holder.onBind(it, position)
                    }
                }

                // Returning the position gives each preview its own view type, so holders are only
                // reused for the same index and each always has that widget's own layout.
                override fun getItemViewType(position: Int): Int {
                    return position
                }

            }
        }
    }

    interface ItemListener {
        fun onItemClick(item: WidgetChangeData)
    }

    /**
     * When widthTarget and heightTarget are both given, previews take that fixed size and their
     * text is scaled by a ratio; otherwise they span nearly the whole screen at scale 1.
     */
    inner class ItemMediumPreview(var view: View, val widthTarget: Int?=null, val heightTarget: Int?=null) : RecyclerView.ViewHolder(view.rootView) {
        /**
         * Passed to RecyclerViewToString when an iv_calendar view is present.
         */
        private var data2 = DataConfig.getDataCalendar(true)

        fun onBind(model: WidgetChangeData, position: Int) {

            val parentLayout = view.findViewById<RelativeLayout>(R.id.parent_layout)
            parentLayout.gravity = Gravity.CENTER
            // Text scale passed to most TextToString calls below; it stays 1 unless both targets
            // are set.
            var ratio = 1f
            val imageView =
                view.findViewById<ImageView>(R.id.theme)
            // This file always passes the group holder's width and height, so this branch is the
            // one StyleAdapter uses.
            if (widthTarget != null && heightTarget != null) {
                val layoutParamsParentLayout = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                parentLayout?.layoutParams = layoutParamsParentLayout
                parentLayout?.gravity = Gravity.CENTER
                parentLayout?.layoutParams?.width = widthTarget
                parentLayout?.layoutParams?.height = heightTarget
                 // Scale relative to a screen-wide preview: with widthTarget 810, a 1080 px screen
                 // and 20 dp = 60 px, ratio = 810 / 1020 ≈ 0.794.
                 ratio =
                    widthTarget.toFloat() / (DimensUtil.screenWidth(view.context) - DimensUtil.dpToPx(20))

            }else{
                // Uses the pixel width minus 40 px, with the same height factor as
                // GroupViewWidget: a 1080 px screen gives 1040 × 489.
                val w = DimensUtil.screenWidth(App.appContext) - 40

                // Relies on the view already having layout params, which inflate(…, parent, false)
                // supplies from the parent.
                view.layoutParams.width = w
                view.layoutParams.height = (w* 0.47112462f).toInt()
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                imageView?.layoutParams = layoutParams
            }

            // Without both type and style, only the sizing above is applied; images, text, battery
            // and the day count are left untouched.
            if (model.type != null && model.style != null) {


                imageView?.apply {
                    if (model.url != null)
                        // Without a url the image gets the default widget background instead of a
                        // loaded picture.
                        ImageUtils.loadImageFromLink(view, this, model.getMediumImage())
                    else
                        setBackgroundResource(R.drawable.default_backgroundwidget)
                    setOnClickListener {
                        // The click reports the whole WidgetChangeData, not only its position.
                        listener?.onItemClick(model)
                    }
                }
                //setting the grid text
                if (view.findViewById<View>(R.id.textOnPic) != null) {
                    model.textType?.typeText4x2?.textOnPic?.let {
                        // Either branch ends with it.text as a String, with "null" when text is
                        // null.
                        val text:String =  if (!TextUtils.isEmpty(  it.text.toString().trim().toString()))
                            it.text ?: it.text.toString()
                        else
                            it.text.toString()
                        // This text is drawn at a fixed scale of 1f, not at ratio like the date
                        // fields below.
                        val s =  TextToString(it.fontSize, text, it.fontFamily, 1f, "#FFFFFF")
                        // Inside this let, model is the ViewToBitmapModel and data the JSON
                        // string; the outer WidgetChangeData model is in scope again after the
                        // block.
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.textOnPic)
                        imageView?.let {
                            // The loader gets the encoded JSON and the model object for this one
                            // image view.
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }

                }
                // Each block below does the same thing: if the layout has the view, take a text
                // style from typeText4x2, pair it with a value kept on App, and render white text
                // at scale ratio into that ImageView.
                if (view.findViewById<View>(R.id.iv_day_of_week) != null) {
                    model.textType?.typeText4x2?.textDayofWeek?.let {
                        val s =  TextToString(it.fontSize, App.dayOfWeekName, it.fontFamily, ratio, "#FFFFFF")
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.iv_day_of_week)
                        imageView?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }


                }
                // The month style, not a separate date style, is used for the date-month-year
                // text.
                if (view.findViewById<View>(R.id.iv_dateMonthYear) != null) {
                    model.textType?.typeText4x2?.textMonth?.let {
                        val s =  TextToString(it.fontSize, App.typeDateMonthYear, it.fontFamily, ratio, "#FFFFFF")
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.iv_dateMonthYear)
                        imageView?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }


                }
                // Uses the day-of-month style, the same one as iv_day_of_month below.
                if (view.findViewById<View>(R.id.ivMonthDayMonth) != null) {
                    model.textType?.typeText4x2?.textDayofMonth?.let {
                        val s =  TextToString(it.fontSize, App.typeMonthDayMonth, it.fontFamily, ratio, "#FFFFFF")
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.ivMonthDayMonth)
                        imageView?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }


                }
                if (view.findViewById<View>(R.id.iv_day_of_month) != null) {
                    model.textType?.typeText4x2?.textDayofMonth?.let {
                        val s =  TextToString(it.fontSize, App.dayOfMonth, it.fontFamily, ratio, "#FFFFFF")
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.iv_day_of_month)
                        imageView?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }


                }
                if (view.findViewById<View>(R.id.iv_month) != null) {
                    model.textType?.typeText4x2?.textMonth?.let {
                        // fontFamily!! throws if this style has no font family, whereas most other
                        // blocks pass it through as is.
                        val s =  TextToString(it.fontSize, App.monthName, it.fontFamily!!, ratio, "#FFFFFF")
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.iv_month)
                        imageView?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }


                }
                if (view.findViewById<View>(R.id.iv_month_short) != null) {
                    model.textType?.typeText4x2?.textMonth?.let {
                        val s =  TextToString(it.fontSize, App.monthSort, it.fontFamily, ratio, "#FFFFFF")
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.iv_month_short)
                        imageView?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }


                }
                if (view.findViewById<View>(R.id.iv_year) != null) {
                    model.textType?.typeText4x2?.textYear?.let {
                        // Like the month block, this throws when the year style has no font
                        // family.
                        val s =  TextToString(it.fontSize, App.yearName, it.fontFamily!!, ratio, "#FFFFFF")
                        val model =  ViewToBitmapModel(2, s)
                        val data = Gson().toJson(model).dataToString()
                        val imageView = view.findViewById<ImageView>(R.id.iv_year)
                        imageView?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                        }
                    }


                }

                if (view.findViewById<View>(R.id.iv_calendar) != null){
                    // The calendar is built from type and style (checked above) plus this holder's
                    // calendar data, and its ViewToBitmapModel uses code 3, not 2 as the text
                    // blocks do.
                    val s =  RecyclerViewToString(model.type, model.style, "#FFFFFF", data2)
                    val model =  ViewToBitmapModel(3, s)
                    val data = Gson().toJson(model).dataToString()
                    val imageView = view.findViewById<ImageView>(R.id.iv_calendar)
                    imageView?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, data, model)
                    }
                }
                //am pm
                if (Calendar.getInstance()[Calendar.AM_PM] == 0) {
                    view.findViewById<ImageView>(R.id.imgBlockAM)?.visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.imgBlockAM)
                        ?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    view.findViewById<ImageView>(R.id.imgBlockPM)?.visibility = View.INVISIBLE
                } else {
                    view.findViewById<ImageView>(R.id.imgBlockAM)?.visibility = View.INVISIBLE
                    view.findViewById<ImageView>(R.id.imgBlockPM)
                        ?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    view.findViewById<ImageView>(R.id.imgBlockPM)?.visibility = View.VISIBLE
                }

                view.findViewById<TextView>(R.id.tvAM)?.setTextColor(Color.parseColor("#" +"FFFFFF" ))
                view.findViewById<TextView>(R.id.tvPM)?.setTextColor(Color.parseColor("#" +"FFFFFF" ))

                //pin
                view.findViewById<TextView>(R.id.pin)?.text = App.battery
                // The battery text loses its % sign and is parsed as an Int; toInt throws if
                // anything but digits remains.
                view.findViewById<ProgressBar>(R.id.progress_bar)?.progress =
                     App.battery.replace("%", "").toInt()
                view.findViewById<ProgressBar>(R.id.progress_bar_horizontal)?.progress =
                     App.battery.replace("%", "").toInt()
                // These assignments replace the values just set, so both bars end up at App.pin.
                view.findViewById<ProgressBar>(R.id.progress_bar)?.progress =
                    App.pin
                view.findViewById<ProgressBar>(R.id.progress_bar_horizontal)?.progress =
                    App.pin


                view.findViewById<TextClock>(R.id.time)?.setTextColor(Color.parseColor("#" +"FFFFFF" ))
                view.findViewById<TextClock>(R.id.timeMinus)?.setTextColor(Color.parseColor("#" +"FFFFFF" ))
                // The pin text colour, icon and backgrounds all follow model.battery, not
                // App.battery or App.pin.
                view.findViewById<TextView>(R.id.pin)?.setTextColor(MyUtilsWidget.getColorPin(model.battery, view.context))
                view.findViewById<ImageView>(R.id.ivPin)?.setImageDrawable(ContextCompat.getDrawable(view.context,
                    MyUtilsWidget.getDrawablePin(model.battery)
                ))
                MyUtilsWidget.setBackgroundVerticalPin(model.battery, view)
                MyUtilsWidget.setBackgroundHorizontalPin(model.battery, view)


                //days since break-up
                val dateOfBirth = model.timeBreakUp
                // A timeBreakUp in the future would give a negative diff, so it is clamped to
                // zero instead. DAYS.convert truncates: 36 hours (129,600,000 ms) gives 1, and
                // 3 days (259,200,000 ms) gives 3.
                var diff = System.currentTimeMillis() - dateOfBirth
                if (diff < 0) {
                    diff = 0L
                }
                // Shows whole days since timeBreakUp followed by the days string, at size 10 with
                // the grid font for the style; model.style was checked non-null at the top of this
                // block.
                view.findViewById<ImageView>(R.id.imgBreakUp)?.apply {
                    ImageUtils.setBitmap(
                        this,
                        view.context,
                        "${
                            TimeUnit.DAYS.convert(
                                diff,
                                TimeUnit.MILLISECONDS
                            )
                        }${view.resources.getString(R.string.days)}",
                        10f,
                        DataConfig.getFontGrid(model.style!!),
                        Color.parseColor("#FFFFFF")
                    )
                }

            }
        }

    }
}
