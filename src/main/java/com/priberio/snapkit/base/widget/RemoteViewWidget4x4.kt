/*
 * Renders a 4x4 home-screen widget into RemoteViews by drawing most content off screen. Text
 * fields and calendars are inflated as ordinary views, captured as bitmaps and set on image views
 * of the remote layout. setupView reads the HomePageWidget. It picks the theme image from a file
 * on disk, a bundled asset for types 7 and 8, or a default drawable. It then applies colors and
 * battery state and wires the start, pause and reset buttons as broadcasts to Widget4x4Provider,
 * keyed by appWidgetId. The class is also a CoroutineScope on Dispatchers.IO tied to job, so
 * cancelling job cancels coroutines launched from it.
 */
package com.priberio.snapkit.base.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface

import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.constant.Const
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.viewtobitmap.RecyclerViewToString
import com.priberio.snapkit.data.viewtobitmap.TextToString
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.TextStyle
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.databinding.RcvCalendarBinding
import com.priberio.snapkit.databinding.TextOnPicBinding
import com.priberio.snapkit.extensions.ACTION_PAUSE_COUNT
import com.priberio.snapkit.extensions.ACTION_RESET_COUNT
import com.priberio.snapkit.extensions.ACTION_START_COUNT
import com.priberio.snapkit.extensions.BitmapUtil
import com.priberio.snapkit.extensions.centerCropBitmap
import com.priberio.snapkit.extensions.widget.ImageUtils
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.ui.activity.ViewFlashActivity
import com.priberio.snapkit.ui.adapter.widget.CalendarAdapter4x2NewUI
import com.priberio.snapkit.ui.fragment.widget.ItemDecorationRecycleView
import com.priberio.snapkit.ui.widget.Widget4x4Provider

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * RemoteViews for one 4x4 home-screen widget, built like the 2x2 and 4x2 ones from a
 * HomePageWidget at the 4x4 sizes divided by scaleRatio; statusCount 1/2/3 runs, pauses or resets
 * the chronometer.
 */
