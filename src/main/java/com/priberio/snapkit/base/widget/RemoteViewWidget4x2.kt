/*
 * Builds the RemoteViews for a 4x2 home-screen widget from one HomePageWidget model; the class is
 * itself the RemoteViews, so setupView fills it and returns it. Styling comes from a template map
 * keyed by the model's type and style; it supplies text settings and calendar settings, while one
 * resolved colour string is shared by nearly every step. Text and calendar grids are drawn by
 * inflating ordinary views off-screen (textViewToBitmap, recyclerViewToBitmap) and turning them
 * into bitmaps, so custom fonts and a RecyclerView can appear as plain images. A locally inflated
 * copy of the same layout is used only to check which child views exist. Sizes derive from fixed
 * base pixels divided by scaleRatio, and for type 6 a full grid layout rendered at the end
 * replaces the theme image set earlier.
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
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.viewtobitmap.RecyclerViewToString
import com.priberio.snapkit.data.viewtobitmap.TextToString
import com.priberio.snapkit.data.widget.HomePageWidget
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
import com.priberio.snapkit.ui.widget.Widget4x2Provider

import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * idLayout serves both as the RemoteViews layout and as the layout inflated locally for probing.
 * scaleRatio is an integer divisor for every base size, so it must be non-zero, or the divisions
 * throw. appWidgetId keys the stored count time and the broadcast request codes. statusCount picks
 * the chronometer state, and the default 0 leaves the chronometer untouched.
 */
