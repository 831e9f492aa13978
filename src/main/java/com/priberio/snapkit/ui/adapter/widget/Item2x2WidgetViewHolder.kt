/*
 * Binds one HomePageWidget record to a square 2x2 widget preview cell. bind sizes the cell, loads
 * the theme image, border and background color, and then renders each text, date and calendar part
 * as a bitmap: it builds a ViewToBitmapModel, serializes it with Gson into a key, and hands both
 * to ImageUtils.loadImageFromCustomLoader. Each part is guarded by its view being found, so the
 * layout inflated for the holder decides which parts appear, and one class serves several widget
 * designs. A single color string, worked out once per bind, is shared by every rendered text, the
 * AM/PM blocks, the clocks and the day counter. The bind ends with battery state, up to four grid
 * photos and a count of days elapsed.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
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
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.dataToString
import com.priberio.snapkit.extensions.widget.ImageUtils
import com.priberio.snapkit.extensions.widget.MyUtilsWidget

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Holds two values built once when the holder is created and reused on every bind: the text style
 * table and the calendar data.
 */
class Item2x2WidgetViewHolder(val view: View) : BaseWidgetHolder<HomePageWidget>(view) {
    /**
     * Table of text styles looked up by WidgetType(type, style). A lookup that finds nothing, or
     * finds no typeText2x2 entry, yields null, and the matching text part is then skipped.
     */
    private var listStyleTextByChau = MyUtilsWidget.initLocalTextWidget()
    /**
     * Read once when the holder is created and passed unchanged into every calendar render this
     * holder makes.
     */
    private var data2 = DataConfig.getDataCalendar(true)
    /**
     * Resets every part the view may hold, in a fixed order. Parts whose data is missing are
     * hidden or given a default, so a reused view does not keep the previous record's images. Text
     * parts are the exception: when their style is not found they are left untouched.
     */
    @SuppressLint("ClickableViewAccessibility", "CheckResult", "SetTextI18n")
    override fun bind(item: HomePageWidget, onItemClick: (HomePageWidget) -> Unit) {
        val parentLayout = view.findViewById<RelativeLayout>(R.id.parent_layout)
        //setting chieu dai cua item
        val width = DimensUtil.screenWidth(App.appContext) / 2 - 30
        // Width is half the screen width minus 30 pixels: a 1080 px screen gives 510. Height takes
        // the same value, so the cell is always square.
        view.layoutParams.width = width
        view.layoutParams.height = width
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val imvTheme = view.findViewById<ImageView>(R.id.theme)
        // The theme image fills the whole cell whatever size the layout gave it.
        imvTheme.layoutParams = layoutParams
        val imvBorder = view.findViewById<ImageView>(R.id.ivBorder)
        val bgColorView = view.findViewById<ImageView>(R.id.ivBgColor)
        // This return comes after the sizing, so a record without a type or style still gets a
        // square cell but keeps whatever the view showed before. Every later item.type!! and
        // item.style!! depends on this check having passed.
        if (item.type == null || item.style == null) return
        // A null path or a file that is not on disk shows the default drawable straight away. An
        // existing file is cropped to fill the view with 15 dp rounded corners. No disk cache is
        // used, so the file is decoded from disk on each bind. If decoding fails, the same default
        // drawable appears.
        if (item.pathImage != null) {
            val imageFile = File(item.pathImage!!)
            if (imageFile.exists()) {
                Glide.with(view.context)
                    .load(imageFile.absoluteFile)
                    .error(com.norribex.mytheme_v2.R.drawable.img_widget_2x2_default)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(15)))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                    )
                    .into(imvTheme)
            } else {
                imvTheme?.setImageResource(com.norribex.mytheme_v2.R.drawable.img_widget_2x2_default)
            }
        } else {
            imvTheme?.setImageResource(com.norribex.mytheme_v2.R.drawable.img_widget_2x2_default)
        }

        // bgBorder holds a drawable resource id. When it is absent the border view is set to gone,
        // so a border from an earlier record does not stay visible.
        if (item.bgBorder != null) {
            imvBorder?.visible()
            imvBorder.setImageResource(item.bgBorder!!)
        } else {
            imvBorder?.gone()
        }

        // The background color is rendered as a bitmap, not set as a plain color. The model's
        // first argument differs by content: 1 here, 2 for text, 3 for the calendar. The key
        // string is "data:" followed by the model's JSON, so two records with equal color data
        // produce equal keys.
        if (item.bgColor != null) {
            val bgColorModel = BgColorModel(
                item.bgColor!!, size = SizeWidget.w2x2
            )
            val bgColorData = ViewToBitmapModel(1, bgColorModel)
            val stringDataMarker = "data:" + Gson().toJson(bgColorData)
            bgColorView?.apply {
                visible()
                ImageUtils.loadImageFromCustomLoader(
                    view,
                    this,
                    stringDataMarker,
                    bgColorData
                )
            }
        } else {
            bgColorView?.apply {
                gone()
            }
        }

        // Color precedence: white by default, then textColor if it is not blank, then colorEdit
        // whenever it is non-null, even if empty. Example: textColor "FF0000" and colorEdit
        // "00FF00" give "#00FF00". Both fields are stored without the leading #. The result is
        // later passed to Color.parseColor, which throws IllegalArgumentException on a string it
        // cannot parse.
        var colorEdit = "#FFFFFF"
        if (item.textColor != null && item.textColor!!.isNotEmpty() && item.textColor!!.isNotBlank()) {
            colorEdit = "#${item.textColor}"
        }

        if (item.colorEdit != null) {
            colorEdit = "#${item.colorEdit}"
        }

        // Text drawn over the picture. Its size comes from the style entry, while its font and
        // text fall back to the style's defaults.
        view.findViewById<View>(R.id.textOnPic)?.let {
            val textToStringOnPic =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textOnPic
            if (textToStringOnPic != null) {
                // A null item.text becomes the string "null" here, which is not empty, so the
                // elvis operator then picks the style's default text. A blank or whitespace-only
                // text also falls to the default. Only real, non-blank text is drawn as given.
                val text =
                    if (!TextUtils.isEmpty(item.text.toString().trim())) item.text
                        ?: textToStringOnPic.text.toString() else
                        (textToStringOnPic.text.toString())
                val textToStringModel = TextToString(
                    textToStringOnPic.fontSize,
                    text,
                    item.font ?: textToStringOnPic.fontFamily,
                    1f,
                    textColor = colorEdit
                )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    )
                // The model's JSON is turned into the loader key by dataToString. The model itself
                // is passed as well, and the loader draws the bitmap from it.
                val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.textOnPic)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }

        // The date parts from here on share one pattern. Look up the style entry, stop if it is
        // absent, fill in the current value kept on App, apply the item's font if it has one and
        // the shared color, then render through the loader. This part shows App.dayOfWeekName.
        view.findViewById<View>(R.id.iv_day_of_week)?.let {
            val textToString =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textDayofWeek
            if (textToString != null) {
                val textToStringModel =
                    TextToString(
                        textToString.fontSize,
                        App.dayOfWeekName,
                        item.font ?: textToString.fontFamily,
                        1f,
                        textColor = colorEdit
                    )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    ); val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.iv_day_of_week)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }
        // Uses the month style entry, but renders App.typeDateMonthYear.
        view.findViewById<View>(R.id.iv_dateMonthYear)?.let {
            val textToString =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textMonth
            if (textToString != null) {
                val textToStringModel =
                    TextToString(
                        textToString.fontSize,
                        App.typeDateMonthYear,
                        item.font ?: textToString.fontFamily,
                        1f,
                        textColor = colorEdit
                    )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    ); val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.iv_dateMonthYear)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }
        // Uses the day-of-month style entry, with App.typeMonthDayMonth as the text.
        view.findViewById<View>(R.id.ivMonthDayMonth)?.let {
            val textToString =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textDayofMonth
            if (textToString != null) {
                val textToStringModel =
                    TextToString(
                        textToString.fontSize,
                        App.typeMonthDayMonth,
                        item.font ?: textToString.fontFamily,
                        1f,
                        textColor = colorEdit
                    )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    ); val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.ivMonthDayMonth)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }
        // Same style entry as ivMonthDayMonth, with App.dayOfMonth as the text.
        view.findViewById<View>(R.id.iv_day_of_month)?.let {
            val textToString =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textDayofMonth
            if (textToString != null) {
                val textToStringModel =
                    TextToString(
                        textToString.fontSize,
                        App.dayOfMonth,
                        item.font ?: textToString.fontFamily,
                        1f,
                        textColor = colorEdit
                    )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    ); val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.iv_day_of_month)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }
        // Full month name, in the month style.
        view.findViewById<View>(R.id.iv_month)?.let {
            val textToString =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textMonth
            if (textToString != null) {
                val textToStringModel =
                    TextToString(
                        textToString.fontSize,
                        App.monthName,
                        item.font ?: textToString.fontFamily,
                        1f,
                        textColor = colorEdit
                    )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    ); val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.iv_month)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }
        // Short month text App.monthSort, drawn in the same month style as the full name.
        view.findViewById<View>(R.id.iv_month_short)?.let {
            val textToString =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textMonth
            if (textToString != null) {
                val textToStringModel =
                    TextToString(
                        textToString.fontSize,
                        App.monthSort,
                        item.font ?: textToString.fontFamily,
                        1f,
                        textColor = colorEdit
                    )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    ); val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.iv_month_short)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }
        // Year text, using the style's textYear entry.
        view.findViewById<View>(R.id.iv_year)?.let {
            val textToString =
                listStyleTextByChau[WidgetType(item.type!!, item.style!!)]?.typeText2x2?.textYear
            if (textToString != null) {
                val textToStringModel =
                    TextToString(
                        textToString.fontSize,
                        App.yearName,
                        item.font ?: textToString.fontFamily,
                        1f,
                        textColor = colorEdit
                    )
                val textViewToModel =
                    ViewToBitmapModel(
                        2,
                        textToStringModel
                    ); val data = Gson().toJson(textViewToModel)
                val stringDataSticker: String = dataToString(data)
                view.findViewById<ImageView>(R.id.iv_year)?.apply {
                    ImageUtils.loadImageFromCustomLoader(
                        view,
                        this,
                        stringDataSticker,
                        textViewToModel
                    )
                }
            }
        }
        // The calendar needs no style lookup. It is rendered whenever the view exists, from the
        // type, style, shared color and the calendar data read at construction.
        view.findViewById<View>(R.id.iv_calendar)?.let {
            val textViewToModel =
                ViewToBitmapModel(
                    3, RecyclerViewToString(
                        item.type, item.style, colorEdit, data2
                    )
                ); val data = Gson().toJson(textViewToModel)
            val stringDataSticker: String = dataToString(data)
            view.findViewById<ImageView>(R.id.iv_calendar)?.apply {
                ImageUtils.loadImageFromCustomLoader(
                    view,
                    this,
                    stringDataSticker,
                    textViewToModel
                )
            }
        }
        // A tap hands back the record bound here. The listener is replaced on each bind, so it
        // always refers to the latest item.
        view.setOnClickListener {
            onItemClick.invoke(item)
        }

        // The battery text is the app-wide value App.battery, not the item's own battery field.
        view.findViewById<TextView>(R.id.pin)?.text = App.battery

        // AM or PM is read once, at bind time, from the default calendar. It does not change until
        // the next bind. The block not chosen is made INVISIBLE, not GONE, so it still takes its
        // space and the layout does not shift.
        if (java.util.Calendar.getInstance().get(java.util.Calendar.AM_PM) == java.util.Calendar.AM) {
            view.findViewById<ImageView>(R.id.imgBlockAM)?.visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgBlockAM)?.setBackgroundColor(Color.parseColor(colorEdit))
            view.findViewById<ImageView>(R.id.imgBlockPM)?.visibility = View.INVISIBLE
        } else {
            view.findViewById<ImageView>(R.id.imgBlockAM)?.visibility = View.INVISIBLE
            view.findViewById<ImageView>(R.id.imgBlockPM)?.setBackgroundColor(Color.parseColor(colorEdit))
            view.findViewById<ImageView>(R.id.imgBlockPM)?.visibility = View.VISIBLE
        }
        // Both labels always take the shared color, whichever half of the day is marked.
        view.findViewById<TextView>(R.id.tvAM)?.setTextColor(Color.parseColor(colorEdit))
        view.findViewById<TextView>(R.id.tvPM)?.setTextColor(Color.parseColor(colorEdit))

        // TextClock keeps its own time up to date, so only its color is set here.
        view.findViewById<TextClock>(R.id.time)?.setTextColor(Color.parseColor(colorEdit))
        view.findViewById<TextClock>(R.id.timeMinus)?.setTextColor(Color.parseColor(colorEdit))

        // Either progress bar may be missing from the layout. Both show App.pin.
        val progressBarV = view.findViewById<ProgressBar>(R.id.progress_bar)
        val progressBarH = view.findViewById<ProgressBar>(R.id.progress_bar_horizontal)
        progressBarV?.progress = App.pin
        progressBarH?.progress = App.pin
        // The pin label's color and icon come from item.battery, while its text and the bars come
        // from the App values.
        view.findViewById<TextView>(R.id.pin)
            ?.apply {
                setTextColor(
                    MyUtilsWidget.getColorPin(
                        item.battery,
                        view.context
                    )
                )
            }
        view.findViewById<ImageView>(R.id.ivPin)?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    MyUtilsWidget.getDrawablePin(item.battery)
                )
            )
        }
        view.findViewById<TextView>(R.id.pin)?.text = App.battery
        // Strips % before parsing, so "85%" gives 85. toInt throws NumberFormatException if
        // anything else that is not a number is left. The next line sets the same bar to App.pin,
        // which is the value it keeps.
        progressBarV?.progress = App.battery.replace("%", "").toInt()
        progressBarV?.progress = App.pin
        progressBarH?.progress = App.pin

        // The battery backgrounds are chosen from item.battery and applied by searching the whole
        // root view.
        MyUtilsWidget.setBackgroundVerticalPin(item.battery, view)
        MyUtilsWidget.setBackgroundHorizontalPin(item.battery, view)

        //widget multi picture
        val type = object : TypeToken<List<String>>() {}.type
        // A null listImageGrid becomes the text "null", which Gson parses to a null list. A
        // missing list or missing entry then yields the path "null", which does not exist on disk,
        // so Glide shows that slot's fallback drawable.
        val listImage = Gson().fromJson<List<String>>(item.listImageGrid.toString(), type)
        // Slots 0 to 3 fill the left, right, bottom-left and bottom-right images in that order.
        // Each slot has its own fallback drawable.
        view.findViewById<ImageView>(R.id.imgLeft)?.apply {
            Glide.with(view.context).asBitmap().load(
                File(listImage?.getOrNull(0).toString())
            )
                .error(R.drawable.anhtest1).into(this)
        }
        view.findViewById<ImageView>(R.id.imgRight)?.apply {
            Glide.with(view.context).asBitmap().load(
                File(listImage?.getOrNull(1).toString())
            )
                .error(R.drawable.anhtest2).into(this)
        }
        view.findViewById<ImageView>(R.id.imgLeftBottom)?.apply {
            Glide.with(view.context).asBitmap().load(
                File(listImage?.getOrNull(2).toString())
            )
                .error(R.drawable.anhtest2).into(this)
        }
        view.findViewById<ImageView>(R.id.imgRightBottom)?.apply {
            Glide.with(view.context).asBitmap().load(
                File(listImage?.getOrNull(3).toString())
            )
                .error(R.drawable.anhtest1).into(this)
        }
        //Widget breakUp
        // so sanh thoi gian hien tai va thoi gian truoc do de tinh ra so ngay
        var timeBreakUp = item.timeBreakUp
        // The elapsed time runs from item.timeBreakUp to now. A timestamp in the future or an
        // unset one counts as zero days.
        var currentTime = System.currentTimeMillis() - timeBreakUp
        if (currentTime < 0 || timeBreakUp <= 0) {
            currentTime = 0L
        }
        // DAYS.convert drops any part day: 129,600,000 ms (36 hours) shows as 1. The days string
        // is appended with no space between. The text is drawn at size 10 in the font that
        // DataConfig.getFontGrid returns for the style.
        view.findViewById<ImageView>(R.id.imgBreakUp)?.apply {
            ImageUtils.setBitmap(
                this,
                view.context,
                "${TimeUnit.DAYS.convert(currentTime, TimeUnit.MILLISECONDS)}${
                    view.resources.getString(
                        R.string.days
                    )
                }",
                10f, DataConfig.getFontGrid(item.style!!), android.graphics.Color.parseColor(colorEdit)
            )
        }

    }
}
