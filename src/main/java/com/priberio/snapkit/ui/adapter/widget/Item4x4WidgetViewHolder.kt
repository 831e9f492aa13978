/*
 * Binds a HomePageWidget to one 4x4 widget preview cell, sizing the cell from the screen width and
 * then filling whichever of its child views the inflated layout contains. Each child is handled in
 * one of three ways: Glide loads photos, text color and progress are set directly, or a
 * ViewToBitmapModel is built, serialized with Gson and passed with the target ImageView to
 * ImageUtils.loadImageFromCustomLoader. The model kind is 1 for the background color, 2 for each
 * text piece and 3 for the calendar. Text styles come from a per-holder map keyed by the item's
 * type and style. One text color, worked out once per bind, is shared by every text, clock, AM/PM
 * block and the break-up counter. An item missing type or style is not rendered and gets no click
 * listener.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.viewtobitmap.BgColorModel
import com.priberio.snapkit.data.viewtobitmap.RecyclerViewToString
import com.priberio.snapkit.data.viewtobitmap.TextToString
import com.priberio.snapkit.data.viewtobitmap.ViewToBitmapModel
import com.priberio.snapkit.data.widget.Calendar
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.TextType
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.dataToString
import com.priberio.snapkit.extensions.widget.ImageUtils
import com.priberio.snapkit.extensions.widget.MyUtilsWidget

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The holder keeps only two lookup structures between binds; everything else is read fresh from
 * the view and the item on each bind.
 */