class RemoteViewWidget4x2(
    var context: Context,
    var widgetModel: HomePageWidget,
    private val idLayout: Int,
    private val scaleRatio: Int,
    private val appWidgetId: Int,
    private val statusCount: Int = 0
) : BaseRemoteViews(context.packageName, idLayout), CoroutineScope {

    companion object {
        /**
         * Corner radius in pixels at full size, divided by scaleRatio before use (60 / 3 = 20 px).
         */
        const val CORNER_THEME = 60
        /**
         * Base theme-image height in pixels; with scaleRatio 2 the integer division gives 465 / 2
         * = 232.
         */
        const val HEIGHT_URL = 465
        /**
         * Base theme-image width in pixels; with scaleRatio 2 this becomes 987 / 2 = 493.
         */
        const val WIDTH_URL = 987
        /**
         * Request code shared by every activity PendingIntent created for the parent click.
         */
        const val REQUEST_CODE = 101
        /**
         * Maximum for the battery progress bars, so App.pin is shown on a 0–100 scale.
         */
        const val MAX_PROGRESS = 100
    }

    /**
     * Parent job for this scope; cancelling it cancels every coroutine started from this object.
     */
    val job: CompletableJob = Job()

    /**
     * Coroutines launched on this object run on the IO dispatcher under job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Fills this RemoteViews in a fixed order: theme image, background colour, border, text
     * colour, text images, calendars, chronometer, click intents, AM/PM marker, battery, the type
     * 6 grid and the parent click. Later steps may overwrite earlier ones on the same view id
     * (R.id.theme, R.id.time). Only exceptions inside the guarded sections are caught. A null type
     * or style, a missing type 6 entry or a missing asset throws out of the method.
     */
    override fun setupView(): RemoteViews {
        var view: View?
        try {
            // Local, never-displayed copy of the layout; later findViewById calls on it test
            // whether this layout has a given child. It stays null if inflation fails, and every
            // probe then yields null.
            view = LayoutInflater.from(context).inflate(idLayout, null)
        } catch (e: Exception) {
            e.printStackTrace()
            view = null
        }

        logInstance.d("vao update 4x2")

        // Template map keyed by WidgetType(type, style); each text block below looks up its own
        // entry and skips itself when the key or the field is absent.
        val list = MyUtilsWidget.initLocalTextWidget()
        // Calendar data passed to both calendar renders further down.
        val data = DataConfig.getDataCalendar(true)
        val ultimo = context.resources.getDimensionPixelSize(R.dimen.size_5)
        // Applies the same size_5 dimension as padding on all four sides of the parent.
        setViewPadding(R.id.parent, ultimo, ultimo, ultimo, ultimo)
        var bitmapTheme: Bitmap? = null
        // Theme priority: a user image file that exists, then a bundled asset for types 7/8, then
        // the default drawable.
        if (widgetModel.pathImage != null) {
            val fileUri = File(widgetModel.pathImage!!)
            if (fileUri.exists()) {
                logInstance.e(fileUri.absolutePath)
                // decodeFile returns null for unreadable data; the let chains below then pass null
                // and the theme image is cleared.
                bitmapTheme = BitmapFactory.decodeFile(fileUri.absolutePath)
                try {
                    val ei = ExifInterface(fileUri.absolutePath)
                    // EXIF orientation decides the rotation. Any value other than the three rotate
                    // cases, including undefined, leaves the identity matrix, so the copy is
                    // unrotated.
                    val rotation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    val rotationAngle: Matrix = Matrix()
                    when (rotation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle.postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle.postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle.postRotate(270f)
                    }
                    // The rotation is applied with filtering. A 3000x4000 image tagged ROTATE_90
                    // becomes 4000x3000 before cropping.
                    val images = bitmapTheme?.let {
                        Bitmap.createBitmap(
                            it, 0, 0,
                            it.width, it.height, rotationAngle, true
                        )
                    }
                    // Passes the rotated bitmap to centerCropBitmap with the scaled target. With
                    // scaleRatio 3 the target is 329x155.
                    val imagess =
                        images?.let { centerCropBitmap(it, WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio) }
                    // Rounds the cropped bitmap's corners with CORNER_THEME / scaleRatio, e.g. 20
                    // px at scaleRatio 3.
                    setImageViewBitmap(
                        R.id.theme,
                        imagess?.let {
                            BitmapUtil.getRoundedCornerBitmap(
                                it,
                                CORNER_THEME / scaleRatio
                            )
                        }
                    )
                } catch (e: Exception) {
                    // If any EXIF or bitmap step throws, the raw decoded bitmap is stretched to
                    // the exact target size with createScaledBitmap, which does not keep the
                    // aspect ratio, and then given corners of radius 30.
                    var bitmapThemeTemp = bitmapTheme?.let {
                        Bitmap.createScaledBitmap(
                            it,
                            WIDTH_URL / scaleRatio,
                            HEIGHT_URL / scaleRatio,
                            true
                        )
                    }
                    bitmapThemeTemp = bitmapThemeTemp?.let { BitmapUtil.getRoundedCornerBitmap(it, 30) }
                    setImageViewBitmap(R.id.theme, bitmapThemeTemp)
                }


            } else {
                // Asset path is built from type and style, e.g. type 7 style 2 opens
                // "7/2/Medium.png".
                if (widgetModel.type != null && widgetModel.type == 7 || widgetModel.type == 8) {
                    val insStream: InputStream =
                        context.assets.open("${widgetModel.type}/${widgetModel.style}/Medium.png")
                    // use closes the asset stream after decoding, even if decoding throws.
                    bitmapTheme = insStream.use { BitmapFactory.decodeStream(it) }
                    var bitmapThemeTemp = bitmapTheme?.let {
                        Bitmap.createScaledBitmap(
                            it,
                            WIDTH_URL / scaleRatio,
                            HEIGHT_URL / scaleRatio,
                            true
                        )
                    }
                    bitmapThemeTemp = bitmapThemeTemp?.let { BitmapUtil.getRoundedCornerBitmap(it, 30) }
                    setImageViewBitmap(R.id.theme, bitmapThemeTemp)
                } else {
                    // No user file exists and the type is not a bundled-asset type, so the default
                    // 4x2 drawable is shown.
                    setImageViewResource(R.id.theme, com.norribex.mytheme_v2.R.drawable.img_widget_4x2_default)
                }
            }
        } else {
            // No image path at all: the same default drawable as the missing-file case.
            setImageViewResource(R.id.theme, com.norribex.mytheme_v2.R.drawable.img_widget_4x2_default)
        }


        // Draws a solid rounded rectangle the same size and radius as the theme image into
        // ivBgColor. It is only done when a background colour is set.
        if (widgetModel.bgColor != null) {
            var bit = BitmapUtil.drawBackgroundColor(
                WIDTH_URL / scaleRatio,
                HEIGHT_URL / scaleRatio,
                widgetModel.bgColor!!,
                CORNER_THEME / scaleRatio
            )
            setImageViewBitmap(R.id.ivBgColor, bit)
        }

        // bgBorder is used directly as a drawable resource id and unhides the border view. With no
        // border, the view keeps its layout visibility.
        if (widgetModel.bgBorder != null) {
            setViewVisibility(R.id.ivBorder, View.VISIBLE)
            setImageViewResource(R.id.ivBorder, widgetModel.bgBorder!!)
        }

        // A set colorEdit wins, e.g. "FF0000" gives "#FF0000". A null colorEdit would give
        // "#null", so the block below replaces it.
        var color = "#${widgetModel.colorEdit}"
        val font = widgetModel.font

        // Without colorEdit, the colour comes from textColor. Null, empty or blank textColor all
        // fall back to the white string resource; otherwise "#" is prefixed, e.g. "00FF00" gives
        // "#00FF00".
        if (widgetModel.colorEdit == null) {
            color = if (widgetModel.textColor?.isEmpty() == true) {
                context.getString(R.string.white)
            } else {
                if (widgetModel.textColor?.isNotBlank() == true) {
                    "#${widgetModel.textColor}"
                } else context.getString(R.string.white)
            }
        }

        // parseColor throws on a malformed string such as "#XYZ"; the catch only logs, so time and
        // timeMinus keep their layout colours.
        try {
            if (color.trim().isNotEmpty()) {
                setTextColor(R.id.time, Color.parseColor(color.trim()))
                setTextColor(R.id.timeMinus, Color.parseColor(color.trim()))
            }
        } catch (e: Exception) {
            Log.d("WidgetLog", "setupView: error ${e.message}")
        }

        // type and style are force-unwrapped here and in every lookup below, so the model must
        // have both set before setupView is called.
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textOnPic?.let { textViewModel ->
            val content = widgetModel.text ?: context.getString(R.string.text_on_pic_example)
            // Writes a default of 12f back into the shared template entry when fontSize is null,
            // so later blocks reading the same entry also see 12f.
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
            // Font precedence: the model's font overrides the template font, and textViewToBitmap
            // falls back to roboto_bold. Colour precedence is the reverse: a template textColor
            // overrides the resolved user colour.
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    content,
                    if (font == null) textViewModel.fontFamily else font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.textOnPic, bitmap)
            }
        }

        // This block does not default fontSize, so a null template size reaches textViewToBitmap
        // and becomes 14f. The template text, when set, overrides the formatted date.
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textContent?.let { textViewModel ->
            val content = textViewModel.text ?: App.typeDateMonthYear
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    content,
                    if (widgetModel.font != null) widgetModel.font else textViewModel.fontFamily,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.imgContent, bitmap)
            }
        }

        // Short weekday name, unless the template entry supplies its own fixed text.
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textDayOfWeekShort?.let { textViewModel ->
            val content = textViewModel.text ?: App.dayOfWeekNameShort
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    content,
                    if (widgetModel.font != null) widgetModel.font else textViewModel.fontFamily,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.imgDayOfWeekShort, bitmap)
            }
        }

        // Month/day number text, again replaced by template text when the entry has one.
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textMonthDayMonthNumber?.let { textViewModel ->
            val content = textViewModel.text ?: App.monthDayMonthNumber
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    content,
                    if (widgetModel.font != null) widgetModel.font else textViewModel.fontFamily,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.imgMonthDayMonthNumber, bitmap)
            }
        }

        // Always shows App.dayOfWeekName, so the template text field is not consulted here.
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textDayofWeek?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    App.dayOfWeekName,
                    if (font == null) textViewModel.fontFamily else font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.iv_day_of_week, bitmap)
            }
        }

        // The textMonth entry drives three images: iv_dateMonthYear here, iv_month and
        // iv_month_short below. Each layout shows only the ids it contains.
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textMonth?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    App.typeDateMonthYear,
                    if (font == null) textViewModel.fontFamily else font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.iv_dateMonthYear, bitmap)
            }
        }

        // Besides iv_day_of_month, this entry also feeds the month_day_month block below. That
        // block does not default fontSize itself, so it relies on the 12f written here instead of
        // the 14f fallback.
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textDayofMonth?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    App.dayOfMonth,
                    if (font == null) textViewModel.fontFamily else font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.iv_day_of_month, bitmap)
            }
        }

        //month
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textMonth?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
            // Full month name rendered with the textMonth entry's settings into iv_month.
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    App.monthName,
                    if (font == null) textViewModel.fontFamily else font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.iv_month, bitmap)
            }
        }

        //month_day_month
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textDayofMonth?.let { textViewModel ->
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    App.typeMonthDayMonth,
                    if (widgetModel.font == null) textViewModel.fontFamily else widgetModel.font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.ivMonthDayMonth, bitmap)
            }
        }

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textMonth?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
            // Short month text from App.monthSort into iv_month_short, using the textMonth
            // settings again.
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    App.monthSort,
                    if (font == null) textViewModel.fontFamily else font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.iv_month_short, bitmap)
            }
        }

        //year
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.textYear?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
            // Year text uses the textYear entry; its fontSize is defaulted to 12f like the others.
            textViewToBitmap(
                TextToString(
                    textViewModel.fontSize,
                    App.yearName,
                    if (font == null) textViewModel.fontFamily else font,
                    1f,
                    textViewModel.textColor ?: color
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.iv_year, bitmap)
            }
        }

        //calendar
        recyclerViewToBitmap(RecyclerViewToString(widgetModel.type, widgetModel.style, color, data))?.let { bitmap ->
            setImageViewBitmap(R.id.iv_calendar, bitmap)
        }

        //calendar v2
        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x2?.calendarConfig?.let {
            // Second calendar render, done only when the template has a calendarConfig. The render
            // just above always runs without a config and fills iv_calendar; this one fills
            // imgCalendar.
            recyclerViewToBitmap(
                RecyclerViewToString(
                    widgetModel.type,
                    widgetModel.style,
                    color,
                    data,
                    calendarConfig = it
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.imgCalendar, bitmap)
            }
        }
        // Chronometer state: 1 runs, 2 pauses on the stored value, 3 resets to zero, and any other
        // value leaves the chronometer untouched. A Chronometer shows elapsedRealtime minus base,
        // so base = now - stored displays the stored elapsed time, e.g. 90000 shows 01:30.
        when (statusCount) {
            // Running: the stop button is shown, and counting continues from the value stored
            // under "time_" + appWidgetId.
            1 -> {
                setViewVisibility(R.id.imgStartTime, View.INVISIBLE)
                setViewVisibility(R.id.imgStopTime, View.VISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime() - CemAdManager.getInstance(context)
                        .initMMKV().getTimeCount("time_" + appWidgetId), null, true
                )
            }
            // Paused: the start button is shown, and the display freezes on the stored elapsed
            // time.
            2 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime() - CemAdManager.getInstance(context)
                        .initMMKV().getTimeCount("time_" + appWidgetId), null, false
                )
            }
            // Reset: base = now, so the stopped display reads 00:00.
            3 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime(), null, false
                )
            }
        }
        // Start broadcast to the widget provider, carrying the widget id and isStart = 1. The
        // action comes from an Intent extension property.
        var intent = Intent(context, Widget4x2Provider::class.java)
        intent.action = intent.ACTION_START_COUNT
        intent.putExtra("appWidgetId", appWidgetId)
        intent.putExtra("isStart", 1)
        // All three control broadcasts share appWidgetId as request code. They stay distinct
        // PendingIntents because their actions differ, and FLAG_UPDATE_CURRENT refreshes the
        // extras on each rebuild.
        var pendingIntent =
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        setOnClickPendingIntent(R.id.imgStartTime, pendingIntent)

        var intentPause = Intent(context, Widget4x2Provider::class.java)
        intentPause.action = intentPause.ACTION_PAUSE_COUNT
        intentPause.putExtra("appWidgetId", appWidgetId)
        intentPause.putExtra("isPause", 2)
        // Read from the locally inflated layout copy. It is null when inflation failed or the
        // layout has no tvCountTime.
        intentPause.putExtra("timePause", view?.findViewById<Chronometer>(R.id.tvCountTime)?.base)
        var pendingIntentPause = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            intentPause,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.imgStopTime, pendingIntentPause)

        // Reset broadcast, carrying isReset = 3 and matching status 3 above.
        var intentReset = Intent(context, Widget4x2Provider::class.java)
        intentReset.action = intentReset.ACTION_RESET_COUNT
        intentReset.putExtra("appWidgetId", appWidgetId)
        intentReset.putExtra("isReset", 3)
        var pendingIntentReset = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            intentReset,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.imgReset, pendingIntentReset)

        // One catch covers the AM/PM swatch and all four colour calls, so a bad colour string
        // skips the marker update and the later text colours.
        try {
        // A 10x10 square of the resolved colour with no rounding, used as the highlight for the
        // active AM or PM block.
        var bitmapColor = BitmapUtil.drawBackgroundColor(
            10,
            10,
            Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color),
            0
        )
        // AM_PM is Calendar.AM before noon and PM after, e.g. 14:00 selects PM; only the matching
        // block gets the swatch and is shown.
        val currentHour = java.util.Calendar.getInstance()[java.util.Calendar.AM_PM]
        if (currentHour == java.util.Calendar.AM) {
            setImageViewBitmap(R.id.imgBlockAM, bitmapColor)
            setViewVisibility(R.id.imgBlockAM, View.VISIBLE)
            setViewVisibility(R.id.imgBlockPM, View.INVISIBLE)
        } else {
            setImageViewBitmap(R.id.imgBlockPM, bitmapColor)
            setViewVisibility(R.id.imgBlockAM, View.INVISIBLE)
            setViewVisibility(R.id.imgBlockPM, View.VISIBLE)
        }

        // The expression gives the same string as color whenever colorEdit is set, so AM, PM and
        // both time views all get the resolved colour.
        setTextColor(R.id.tvAM, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))
        setTextColor(R.id.tvPM, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))
        setTextColor(R.id.time, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))
        setTextColor(R.id.timeMinus, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))
        } catch (e: Exception) {
            Log.d("WidgetLog", "setupView: error ${e.message}")
        }

        // Battery mode picks a pin icon and two progress bar ids from the battery style, then
        // shows both bars at App.pin out of 100 with the App.battery text.
        if (widgetModel.batteryMode) {
            setImageViewResource(
                R.id.ivPin,
                MyUtilsWidget.getDrawablePin(widgetModel.battery)
            )

            val idViewV: Int = MyUtilsWidget.getIdVerticalBattery(widgetModel.battery)
            val idViewH: Int = MyUtilsWidget.getIdHorizontalBattery(widgetModel.battery)
            setViewVisibility(idViewV, View.VISIBLE)
            // The false argument keeps the bar determinate, so it draws App.pin as a fill level.
            setProgressBar(idViewV, MAX_PROGRESS, App.pin, false)
            setViewVisibility(idViewH, View.VISIBLE)
            setProgressBar(idViewH, MAX_PROGRESS, App.pin, false)
            setTextViewText(R.id.pin, App.battery)

            // Text colour is set only if the layout really contains this bar. Styles 1, 3 and 8
            // get white and all others neutral3. The check below repeats it for the horizontal id
            // with the same result.
            if (view?.findViewById<ProgressBar>(idViewV) != null) {
                when (widgetModel.battery) {
                    1, 3, 8 -> {
                        setTextColor(
                            R.id.pin,
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    else -> {
                        setTextColor(
                            R.id.pin,
                            ContextCompat.getColor(context, R.color.neutral3)
                        )
                    }
                }
            }

            if (view?.findViewById<ProgressBar>(idViewH) != null) {
                when (widgetModel.battery) {
                    1, 3, 8 -> {
                        setTextColor(
                            R.id.pin,
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    else -> {
                        setTextColor(
                            R.id.pin,
                            ContextCompat.getColor(context, R.color.neutral3)
                        )
                    }
                }
            }

        } else {
            // Without battery mode, the pin background is hidden but keeps its space (INVISIBLE,
            // not GONE).
            setViewVisibility(R.id.bg_pin, View.INVISIBLE)
        }

        // Type 6 renders a separate grid layout off-screen and then uses that whole picture as the
        // theme image.
        if (widgetModel.type == 6) {

            val listType = MyUtilsWidget.initlocalData()
            // The !! throws if the type/style pair has no entry; a null view_4x2 falls back to
            // item_common.
            val layoutID = listType[WidgetType(widgetModel.type!!,widgetModel.style!!)]!!.view_4x2 ?: R.layout.item_common

            val viewRoot = LayoutInflater.from(context).inflate(layoutID, null, false)
            viewRoot.findViewById<ImageView>(R.id.theme)?.let {
                // A null pathImage becomes the path "null", which fails exists(), so the grid
                // theme is left as the layout drew it.
                val fileUri = File(widgetModel.pathImage.toString())
                if (fileUri.exists()) {
                    it.setImageBitmap(BitmapFactory.decodeFile(fileUri.absolutePath))
                }
            }

            val  type = object : TypeToken<List<String>>() {}.type
            // When listImageGrid is null its toString is "null", which Gson parses to null. The
            // let on the next line keeps that null from being read.
            val listGrid = Gson().fromJson<List<String>>(widgetModel.listImageGrid.toString(), type)

            widgetModel.listImageGrid?.let {
                if (listGrid.isNotEmpty()) {
                    // Slot mapping: index 0 is imgLeft, 1 imgRight, 2 imgLeftBottom and 3
                    // imgRightBottom. An index past the list's end or a missing file leaves that
                    // slot unchanged.
                    viewRoot.findViewById<ImageView>(R.id.imgLeft)?.let { img ->
                        listGrid.getOrNull(0)?.let {
                            val fileUri = File(it)
                            if (fileUri.exists()) {

                                val ei = ExifInterface(fileUri.absolutePath)
                                val rotation = ei.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_UNDEFINED
                                )
                                val rotationAngle: Matrix = Matrix()
                                when (rotation) {
                                    ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle.postRotate(
                                        90f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle.postRotate(
                                        180f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle.postRotate(
                                        270f
                                    )
                                }

                                // Each grid image is rotated by its EXIF tag but not cropped, so
                                // the ImageView's own scaling decides the fit.
                                img.setImageBitmap(
                                    BitmapFactory.decodeFile(fileUri.absolutePath)?.let {
                                            it1 ->
                                        Bitmap.createBitmap(
                                            it1,
                                            0,
                                            0,
                                            it1.width,
                                            it1.height,
                                            rotationAngle,
                                            true
                                        )

                                    }
                                )
                            }
                        }
                    }

                    // Third path (index 2) fills the bottom-left slot with the same rotate-and-set
                    // steps as imgLeft.
                    viewRoot.findViewById<ImageView>(R.id.imgLeftBottom)?.let { img ->
                        listGrid.getOrNull(2)?.let {

                            val fileUri = File(it)
                            if (fileUri.exists()) {
                                val ei = ExifInterface(fileUri.absolutePath)
                                val rotation = ei.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_UNDEFINED
                                )
                                val rotationAngle: Matrix = Matrix()
                                when (rotation) {
                                    ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle.postRotate(
                                        90f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle.postRotate(
                                        180f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle.postRotate(
                                        270f
                                    )
                                }
                                img.setImageBitmap(
                                    BitmapFactory.decodeFile(fileUri.absolutePath)?.let {
                                            it1 ->
                                        Bitmap.createBitmap(
                                            it1,
                                            0,
                                            0,
                                            it1.width,
                                            it1.height,
                                            rotationAngle,
                                            true
                                        )

                                    }
                                )
                            }
                        }
                    }

                    // Second path (index 1) fills the top-right slot.
                    viewRoot.findViewById<ImageView>(R.id.imgRight)?.let { img ->
                        listGrid.getOrNull(1)?.let {

                            val fileUri = File(it)
                            if (fileUri.exists()) {
                                val ei = ExifInterface(fileUri.absolutePath)
                                val rotation = ei.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_UNDEFINED
                                )
                                val rotationAngle: Matrix = Matrix()
                                when (rotation) {
                                    ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle.postRotate(
                                        90f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle.postRotate(
                                        180f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle.postRotate(
                                        270f
                                    )
                                }
                                img.setImageBitmap(
                                    BitmapFactory.decodeFile(fileUri.absolutePath)?.let {
                                            it1 ->
                                        Bitmap.createBitmap(
                                            it1,
                                            0,
                                            0,
                                            it1.width,
                                            it1.height,
                                            rotationAngle,
                                            true
                                        )

                                    }
                                )

                            }


                        }
                    }


                    // Fourth path (index 3) fills the bottom-right slot.
                    viewRoot.findViewById<ImageView>(R.id.imgRightBottom)?.let { img ->
                        listGrid.getOrNull(3)?.let {

                            val fileUri = File(it)
                            if (fileUri.exists()) {
                                val ei = ExifInterface(fileUri.absolutePath)
                                val rotation = ei.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_UNDEFINED
                                )
                                val rotationAngle: Matrix = Matrix()
                                when (rotation) {
                                    ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle.postRotate(
                                        90f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle.postRotate(
                                        180f
                                    )
                                    ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle.postRotate(
                                        270f
                                    )
                                }
                                img.setImageBitmap(
                                    BitmapFactory.decodeFile(fileUri.absolutePath)?.let {
                                            it1 ->
                                        Bitmap.createBitmap(
                                            it1,
                                            0,
                                            0,
                                            it1.width,
                                            it1.height,
                                            rotationAngle,
                                            true
                                        )

                                    }
                                )

                            }


                        }
                    }
                }
            }

            viewRoot.findViewById<ImageView>(R.id.imgBreakUp)?.let {
                var before = widgetModel.timeBreakUp
                // Milliseconds since timeBreakUp.
                var diff = System.currentTimeMillis() - before
                // A timeBreakUp in the future counts as zero days.
                if (diff < 0) {
                    diff = 0L
                }
                // DAYS.convert truncates whole days, e.g. 90,000,000 ms (25 h) gives "1" followed
                // by the days string, drawn at 10f in white with the style's grid font.
                ImageUtils.setBitmap(
                    it,
                    context,
                    "${
                        TimeUnit.DAYS.convert(
                            diff,
                            TimeUnit.MILLISECONDS
                        )
                    }${context.resources.getString(R.string.days)}",
                    10f,
                    DataConfig.getFontGrid(widgetModel.style!!),
                    Color.WHITE
                )

            }

            // Converts the whole filled grid into one bitmap on R.id.theme, overwriting the theme
            // image set at the start.
            viewRoot.findViewById<RelativeLayout>(R.id.parent)?.let {
                try {
                    val bitmapLayout = BitmapUtil.getBitmapFromViewAtMost(context, it)
                    setImageViewBitmap(R.id.theme, bitmapLayout)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure it falls back to bitmapTheme, the unrotated raw decode from the
                    // start. That is null when no user file was decoded, which clears the image.
                    setImageViewBitmap(R.id.theme, bitmapTheme)
                }

            }


        }

        // A tap anywhere on the widget opens ViewFlashActivity with FLAG_ACTIVITY_CLEAR_TASK.
        setOnClickPendingIntent(R.id.parent, Intent(context,ViewFlashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.run {
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // passed there; older versions use FLAG_UPDATE_CURRENT instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, REQUEST_CODE, this,
                    PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(context, REQUEST_CODE, this,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            }
        })

        // Returns the object itself, since this class is the RemoteViews that setupView filled.
        return this

    }

    /**
     * Turns one text spec into a bitmap by inflating a throwaway TextView, styling it and
     * rendering it. An exception, for example from parseColor on a bad colour or an unknown font
     * id, is caught and yields null, and the caller then leaves its ImageView unchanged.
     */
    private fun textViewToBitmap(model: TextToString): Bitmap? {
        try {
            val binding = TextOnPicBinding.inflate(LayoutInflater.from(context))
            binding.txPic.apply {
                text = model.textContent
                includeFontPadding = true
                // Size defaults to 14f when the spec has none; TextView.textSize takes scaled
                // pixels.
                textSize = model.fontSize ?: 14f
                setTextColor(Color.parseColor(model.textColor))
                // fontFamily is a font resource id; without one the bundled roboto_bold is used.
                typeface = ResourcesCompat.getFont(
                    this@RemoteViewWidget4x2.context,
                    model.fontFamily ?: R.font.roboto_bold
                )
            }
            // Renders the TextView through getBitmapFromViewAtMost.
            return BitmapUtil.getBitmapFromViewAtMost(context, binding.txPic)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Renders the calendar grid off-screen: picks an item decoration, attaches an adapter for the
     * calendar data and converts the RecyclerView to a bitmap. Any exception, including a null
     * type or style at the !! below, returns null.
     */
    private fun recyclerViewToBitmap(model: RecyclerViewToString): Bitmap? {
        try {
            val binding = RcvCalendarBinding.inflate(LayoutInflater.from(context))
            model.calendarConfig?.let {
                // With a config, isLabelBorder selects the two-argument decoration; otherwise the
                // header background colour is passed too. With no config, the plain two-argument
                // decoration is used.
                if (it.isLabelBorder) {
                    binding.rcvCl.addItemDecoration(
                        ItemDecorationRecycleView(
                            binding.root.context,
                            model.color,
                        )
                    )
                } else
                    binding.rcvCl.addItemDecoration(
                        ItemDecorationRecycleView(
                            binding.root.context,
                            model.color,
                            it.bgHeader
                        )
                    )
            } ?: run {
                binding.rcvCl.addItemDecoration(
                    ItemDecorationRecycleView(
                        binding.root.context,
                        model.color
                    )
                )
            }

            // The fixed-size hint lets RecyclerView skip re-measuring itself when the adapter
            // content changes.
            binding.rcvCl.setHasFixedSize(true)
            // With null calendar data no adapter is set, and the grid is rendered empty instead of
            // failing.
            model.dataCalendar?.let {
                binding.rcvCl.adapter = CalendarAdapter4x2NewUI(
                    it,
                    model.color,
                    model.type!!,
                    model.style!!,
                    model.calendarConfig
                )
            }
            // Renders the RecyclerView through getBitmapFromViewAtMost.
            return BitmapUtil.getBitmapFromViewAtMost(context, binding.rcvCl)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return null
    }

}