class RemoteViewWidget4x4(
    var context: Context,
    var widgetModel: HomePageWidget,
    private val idLayout: Int,
    private val scaleRatio: Int,
    private val appWidgetId: Int,
    private val statusCount: Int = 0
) : BaseRemoteViews(context.packageName, idLayout), CoroutineScope {

    /**
     * These sizes are full scale, and every use divides them by scaleRatio with integer division.
     * A ratio of 2 draws the theme at half the width, half the height and half the corner radius.
     */
    companion object {
        const val CORNER_THEME = Const.CORNER
        const val HEIGHT_URL = Const.HEIGHT_BIG
        const val WIDTH_URL = Const.WIDTH_BIG
        /**
         * Request code for the tap-to-open activity PendingIntent; the button broadcasts use
         * appWidgetId instead.
         */
        const val REQUEST_CODE = 101
        /**
         * Both battery bars take App.pin as their progress against this maximum.
         */
        const val MAX_PROGRESS = 100
    }

    /**
     * Parent job of the scope; cancelling it cancels every coroutine started with this widget as
     * scope.
     */
    val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override fun setupView(): RemoteViews {
        // This inflated layout is never attached. It is used only to look up the chronometer and
        // battery bars, and a failed inflation leaves it null, so those lookups are skipped.
        val view: View? = try {
            LayoutInflater.from(context).inflate(idLayout, null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        logInstance.d("vao update 4x4")

        // Per-type text styles, looked up further down by the model's type and style.
        val list = MyUtilsWidget.initLocalTextWidget()
        val data = DataConfig.getDataCalendar(true)
        val padding = context.resources.getDimensionPixelSize(R.dimen.size_5)
        setViewPadding(R.id.parent, padding, padding, padding, padding)

        // Kept as the fallback image in case capturing the type 6 collage fails further down.
        var bitmapTheme: Bitmap? = null
        val fileTheme = widgetModel.pathImage?.let { File(it) }
        // A user image on disk is rotated by its EXIF tag, center-cropped to the scaled size and
        // given rounded corners. With scaleRatio 2 it is cropped to WIDTH_URL/2 by HEIGHT_URL/2.
        if (fileTheme != null && fileTheme.exists()) {
            bitmapTheme = BitmapFactory.decodeFile(fileTheme.absolutePath)
            val rotated = bitmapTheme?.let { rotateByExif(fileTheme, it) }
            setImageViewBitmap(
                R.id.theme,
                rotated?.let { centerCropBitmap(it, WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio) }
                    ?.let { BitmapUtil.getRoundedCornerBitmap(it, CORNER_THEME / scaleRatio) }
            )
        } else if (fileTheme == null && (widgetModel.type == 7 || widgetModel.type == 8)) {
            bitmapTheme = context.assets.open("${widgetModel.type}/${widgetModel.style}/Big.png").use {
                BitmapFactory.decodeStream(it)
            }
            setImageViewBitmap(
                R.id.theme,
                bitmapTheme?.let {
                    BitmapUtil.getRoundedCornerBitmap(
                        Bitmap.createScaledBitmap(it, WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio, true),
                        CORNER_THEME / scaleRatio
                    )
                }
            )
        } else {
            setImageViewResource(R.id.theme, com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
        }

        // A background color is drawn as its own bitmap at the theme's scaled size and corner
        // radius.
        widgetModel.bgColor?.let {
            setImageViewBitmap(
                R.id.ivBgColor,
                BitmapUtil.drawBackgroundColor(
                    WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio, it, CORNER_THEME / scaleRatio
                )
            )
        }
        // A border resource also makes the border view visible; without one, the border keeps the
        // visibility the layout gives it.
        widgetModel.bgBorder?.let {
            setViewVisibility(R.id.ivBorder, View.VISIBLE)
            setImageViewResource(R.id.ivBorder, it)
        }

        // The edit color takes priority over the model's text color, and either one is prefixed
        // with '#', so "FF0000" becomes "#FF0000"; the string resource fallback is used as it is.
        val color = when {
            widgetModel.colorEdit != null -> "#${widgetModel.colorEdit}"
            widgetModel.textColor?.isNotBlank() == true -> "#${widgetModel.textColor}"
            else -> context.getString(R.string.white)
        }
        val font = widgetModel.font
        // If the color fails to parse, the four clock texts keep their layout color and the error
        // is only logged.
        try {
            setTextColor(R.id.time, Color.parseColor(color.trim()))
            setTextColor(R.id.timeMinus, Color.parseColor(color.trim()))
            setTextColor(R.id.tvAM, Color.parseColor(color.trim()))
            setTextColor(R.id.tvPM, Color.parseColor(color.trim()))
        } catch (e: Exception) {
            Log.d("WidgetLog", "setupView: error ${e.message}")
        }

        // type and style must be non-null here. If no entry exists for the pair, text is null and
        // setText skips every field below.
        val text = list[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText4x4
        setText(R.id.textOnPic, text?.textOnPic, widgetModel.text ?: context.getString(R.string.text_on_pic_example), font, color)
        // These three show the style's own text when it has one, otherwise the live date value.
        // The fields below always show the live App values and use the style only for size, font
        // and color.
        setText(R.id.imgContent, text?.textContent, text?.textContent?.text ?: App.typeDateMonthYear, font, color)
        setText(R.id.imgDayOfWeekShort, text?.textDayOfWeekShort, text?.textDayOfWeekShort?.text ?: App.dayOfWeekNameShort, font, color)
        setText(R.id.imgMonthDayMonthNumber, text?.textMonthDayMonthNumber, text?.textMonthDayMonthNumber?.text ?: App.monthDayMonthNumber, font, color)
        setText(R.id.iv_day_of_week, text?.textDayofWeek, App.dayOfWeekName, font, color)
        setText(R.id.iv_dateMonthYear, text?.textMonth, App.typeDateMonthYear, font, color)
        setText(R.id.iv_day_of_month, text?.textDayofMonth, App.dayOfMonth, font, color)
        // The month-day-month text reuses the day-of-month style.
        setText(R.id.ivMonthDayMonth, text?.textDayofMonth, App.typeMonthDayMonth, font, color)
        setText(R.id.iv_month, text?.textMonth, App.monthName, font, color)
        setText(R.id.iv_month_short, text?.textMonth, App.monthSort, font, color)
        setText(R.id.iv_year, text?.textYear, App.yearName, font, color)

        // The main calendar is always drawn, with the default decoration. The second calendar is
        // drawn only when the style carries a calendar config, and a failed capture leaves either
        // image unchanged.
        recyclerViewToBitmap(RecyclerViewToString(widgetModel.type, widgetModel.style, color, data))?.let {
            setImageViewBitmap(R.id.iv_calendar, it)
        }
        text?.calendarConfig?.let { config ->
            recyclerViewToBitmap(
                RecyclerViewToString(widgetModel.type, widgetModel.style, color, data, calendarConfig = config)
            )?.let { setImageViewBitmap(R.id.imgCalendar, it) }
        }

        // Stored elapsed milliseconds for this widget's counter, under the key "time_" plus the
        // widget id.
        val timeCount = CemAdManager.getInstance(context).initMMKV().getTimeCount("time_" + appWidgetId)
        // The chronometer base is now minus the stored time, so a stored 65,000 shows 01:05,
        // running for 1 and frozen for 2. Status 3 sets the base to now, which shows zero. Any
        // other status leaves the chronometer and both buttons as the layout has them.
        when (statusCount) {
            1 -> {
                setViewVisibility(R.id.imgStartTime, View.INVISIBLE)
                setViewVisibility(R.id.imgStopTime, View.VISIBLE)
                setChronometer(R.id.tvCountTime, SystemClock.elapsedRealtime() - timeCount, null, true)
            }
            2 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(R.id.tvCountTime, SystemClock.elapsedRealtime() - timeCount, null, false)
            }
            3 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(R.id.tvCountTime, SystemClock.elapsedRealtime(), null, false)
            }
        }
        // Each button sends a broadcast to the provider with its own action and extra. The three
        // PendingIntents share appWidgetId as request code but differ by action, so they stay
        // separate.
        val intentStart = Intent(context, Widget4x4Provider::class.java)
        intentStart.action = intentStart.ACTION_START_COUNT
        intentStart.putExtra("appWidgetId", appWidgetId)
        intentStart.putExtra("isStart", 1)
        setOnClickPendingIntent(R.id.imgStartTime, broadcast(intentStart))

        val intentPause = Intent(context, Widget4x4Provider::class.java)
        intentPause.action = intentPause.ACTION_PAUSE_COUNT
        intentPause.putExtra("appWidgetId", appWidgetId)
        intentPause.putExtra("isPause", 2)
        // Taken from the locally inflated layout, so it is null when that inflation failed.
        intentPause.putExtra("timePause", view?.findViewById<Chronometer>(R.id.tvCountTime)?.base)
        setOnClickPendingIntent(R.id.imgStopTime, broadcast(intentPause))

        val intentReset = Intent(context, Widget4x4Provider::class.java)
        intentReset.action = intentReset.ACTION_RESET_COUNT
        intentReset.putExtra("appWidgetId", appWidgetId)
        intentReset.putExtra("isReset", 3)
        setOnClickPendingIntent(R.id.imgReset, broadcast(intentReset))

        // A 10x10 swatch in the text color marks AM or PM; if the color fails to parse, the marker
        // image is set to null.
        val bitmapColor = try {
            BitmapUtil.drawBackgroundColor(10, 10, Color.parseColor(color.trim()), 0)
        } catch (e: Exception) {
            Log.d("WidgetLog", "setupView: error ${e.message}")
            null
        }
        // Only the marker for the current half of the day is shown, using the device's default
        // time zone.
        if (java.util.Calendar.getInstance()[java.util.Calendar.AM_PM] == java.util.Calendar.AM) {
            setImageViewBitmap(R.id.imgBlockAM, bitmapColor)
            setViewVisibility(R.id.imgBlockAM, View.VISIBLE)
            setViewVisibility(R.id.imgBlockPM, View.INVISIBLE)
        } else {
            setImageViewBitmap(R.id.imgBlockPM, bitmapColor)
            setViewVisibility(R.id.imgBlockAM, View.INVISIBLE)
            setViewVisibility(R.id.imgBlockPM, View.VISIBLE)
        }

        // Battery mode shows the pin icon for the chosen battery style and fills both its vertical
        // and horizontal bars with App.pin out of 100.
        if (widgetModel.batteryMode) {
            setImageViewResource(R.id.ivPin, MyUtilsWidget.getDrawablePin(widgetModel.battery))
            val idViewV: Int = MyUtilsWidget.getIdVerticalBattery(widgetModel.battery)
            val idViewH: Int = MyUtilsWidget.getIdHorizontalBattery(widgetModel.battery)
            setViewVisibility(idViewV, View.VISIBLE)
            setProgressBar(idViewV, MAX_PROGRESS, App.pin, false)
            setViewVisibility(idViewH, View.VISIBLE)
            setProgressBar(idViewH, MAX_PROGRESS, App.pin, false)
            setTextViewText(R.id.pin, App.battery)
            // The percentage text is recolored only if the local layout contains one of the two
            // bars; styles 1, 3 and 8 get white, all others neutral3.
            if (view?.findViewById<ProgressBar>(idViewV) != null || view?.findViewById<ProgressBar>(idViewH) != null) {
                setTextColor(
                    R.id.pin,
                    ContextCompat.getColor(
                        context,
                        when (widgetModel.battery) {
                            1, 3, 8 -> R.color.white
                            else -> R.color.neutral3
                        }
                    )
                )
            }
        } else {
            // Without battery mode only the battery background is hidden; the bars keep their
            // layout visibility.
            setViewVisibility(R.id.bg_pin, View.INVISIBLE)
        }

        // Type 6 is built as a whole view. The per-type 4x4 layout is inflated and filled with the
        // theme, up to four grid images and a day counter. It is then captured as one bitmap that
        // replaces whatever was set on the theme view above.
        if (widgetModel.type == 6) {
            // The type and style pair must exist in the layout table or this throws; a null
            // view_4x4 falls back to item_common.
            val layoutID = MyUtilsWidget.initlocalData()[WidgetType(widgetModel.type!!, widgetModel.style!!)]!!.view_4x4
                ?: R.layout.item_common
            val viewRoot = LayoutInflater.from(context).inflate(layoutID, null, false)
            viewRoot.findViewById<ImageView>(R.id.theme)?.let {
                val file = File(widgetModel.pathImage.toString())
                if (file.exists()) it.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
            }
            // The grid is JSON text holding a list of paths. Indexes 0 to 3 fill left, right,
            // bottom-left and bottom-right, and a missing entry or file leaves that slot as laid
            // out.
            widgetModel.listImageGrid?.let {
                val type = object : TypeToken<List<String>>() {}.type
                val listGrid = Gson().fromJson<List<String>>(it.toString(), type) ?: emptyList()
                listOf(R.id.imgLeft, R.id.imgRight, R.id.imgLeftBottom, R.id.imgRightBottom).forEachIndexed { index, id ->
                    val file = listGrid.getOrNull(index)?.let { path -> File(path) }
                    val img = viewRoot.findViewById<ImageView>(id)
                    if (img != null && file != null && file.exists()) {
                        img.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath)?.let { b -> rotateByExif(file, b) })
                    }
                }
            }
            viewRoot.findViewById<ImageView>(R.id.imgBreakUp)?.let {
                // Whole days since timeBreakUp, with a future time clamped to zero. 1.5 days in
                // milliseconds shows "1" followed by the days string, because convert truncates.
                var diff = System.currentTimeMillis() - widgetModel.timeBreakUp
                if (diff < 0) diff = 0L
                ImageUtils.setBitmap(
                    it, context,
                    "${TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)}${context.resources.getString(R.string.days)}",
                    10f, DataConfig.getFontGrid(widgetModel.style!!), Color.WHITE
                )
            }
            // If capturing the parent throws, the earlier theme bitmap is used. It is null unless
            // a file or an asset was decoded above.
            viewRoot.findViewById<RelativeLayout>(R.id.parent)?.let {
                try {
                    setImageViewBitmap(R.id.theme, BitmapUtil.getBitmapFromViewAtMost(context, it))
                } catch (e: Exception) {
                    e.printStackTrace()
                    setImageViewBitmap(R.id.theme, bitmapTheme)
                }
            }
        }

        // A tap anywhere on the widget opens ViewFlashActivity. From Android 12 a mutability flag
        // is required, so FLAG_MUTABLE is used there.
        val flashIntent = Intent(context, ViewFlashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        setOnClickPendingIntent(
            R.id.parent,
            PendingIntent.getActivity(
                context, REQUEST_CODE, flashIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // Returns itself, now holding every change queued above.
        return this
    }

    /**
     * The widget id as request code gives each widget its own PendingIntent per action, and
     * FLAG_UPDATE_CURRENT replaces the extras on each redraw.
     */
    private fun broadcast(intent: Intent): PendingIntent = PendingIntent.getBroadcast(
        context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * Only the three pure rotations are applied. Flips and undefined tags keep an identity matrix,
     * and a failed EXIF read counts as undefined. ROTATE_90 turns a 400x300 image into 300x400.
     */
    private fun rotateByExif(file: File, bitmap: Bitmap): Bitmap {
        val rotation = try {
            ExifInterface(file.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
            )
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_UNDEFINED
        }
        val matrix = Matrix()
        when (rotation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Skips a field that has no style. A missing font size is written back into the style object
     * as 12. The given font overrides the style's font, while the style's own color overrides the
     * given color.
     */
    private fun setText(id: Int, style: TextStyle?, content: String, font: Int?, color: String) {
        style ?: return
        style.fontSize = style.fontSize ?: 12f
        textViewToBitmap(
            TextToString(style.fontSize, content, font ?: style.fontFamily, 1f, style.textColor ?: color)
        )?.let { setImageViewBitmap(id, it) }
    }

    /**
     * Inflates a single text view, styles it with the size in sp and captures it as a bitmap. Any
     * exception, such as an unparsable color, returns null, so the caller leaves that image
     * unchanged.
     */
    private fun textViewToBitmap(model: TextToString): Bitmap? {
        return try {
            val binding = TextOnPicBinding.inflate(LayoutInflater.from(context))
            binding.txPic.apply {
                text = model.textContent
                includeFontPadding = true
                textSize = model.fontSize ?: 14f
                setTextColor(Color.parseColor(model.textColor))
                typeface = ResourcesCompat.getFont(
                    this@RemoteViewWidget4x4.context, model.fontFamily ?: R.font.roboto_bold
                )
            }
            BitmapUtil.getBitmapFromViewAtMost(context, binding.txPic)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With no config, or a config with isLabelBorder set, the decoration gets only the color;
     * otherwise it also gets the header background. Without data no adapter is set and the empty
     * list is captured, and type and style must be non-null when data exists.
     */
    private fun recyclerViewToBitmap(model: RecyclerViewToString): Bitmap? {
        return try {
            val binding = RcvCalendarBinding.inflate(LayoutInflater.from(context))
            val config = model.calendarConfig
            binding.rcvCl.addItemDecoration(
                if (config == null || config.isLabelBorder) ItemDecorationRecycleView(binding.root.context, model.color)
                else ItemDecorationRecycleView(binding.root.context, model.color, config.bgHeader)
            )
            binding.rcvCl.setHasFixedSize(true)
            model.dataCalendar?.let {
                binding.rcvCl.adapter = CalendarAdapter4x2NewUI(it, model.color, model.type!!, model.style!!, config)
            }
            BitmapUtil.getBitmapFromViewAtMost(context, binding.rcvCl)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