class Item4x4WidgetViewHolder(val view: View) : BaseWidgetHolder<HomePageWidget>(view) {
    /**
     * Style table built once per holder and keyed by WidgetType(type, style). When an item's pair
     * has no entry, every text section below finds null and draws nothing, though the calendar and
     * the other views still render.
     */
    private var listStyleTextByChau: HashMap<WidgetType, TextType> = MyUtilsWidget.initLocalTextWidget()
    /**
     * Calendar data fetched once when the holder is created and reused for every bind. It is
     * passed unchanged into each kind-3 calendar model.
     */
    private var data2: ArrayList<Calendar> = DataConfig.getDataCalendar(true)
    /**
     * Work runs top to bottom in a fixed order: sizing, photo, border, background color, text
     * color, the text sections, calendar, time, battery, photo grid, break-up counter, then the
     * click listener. Every text section depends on colorText, so it must be set before them.
     */
    override fun bind(item: HomePageWidget, onItemClick: ((HomePageWidget) -> Unit)) {
        // The cell is as wide as the screen minus 15dp. Its height is the width scaled by a fixed
        // ratio; for example, a 1035 px width gives (1035 * 1.0486323).toInt() = 1085 px.
        view.layoutParams.width = DimensUtil.screenWidth(view.context) - DimensUtil.dpToPx(15)
        view.layoutParams.height = ((view.layoutParams.width *1.0486323f).toInt())

        var parent = view.findViewById<RelativeLayout>(R.id.parent_background)
        // Fresh MATCH_PARENT params are assigned to the theme image on every bind, so it always
        // fills its container whatever size it had before.
        var layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        var theme = view.findViewById<ImageView>(R.id.theme)
        theme.layoutParams = layoutParams

        var ivBorder = view.findViewById<ImageView>(R.id.ivBorder)
        // Declared nullable, so a layout without this view only skips the background-color step.
        var ivBgColor : ImageView? = view.findViewById(R.id.ivBgColor)

        // When type or style is null nothing below runs and the click listener is cleared, so the
        // recycled view keeps whatever it last showed; the later type!! and style!! rely on this
        // check.
        var check = item.type == null || item.style == null
        if (!check) {
            // The photo is loaded only when a path is set and the file is still on disk. Otherwise
            // the default 4x4 drawable is shown.
            if (item.pathImage != null && File(item.pathImage!!).exists()) {
                val imageFile = File(item.pathImage!!)
                val uri = imageFile.absoluteFile
                // The image is center-cropped and then given 15dp rounded corners.
                // DiskCacheStrategy.NONE keeps Glide's disk cache out of it, so a file rewritten
                // at the same path is decoded again rather than read from a disk cache entry. The
                // error drawable covers files that exist but cannot be decoded.
                Glide.with(view.context)
                    .load(uri)
                    .error(com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(DimensUtil.dpToPx(15))
                        ).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                    )
                    .into(theme)
            } else {
                theme?.setImageResource(com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
            }

            // bgBorder is used as a drawable resource id. The border is hidden when there is none,
            // so a recycled cell does not keep a previous item's frame.
            if (item.bgBorder != null) {
                ivBorder?.visibility = View.VISIBLE
                ivBorder.setImageResource(item.bgBorder!!)
            } else {
                ivBorder?.gone()
            }

            // The background color is never drawn directly. It is wrapped as kind 1 with size
            // w4x4, turned to JSON with a literal "data:" prefix, and rendered into ivBgColor by
            // the custom loader.
            if (item.bgColor != null) {
                ivBgColor?.visible()
                var colorValue = item.bgColor!!
                var data = BgColorModel(colorValue,SizeWidget.w4x4)
                var myModel4 = ViewToBitmapModel(1,data)
                val jsonMyModel4 = Gson().toJson(myModel4)
                val dataString = "data:$jsonMyModel4"

                ivBgColor?.let {
                    it.visible()
                    ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel4)
                }
            } else {
                ivBgColor?.gone()
            }

            /*---Set color---*/
            var colorText = "#FFFFFF"
            if (!item.textColor.isNullOrEmpty() &&!item.textColor.isNullOrBlank()) {
                colorText = "#" + item.textColor
            }

            if (item.colorEdit != null) {
                colorText = "#" + item.colorEdit
            }

            //---TextOnPic---
            if (view.findViewById<View>(R.id.textOnPic) != null) {
                // The style block for this section is looked up by the item's type and style. A
                // missing entry, or a missing textOnPic inside it, skips the section.
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textOnPic
                if (text != null) {
                        // If item.text is null, its toString() is the non-empty "null", so the
                        // first branch runs and the Elvis supplies the style's default text. A
                        // blank text takes the else branch and also gets the default, so only real
                        // non-blank text is shown as typed.
                        var text1 = if (item.text.toString().trim().isNotEmpty()) {
                            item.text ?: text.text.toString()
                        } else {
                            text.text.toString()
                        }

                        // Size     - 1
                        // text     - 2
                        // font     - 3
                        // opacity  - 4
                        // color    - 5

                        val style = text.fontSize
                        // An item-level font wins over the style's font family; the font size
                        // always comes from the style.
                        val font = item.font ?: text.fontFamily
                        val color: String = colorText
                        // Kind 2 is a text render. The TextToString arguments follow the order in
                        // the comment above, with opacity fixed at 1.0f.
                        var myModel = ViewToBitmapModel(2,
                            TextToString(
                                style,
                                text1,
                                font,
                                1.0f,
                                color
                            )
                        )
                        // The model goes to the loader twice: once as the JSON data string built
                        // with dataToString() and once as the object itself.
                        val jsonMyModel = Gson().toJson(myModel)
                        val dataString = jsonMyModel.dataToString()

                        view.findViewById<ImageView>(R.id.textOnPic)?.let {
                            ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                        }
                }
            }

            //---DayofWeek---
            if (view.findViewById<View>(R.id.iv_day_of_week) != null) {
                // Every text section from here on follows the same pattern as textOnPic. Only the
                // style slot and the text source change, and the text here comes from
                // App.dayOfWeekName rather than from the item.
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textDayofWeek
                if (text != null) {
                    val text1 = App.dayOfWeekName
                    // Size     - 1
                    // text     - 2
                    // font     - 3
                    // opacity  - 4
                    // color    - 5
                    var color = colorText
                    val style = text.fontSize
                    val font = item.font ?: text.fontFamily
                    val opacity: Float = 1.0f
                    var myModel = ViewToBitmapModel(2,
                        TextToString(
                            style,
                            text1,
                            font,
                            opacity,
                            color
                        )
                    )
                    val jsonMyModel = Gson().toJson(myModel)
                    val dataString = jsonMyModel.dataToString()

                    view.findViewById<ImageView>(R.id.iv_day_of_week)?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                    }
                }
            }

            //---DateMonthYear---
            if (view.findViewById<View>(R.id.iv_dateMonthYear) != null) {
                // The combined date text from App.typeDateMonthYear is drawn with the textMonth
                // style slot, not a slot of its own.
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textMonth
                if (text != null) {
                    val text1 = App.typeDateMonthYear
                    // Size     - 1
                    // text     - 2
                    // font     - 3
                    // opacity  - 4
                    // color    - 5

                    val color = colorText
                    val style = text.fontSize
                    val font = item.font ?: text.fontFamily
                    val opacity: Float = 1.0f
                    var myModel = ViewToBitmapModel(2,
                        TextToString(
                            style,
                            text1,
                            font,
                            opacity,
                            color
                        )
                    )
                    val jsonMyModel = Gson().toJson(myModel)
                    val dataString = jsonMyModel.dataToString()

                    view.findViewById<ImageView>(R.id.iv_dateMonthYear)?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                    }
                }
            }


            //---MonthDayMonth---
            if (view.findViewById<View>(R.id.ivMonthDayMonth) != null) {
                // The App.typeMonthDayMonth text borrows the textDayofMonth style slot.
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textDayofMonth
                if (text != null) {
                    val text1 = App.typeMonthDayMonth
                    // Size     - 1
                    // text     - 2
                    // font     - 3
                    // opacity  - 4
                    // color    - 5
                    var color = colorText
                    val style = text.fontSize
                    val font = item.font ?: text.fontFamily
                    val opacity: Float = 1.0f
                    var myModel = ViewToBitmapModel(2,
                        TextToString(
                            style,
                            text1,
                            font,
                            opacity,
                            color
                        )
                    )
                    val jsonMyModel = Gson().toJson(myModel)
                    val dataString = jsonMyModel.dataToString()

                    view.findViewById<ImageView>(R.id.ivMonthDayMonth)?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                    }
                }
            }


            //---dayOfMonth---
            if (view.findViewById<View>(R.id.iv_day_of_month) != null) {
                // Day-of-month uses the textDayofMonth style, as on the home-screen widget.
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textDayofMonth
                if (text != null) {
                    val text1 = App.dayOfMonth
                    // Size     - 1
                    // text     - 2
                    // font     - 3
                    // opacity  - 4
                    // color    - 5
                    var color = colorText
                    val style = text.fontSize
                    val font = item.font ?: text.fontFamily
                    val opacity: Float = 1.0f
                    var myModel = ViewToBitmapModel(2,
                        TextToString(
                            style,
                            text1,
                            font,
                            opacity,
                            color
                        )
                    )
                    val jsonMyModel = Gson().toJson(myModel)
                    val dataString = jsonMyModel.dataToString()

                    view.findViewById<ImageView>(R.id.iv_day_of_month)?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                    }
                }
            }

            //---Month---
            if (view.findViewById<View>(R.id.iv_month) != null) {
                // The full month name from App.monthName uses the textMonth style, which is shared
                // with the short-month and date sections.
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textMonth
                if (text != null) {
                    val text1 = App.monthName
                    // Size     - 1
                    // text     - 2
                    // font     - 3
                    // opacity  - 4
                    // color    - 5
                    var color = colorText
                    val style = text.fontSize
                    val font = item.font ?: text.fontFamily
                    val opacity: Float = 1.0f
                    var myModel = ViewToBitmapModel(2,
                        TextToString(
                            style,
                            text1,
                            font,
                            opacity,
                            color
                        )
                    )
                    val jsonMyModel = Gson().toJson(myModel)
                    val dataString = jsonMyModel.dataToString()

                    view.findViewById<ImageView>(R.id.iv_month)?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                    }
                }
            }

            // The short month text from App.monthSort also uses the textMonth style slot.
            if (view.findViewById<View>(R.id.iv_month_short) != null) {
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textMonth
                if (text != null) {
                    val text1 = App.monthSort
                    // Size     - 1
                    // text     - 2
                    // font     - 3
                    // opacity  - 4
                    // color    - 5

                    val color = colorText
                    val style = text.fontSize
                    val font = item.font ?: text.fontFamily
                    val opacity: Float = 1.0f
                    var myModel = ViewToBitmapModel(2,
                        TextToString(
                            style,
                            text1,
                            font,
                            opacity,
                            color
                        )
                    )
                    val jsonMyModel = Gson().toJson(myModel)
                    val dataString = jsonMyModel.dataToString()

                    view.findViewById<ImageView>(R.id.iv_month_short)?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                    }
                }
            }

            //---Year---
            if (view.findViewById<View>(R.id.iv_year) != null) {
                // The year text from App.yearName uses its own textYear style slot.
                val text =
                    listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText4x4?.textYear
                if (text != null) {
                    val text1 = App.yearName
                    // Size     - 1
                    // text     - 2
                    // font     - 3
                    // opacity  - 4
                    // color    - 5
                    val color = colorText
                    val style = text.fontSize
                    val font = item.font ?: text.fontFamily
                    val opacity: Float = 1.0f
                    var myModel = ViewToBitmapModel(2,
                        TextToString(
                            style,
                            text1,
                            font,
                            opacity,
                            color
                        )
                    )
                    val jsonMyModel = Gson().toJson(myModel)
                    val dataString = jsonMyModel.dataToString()

                    view.findViewById<ImageView>(R.id.iv_year)?.let {
                        ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                    }
                }
            }

            //---Calendar---
            if (view.findViewById<View>(R.id.iv_calendar) != null) {
                // Unlike the text sections, the calendar does not consult the style map. It
                // renders whenever the view exists, using the raw type and style plus the shared
                // calendar data.
                var color = colorText

                val style = item.type
                val size = item.style


                // Kind 3 carries type, style, the text color string and the whole calendar list.
                var myModel = ViewToBitmapModel(3,
                    RecyclerViewToString(
                        style,
                        size,
                        color,
                        data2
                    )
                )
                val jsonMyModel = Gson().toJson(myModel)
                val dataString = jsonMyModel.dataToString()

                view.findViewById<ImageView>(R.id.iv_calendar)?.let {
                    ImageUtils.loadImageFromCustomLoader(view, it, dataString, myModel)
                }
            }

            //---TIME---
            val am = java.util.Calendar.getInstance()
            // Only the visible block gets colorText as its background. The other block is made
            // INVISIBLE rather than GONE, so it keeps its space and the layout does not shift
            // between AM and PM.
            if (am.get(java.util.Calendar.AM_PM) == java.util.Calendar.AM) {
                view.findViewById<ImageView>(R.id.imgBlockAM)?.visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.imgBlockAM)?.setBackgroundColor(Color.parseColor(colorText))
                view.findViewById<ImageView>(R.id.imgBlockPM)?.visibility = View.INVISIBLE
            } else {
                view.findViewById<ImageView>(R.id.imgBlockAM)?.visibility = View.INVISIBLE
                view.findViewById<ImageView>(R.id.imgBlockPM)?.setBackgroundColor(Color.parseColor(colorText))
                view.findViewById<ImageView>(R.id.imgBlockPM)?.visibility = View.VISIBLE
            }

            view.findViewById<TextView>(R.id.tvAM)?.setTextColor(Color.parseColor(colorText))
            view.findViewById<TextView>(R.id.tvPM)?.setTextColor(Color.parseColor(colorText))

            // The battery text and both progress bars read the app-wide App values, not the item.
            // The item's own battery value only drives the colors and icons below.
            view.findViewById<TextView>(R.id.pin)?.text = App.battery
            view.findViewById<ProgressBar>(R.id.progress_bar)?.progress = App.pin
            view.findViewById<ProgressBar>(R.id.progress_bar_horizontal)?.progress = App.pin
            // Only the color of the TextClock views is set here; the clocks show the time
            // themselves.
            view.findViewById<TextClock>(R.id.time)?.setTextColor(Color.parseColor(colorText))

            view.findViewById<TextClock>(R.id.timeMinus)?.setTextColor(Color.parseColor(colorText))

            //---Color Pin---
            view.findViewById<TextView>(R.id.pin)?.setTextColor(MyUtilsWidget.getColorPin(item.battery,view.context))

            // The battery icon resource is chosen from item.battery, just as the battery text
            // color on the line above is.
            view.findViewById<ImageView>(R.id.ivPin)?.setImageDrawable(ContextCompat.getDrawable(
                view.context,
                MyUtilsWidget.getDrawablePin(item.battery)
            ))

            //---Set Background Pin---
                MyUtilsWidget.setBackgroundVerticalPin(item.battery, view)
                // Along with the vertical call on the line above, this receives the whole cell
                // view, so each helper finds and styles its own child views from item.battery.
                MyUtilsWidget.setBackgroundHorizontalPin(item.battery, view)

                //---Set ImageView---
                val type = object : TypeToken<List<String>>() {}.type
                // The grid paths are recovered by parsing the string form of item.listImageGrid as
                // a JSON list of strings. If that string is the JSON literal null, Gson returns
                // null and all four grid slots below are skipped.
                val listImageGrid: List<String>? =
                    Gson().fromJson(item.listImageGrid.toString(), type)

                // Slots map to list positions 0 to 3: left, right, left-bottom, right-bottom.
                // getOrNull means a shorter list leaves the later slots untouched, so they keep
                // whatever the recycled view last showed.
                val imgLeftParm = view.findViewById<ImageView>(R.id.imgLeft)
                if (imgLeftParm != null && listImageGrid != null) {
                    listImageGrid.getOrNull(0)?.let {
                        // Each path is loaded as a bitmap from a local file. Its slot's fixed
                        // placeholder drawable is shown if loading fails.
                        Glide.with(view.context)
                            .asBitmap()
                            .load(File(it))
                            .error(R.drawable.anhtest1)
                            .into(imgLeftParm)
                    }
                }

                val imgRightParm = view.findViewById<ImageView>(R.id.imgRight)
                if (imgRightParm != null && listImageGrid != null) {
                    listImageGrid.getOrNull(1)?.let {
                        Glide.with(view.context)
                            .asBitmap()
                            .load(File(it))
                            .error(R.drawable.anhtest2)
                            .into(imgRightParm)
                    }
                }

                val imgLeftBottomParm = view.findViewById<ImageView>(R.id.imgLeftBottom)
                if (imgLeftBottomParm != null && listImageGrid != null) {
                    listImageGrid.getOrNull(2)?.let {
                        Glide.with(view.context)
                            .asBitmap()
                            .load(File(it))
                            .error(R.drawable.anhtest2)
                            .into(imgLeftBottomParm)
                    }
                }

                val imgRightBottomParm = view.findViewById<ImageView>(R.id.imgRightBottom)
                if (imgRightBottomParm != null && listImageGrid != null) {
                    listImageGrid.getOrNull(3)?.let {
                        Glide.with(view.context)
                            .asBitmap()
                            .load(File(it))
                            .error(R.drawable.anhtest1)
                            .into(imgRightBottomParm)
                    }
                }


                //---Break Up---
                var timeBreakUp = item.timeBreakUp

                // A timeBreakUp later than now would give a negative span; in that case the span
                // is treated as zero, so a negative count is never shown.
                var timePass = System.currentTimeMillis() - timeBreakUp
                if (timePass < 0) {
                    timePass = 0
                }
                // TimeUnit.DAYS.convert truncates toward zero. For example, 36 hours (129,600,000
                // ms) gives "1", and anything under 24 hours gives "0".
                var day = TimeUnit.DAYS.convert(timePass, TimeUnit.MILLISECONDS).toString()

                // The day count is joined directly to the localized days string; any spacing has
                // to come from the resource itself.
                var text = day + view.resources.getString(R.string.days)
                // Unlike the kind-2 text models, the counter is drawn straight into the image with
                // a fixed 10f size, a font chosen by item.style and the parsed text color.
                view.findViewById<ImageView>(R.id.imgBreakUp)?.let {
                    ImageUtils.setBitmap(
                        it,
                        view.context,
                        text,
                        10f,
                        DataConfig.getFontGrid(item.style!!),
                        Color.parseColor(colorText)
                    )
                }

            // The listener captures this bind's item, so a rebound cell always reports its current
            // item.
            view.setOnClickListener {
                onItemClick(item)
            }
        } else {
            // Clearing the listener stops a recycled cell from reporting the previous item when it
            // is showing one that was not rendered.
            view.setOnClickListener(null)
        }
    }
}
