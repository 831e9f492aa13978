/*
 * Builds the RemoteViews for one 2x2 home-screen widget from a HomePageWidget model. The model
 * supplies a photo or asset frame, text and calendar images, a chronometer with start, pause and
 * reset buttons, an AM/PM marker and a battery indicator. setupView does everything in one pass.
 * Each text item or calendar is laid out offscreen in a TextView or RecyclerView by
 * textViewToBitmap or recyclerViewToBitmap, and the result is pushed into the RemoteViews as an
 * image. Text settings come from a map keyed by the widget's type and style, and one colour
 * string, colorStr, is computed once and reused throughout. Pixel sizes are the companion's
 * constants divided by scaleRatio, and the counter buttons send broadcasts to Widget2x2Provider
 * tagged with appWidgetId.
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
import android.widget.RelativeLayout
import android.widget.RemoteViews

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
import com.priberio.snapkit.ui.widget.Widget2x2Provider

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Holds one widget's model and layout id; the views are only filled when setupView is called,
 * because construction just passes the package name and layout to BaseRemoteViews. statusCount
 * picks the chronometer state: 1 running, 2 paused, 3 reset. Any other value, including the
 * default 0, leaves the chronometer untouched. scaleRatio divides every pixel size, so it must not
 * be zero.
 */
class RemoteViewWidget2x2(
    var context: Context,
    var widgetModel: HomePageWidget,
    private var idLayout: Int,
    private var scaleRatio: Int,
    private var appWidgetId: Int,
    var statusCount: Int = 0
) : BaseRemoteViews(
    context.packageName, idLayout
), CoroutineScope {
    /**
     * Parent job of this scope, which runs its coroutines on the IO dispatcher; cancelling the job
     * cancels every coroutine started in the scope.
     */
    val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Applies every view operation to this RemoteViews in order and returns itself so the caller
     * can push it to the widget host. Later steps can overwrite earlier ones: for type 6 the theme
     * image set first is replaced by a render of the grid layout. The text colours for time and
     * timeMinus are also applied twice.
     */
    override fun setupView(): RemoteViews {
        logInstance.d("vao update 2x2")
        // Text configuration per WidgetType. When there is no entry for this type and style, every
        // text block and the configured calendar below are skipped.
        val localData = MyUtilsWidget.initLocalTextWidget()
        val listCalendars = DataConfig.getDataCalendar(true)
        val padding = context.resources.getDimensionPixelSize(R.dimen.size_5)
        // The same padding is applied to all four sides of the root.
        setViewPadding(R.id.parent, padding, padding, padding, padding)

        // This layout copy is inflated only so the pause intent can read the Chronometer base from
        // it; it stays null if inflation throws.
        var view: View? = null
        try {
            view = LayoutInflater.from(context).inflate(idLayout, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Picks the theme image and keeps the raw decoded bitmap in bitmap, before any rotation or
        // crop. The grid branch falls back to that bitmap if rendering its own layout fails. The
        // `!!` only runs after the null check in the condition.
        val bitmap: Bitmap? = if (widgetModel.pathImage != null) {
            val file = File(widgetModel.pathImage!!)
            if (file.exists()) {
                // decodeFile returns null for a missing or non-image file; each step below passes
                // null on, so R.id.theme is then set to a null bitmap.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                try {
                    // Reading EXIF can throw; the catch below then redoes the work without
                    // rotation or crop.
                    val exif = ExifInterface(file.absolutePath)
                    val rotation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
                    )
                    val matrix = Matrix()
                    // Flipped, normal or UNDEFINED orientations leave the matrix as identity, so
                    // the copy is unrotated.
                    when (rotation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                    }
                    val rotatedBitmap: Bitmap? = if (bitmap != null) {
                        Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                        )
                    } else {
                        null
                    }
                    // Crops the centre to a square of side 465 / scaleRatio with integer division;
                    // for scaleRatio 2 that is 232x232, with a corner radius of 60 / 2 = 30.
                    val bitmapCut: Bitmap? = if (rotatedBitmap != null) {
                        centerCropBitmap(
                            rotatedBitmap, WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio
                        )
                    } else {
                        null
                    }
                    val outputBitmap: Bitmap? = if (bitmapCut != null) {
                        BitmapUtil.getRoundedCornerBitmap(
                            bitmapCut,
                            CORNER_BORDER / scaleRatio
                        )
                    } else {
                        null
                    }
                    setImageViewBitmap(
                        R.id.theme, outputBitmap
                    )
                } catch (e: java.lang.Exception) {
                    // Fallback path: the image is scaled straight to the target size, so a
                    // non-square photo is stretched rather than cropped.
                    val bitmapCompress: Bitmap? = if (bitmap != null) {
                        Bitmap.createScaledBitmap(
                            bitmap, WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio, true
                        )
                    } else {
                        null
                    }
                    val outputBitmap: Bitmap? = if (bitmapCompress != null) {
                        BitmapUtil.getRoundedCornerBitmap(
                            bitmapCompress, CORNER_BORDER / scaleRatio
                        )
                    } else {
                        null
                    }
                    setImageViewBitmap(R.id.theme, outputBitmap)
                }
                // Returns the uncropped, unrotated decode, not the image shown.
                bitmap
            } else {
                // Types 7 and 8 take their frame from the bundled assets
                if (widgetModel.type == 7 || widgetModel.type == 8) {
                    // Example asset path: type 7 with style 2 opens "7/2/Small_Left.png".
                    val inputStream = context.assets.open(
                        "${widgetModel.type}/${widgetModel.style}/Small_Left.png"
                    )
                    // use closes the asset stream once decoding finishes.
                    val bitmapFrame = inputStream.use { BitmapFactory.decodeStream(it) }
                    val bitmapCompress: Bitmap? = if (bitmapFrame != null) {
                        Bitmap.createScaledBitmap(
                            bitmapFrame, WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio, true
                        )
                    } else {
                        null
                    }
                    val outputBitmap: Bitmap? = if (bitmapCompress != null) {
                        BitmapUtil.getRoundedCornerBitmap(
                            bitmapCompress, CORNER_BORDER / scaleRatio
                        )
                    } else {
                        null
                    }
                    setImageViewBitmap(
                        R.id.theme, outputBitmap
                    )
                    // The full-size frame becomes the raw bitmap kept for the grid fallback.
                    bitmapFrame
                } else {
                    // Any other type with a missing file shows the default drawable and keeps no
                    // raw bitmap.
                    setImageViewResource(
                        R.id.theme, com.norribex.mytheme_v2.R.drawable.img_widget_2x2_default
                    )
                    null
                }
            }
        } else {
            setImageViewResource(R.id.theme, com.norribex.mytheme_v2.R.drawable.img_widget_2x2_default)
            null
        }

        // The background colour is drawn as a rounded square with the same size and radius as the
        // photo, so the two line up. Without bgColor, ivBgColor keeps its layout image.
        if (widgetModel.bgColor != null) {
            val bg = BitmapUtil.drawBackgroundColor(
                WIDTH_URL / scaleRatio,
                HEIGHT_URL / scaleRatio,
                widgetModel.bgColor!!,
                CORNER_BORDER / scaleRatio
            )
            setImageViewBitmap(R.id.ivBgColor, bg)
        }

        // bgBorder is a drawable resource id. This only ever makes the border visible; it never
        // hides it.
        if (widgetModel.bgBorder != null) {
            setViewVisibility(R.id.ivBorder, View.VISIBLE)
            setImageViewResource(R.id.ivBorder, widgetModel.bgBorder!!)
        }

        // colorEdit wins, then textColor, then the white string resource. For example, colorEdit
        // "FF8800" gives "#FF8800", and a null or blank textColor with no colorEdit gives white.
        // Every text, calendar and AM/PM colour below derives from this value.
        val colorStr = if (widgetModel.colorEdit != null) {
            "#" + widgetModel.colorEdit
        } else {
            if (widgetModel.textColor.isNullOrEmpty() || widgetModel.textColor!!.isBlank()) {
                context.getString(R.string.white)
            } else {
                "#" + widgetModel.textColor
            }
        }
        // When font is null, each text item falls back to its own configured font family.
        val fontFamilyNew = widgetModel.font

        // parseColor throws IllegalArgumentException on a malformed string; the catch means a bad
        // colour only skips colouring these two views.
        try {
            if (colorStr.trim().isNotEmpty()) {
                setTextColor(R.id.time, Color.parseColor(colorStr.trim()))
                setTextColor(R.id.timeMinus, Color.parseColor(colorStr.trim()))
            }
        } catch (e: Exception) {
            Log.d("Jdoe", "setupView: error ${e.message}")
        }
        //region TextView
        val widgetTextOnPic = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textOnPic
        widgetTextOnPic?.let { widget ->
            val text = widgetModel.text ?: context.getString(R.string.text_on_pic_example)
            // Writes the 10f default back into the shared config entry, so later blocks reading
            // the same entry see a non-null size; multiplying by 1f leaves the value unchanged.
            widget.fontSize = (widget.fontSize ?: 10f) * 1f
            // A text colour in the config takes priority over colorStr; the same precedence
            // applies in every block below.
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize, text, fontFamilyNew ?: widget.fontFamily, 1f, widget.textColor
                        ?: colorStr
                )
            )
            // A null result means rendering failed, and the image keeps whatever it showed before.
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.textOnPic, bitmap) }
        }

        val widgetDayWeek = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textDayofWeek
        widgetDayWeek?.let { widget ->
            widget.fontSize = (widget.fontSize ?: 10f) * 1f
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize,
                    App.dayOfWeekName,
                    fontFamilyNew ?: widget.fontFamily, 1f,
                    widget.textColor ?: colorStr
                )
            )
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.iv_day_of_week, bitmap) }
        }

        // The textMonth entry is shared by three blocks: date-month-year here, then the full month
        // name and the short month. Each renders a different App string with the same style.
        val widgetDayMonth = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textMonth
        widgetDayMonth?.let { widget ->
            widget.fontSize = (widget.fontSize ?: 10f) * 1f
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize,
                    App.typeDateMonthYear,
                    fontFamilyNew ?: widget.fontFamily, 1f,
                    widget.textColor ?: colorStr
                )
            )
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.iv_dateMonthYear, bitmap) }
        }

        val widgetDayofMonth = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textDayofMonth
        widgetDayofMonth?.let { widget ->
            widget.fontSize = (widget.fontSize ?: 10f) * 1f
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize,
                    App.dayOfMonth,
                    fontFamilyNew ?: widget.fontFamily, 1f,
                    widget.textColor ?: colorStr
                )
            )
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.iv_day_of_month, bitmap) }
        }

        // This block reuses the textDayofMonth entry but does not fill the size default itself. It
        // relies on the block above, which has already written 10f into the same entry when the
        // size was null.
        val widgetMonthDayMonth =
            localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textDayofMonth
        widgetMonthDayMonth?.let { widget ->
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize,
                    App.typeMonthDayMonth,
                    fontFamilyNew ?: widget.fontFamily, 1f,
                    widget.textColor ?: colorStr
                )
            )
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.ivMonthDayMonth, bitmap) }
        }

        val widgetMonth = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textMonth
        widgetMonth?.let { widget ->
            widget.fontSize = (widget.fontSize ?: 10f) * 1f
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize,
                    App.monthName,
                    fontFamilyNew ?: widget.fontFamily, 1f,
                    widget.textColor ?: colorStr
                )
            )
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.iv_month, bitmap) }
        }

        val widgetMonthShort = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textMonth
        widgetMonthShort?.let { widget ->
            widget.fontSize = (widget.fontSize ?: 10f) * 1f
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize,
                    App.monthSort,
                    fontFamilyNew ?: widget.fontFamily, 1f,
                    widget.textColor ?: colorStr
                )
            )
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.iv_month_short, bitmap) }
        }

        val widgetYear = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.textYear
        widgetYear?.let { widget ->
            widget.fontSize = (widget.fontSize ?: 10f) * 1f
            val textToBitmap = textViewToBitmap(
                TextToString(
                    widget.fontSize,
                    App.yearName,
                    fontFamilyNew ?: widget.fontFamily, 1f,
                    widget.textColor ?: colorStr
                )
            )
            textToBitmap?.let { bitmap -> setImageViewBitmap(R.id.iv_year, bitmap) }
        }
        //endregion

        val calendar =
            recyclerViewToBitmap(RecyclerViewToString(widgetModel.type, widgetModel.style, colorStr, listCalendars))
        calendar?.let { bitmap -> setImageViewBitmap(R.id.iv_calendar, bitmap) }

        // When the style defines a calendar config, a second render with it goes into imgCalendar;
        // both calendars are drawn in that case.
        val calendario =
            localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]?.typeText2x2?.calendarConfig
        calendario?.let { config ->
            recyclerViewToBitmap(
                RecyclerViewToString(
                    widgetModel.type,
                    widgetModel.style,
                    colorStr,
                    listCalendars,
                    config
                )
            )?.let { bitmap ->
                setImageViewBitmap(R.id.imgCalendar, bitmap)
            }
        }

        // The chronometer shows elapsedRealtime minus base, so setting base to now minus the
        // stored count displays that count. For example, a stored 65000 ms shows 01:05. In state 1
        // the count keeps advancing from there.
        when (statusCount) {
            1 -> {
                setViewVisibility(R.id.imgStartTime, View.INVISIBLE)
                setViewVisibility(R.id.imgStopTime, View.VISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime() - CemAdManager.getInstance(context).initMMKV()
                        .getTimeCount("time_" + appWidgetId),
                    null,
                    true
                )
            }

            // Paused: the same base but not started, so the stored count is shown frozen.
            2 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime() - CemAdManager.getInstance(context).initMMKV()
                        .getTimeCount("time_" + appWidgetId),
                    null,
                    false
                )
            }

            // Reset: base is now and the chronometer is stopped, so it reads zero.
            3 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(
                    R.id.tvCountTime, SystemClock.elapsedRealtime(), null, false
                )
            }
        }
        // All three counter intents use appWidgetId as their request code, which keeps separate
        // widgets apart. Their actions differ, so they stay distinct PendingIntents.
        // FLAG_UPDATE_CURRENT replaces the extras on each setup.
        var intentStart: Intent? =
            Intent(context, Widget2x2Provider::class.java).apply {
                action = ACTION_START_COUNT
                putExtra("appWidgetId", appWidgetId)
                putExtra("isStart", 1)
            }

        setOnClickPendingIntent(
            R.id.imgStartTime,
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intentStart!!,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )

        // timePause is read from the Chronometer in the locally inflated layout copy. It is null
        // when that copy failed to inflate or has no tvCountTime.
        var intentStop: Intent? = Intent(context, Widget2x2Provider::class.java).apply {
            action = ACTION_PAUSE_COUNT
            putExtra("appWidgetId", appWidgetId)
            putExtra("isPause", 2)
            putExtra("timePause", view?.findViewById<Chronometer>(R.id.tvCountTime)?.base)
        }

        setOnClickPendingIntent(
            R.id.imgStopTime,
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intentStop!!,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )

        var intentReset: Intent? = Intent(context, Widget2x2Provider::class.java).apply {
            action = ACTION_RESET_COUNT
            putExtra("appWidgetId", appWidgetId)
            putExtra("isReset", 3)
        }
        setOnClickPendingIntent(
            R.id.imgReset,
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intentReset!!,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )

        // A 10x10 solid bitmap in the text colour marks the current half of the day. Any parse
        // failure here skips the whole block, including the AM/PM visibility and the label
        // colours.
        try {
        val blockBitmap = BitmapUtil.drawBackgroundColor(
            10,
            10,
            Color.parseColor(
                if (widgetModel.colorEdit != null) "#" + widgetModel.colorEdit else colorStr
            ),
            0
        )
        // Highlight the block of the current half of the day
        if (java.util.Calendar.getInstance().get(java.util.Calendar.AM_PM) == java.util.Calendar.AM) {
            setImageViewBitmap(R.id.imgBlockAM, blockBitmap)
            setViewVisibility(R.id.imgBlockAM, View.VISIBLE)
            setViewVisibility(R.id.imgBlockPM, View.INVISIBLE)
        } else {
            setImageViewBitmap(R.id.imgBlockPM, blockBitmap)
            setViewVisibility(R.id.imgBlockAM, View.INVISIBLE)
            setViewVisibility(R.id.imgBlockPM, View.VISIBLE)
        }
        // The conditional always evaluates to colorStr, because colorStr already prefers
        // colorEdit.
        setTextColor(
            R.id.tvAM, Color.parseColor(
                if (widgetModel.colorEdit != null) "#" + widgetModel.colorEdit else colorStr
            )
        )
        setTextColor(
            R.id.tvPM, Color.parseColor(
                if (widgetModel.colorEdit != null) "#" + widgetModel.colorEdit else colorStr
            )
        )
        setTextColor(
            R.id.time, Color.parseColor(
                if (widgetModel.colorEdit != null) "#" + widgetModel.colorEdit else colorStr
            )
        )
        setTextColor(
            R.id.timeMinus, Color.parseColor(
                if (widgetModel.colorEdit != null) "#" + widgetModel.colorEdit else colorStr
            )
        )
        } catch (e: Exception) {
            Log.d("Jdoe", "setupView: error ${e.message}")
        }

        // In battery mode, the pin's text colour and icon follow the battery value. Otherwise the
        // whole pin background is made invisible.
        if (widgetModel.batteryMode) {
            setTextColor(
                R.id.pin,
                MyUtilsWidget.getColorPin(widgetModel.battery, context)
            )
            setImageViewResource(
                R.id.ivPin,
                MyUtilsWidget.getDrawablePin(widgetModel.battery)
            )
            setTextViewText(R.id.pin, App.battery)
        } else {
            setViewVisibility(R.id.bg_pin, View.INVISIBLE)
        }

        // Grid widgets render their own layout into the theme image
        if (widgetModel.type != null && widgetModel.type == 6) {
            // A separate data map from the text map above. The `!!` requires an entry for this
            // type and style.
            val localData = MyUtilsWidget.initlocalData()
            val widgetGrid = localData[WidgetType(widgetModel.type!!, widgetModel.style!!)]!!
            // Layouts without their own 2x2 view fall back to item_common.
            var layoutId = widgetGrid.view_2x2 ?: R.layout.item_common
            val inflaterView = LayoutInflater.from(context).inflate(layoutId, null, false)
            val imageView = inflaterView.findViewById<ImageView>(R.id.theme)
            imageView?.let {
                // A null pathImage becomes the string "null" here, and the exists check decides
                // whether the main image is set.
                val pathUrl = widgetModel.pathImage.toString()
                val file = File(pathUrl)
                if (file.exists()) {
                    imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
                }
            }
            // listImageGrid holds a JSON array of file paths. Index 0 goes to imgLeft, 1 to
            // imgRight, 2 to imgLeftBottom and 3 to imgRightBottom; a shorter list leaves the
            // remaining slots unchanged.
            val listType = object : TypeToken<List<String>>() {}.type
            val data = Gson().fromJson<List<String>>(widgetModel.listImageGrid.toString(), listType)
            // The null check on listImageGrid runs before data is used.
            if (widgetModel.listImageGrid != null && data.isNotEmpty()) {
                inflaterView.findViewById<ImageView>(R.id.imgLeft)?.let {
                    val path = data.getOrNull(0)
                    if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            // Same EXIF rotation as the theme path, but the full-size rotated copy
                            // is shown without a crop or rounded corners.
                            val exif = ExifInterface(file.absolutePath)
                            val rotation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED
                            )
                            val matrix = Matrix()
                            when (rotation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                            }

                            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                            val rotatedBitmap: Bitmap? = if (bitmap != null) {
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            } else {
                                null
                            }
                            it.setImageBitmap(rotatedBitmap)
                        }
                    }
                }
                inflaterView.findViewById<ImageView>(R.id.imgLeftBottom)?.let {
                    val path = data.getOrNull(2)
                    if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            val exif = ExifInterface(file.absolutePath)
                            val rotation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED
                            )
                            val matrix = Matrix()
                            when (rotation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                            }

                            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                            val rotatedBitmap: Bitmap? = if (bitmap != null) {
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            } else {
                                null
                            }
                            it.setImageBitmap(rotatedBitmap)
                        }
                    }
                }
                inflaterView.findViewById<ImageView>(R.id.imgRight)?.let {
                    val path = data.getOrNull(1)
                    if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            val exif = ExifInterface(file.absolutePath)
                            val rotation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED
                            )
                            val matrix = Matrix()
                            when (rotation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                            }

                            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                            val rotatedBitmap: Bitmap? = if (bitmap != null) {
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            } else {
                                null
                            }
                            it.setImageBitmap(rotatedBitmap)
                        }
                    }
                }
                inflaterView.findViewById<ImageView>(R.id.imgRightBottom)?.let {
                    val path = data.getOrNull(3)
                    if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            val exif = ExifInterface(file.absolutePath)
                            val rotation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED
                            )
                            val matrix = Matrix()
                            when (rotation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                            }

                            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                            val rotatedBitmap: Bitmap? = if (bitmap != null) {
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            } else {
                                null
                            }
                            it.setImageBitmap(rotatedBitmap)
                        }
                    }
                }
            }
            inflaterView.findViewById<ImageView>(R.id.imgBreakUp)?.let {
                // Counts whole days since timeBreakUp, truncated: 36 hours gives 1. A timestamp in
                // the future is clamped to 0, so the label reads 0 followed by the days string.
                val c = widgetModel.timeBreakUp
                var timeDifferenceInMillis = System.currentTimeMillis() - c
                if (timeDifferenceInMillis < 0) {
                    timeDifferenceInMillis = 0L
                }
                ImageUtils.setBitmap(
                    it,
                    context,
                    TimeUnit.DAYS.convert(
                        timeDifferenceInMillis,
                        TimeUnit.MILLISECONDS
                    ).toString() + context.resources.getString(R.string.days),
                    10f, DataConfig.getFontGrid(widgetModel.style!!), Color.WHITE
                )
            }

            // Renders the whole populated grid layout and replaces the theme image set earlier. If
            // rendering throws, the raw bitmap is shown instead, which may be null.
            inflaterView.findViewById<RelativeLayout>(R.id.parent)?.let {
                try {
                    val bitmapFromViewAtMost = BitmapUtil.getBitmapFromViewAtMost(context, it)
                    setImageViewBitmap(R.id.theme, bitmapFromViewAtMost)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    setImageViewBitmap(R.id.theme, bitmap)
                }
            }
        }
        // A tap anywhere on the root opens ViewFlashActivity.
        val intent = Intent(context, ViewFlashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent: PendingIntent
        // From Android 12 a PendingIntent must declare mutability, so FLAG_MUTABLE is used there;
        // older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                context, REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        setOnClickPendingIntent(R.id.parent, pendingIntent)

        return this
    }

    /**
     * Inflates a fresh TextView layout, styles it from data and renders it to a bitmap. Any
     * exception, such as a bad colour string or a missing font, returns null, and callers then
     * skip setting the image.
     */
    private fun textViewToBitmap(data: TextToString): Bitmap? {
        return try {
            val binding = TextOnPicBinding.inflate(LayoutInflater.from(context))
            binding.txPic.apply {
                text = data.textContent
                includeFontPadding = true
                // Kotlin's textSize setter calls setTextSize(float), so the value is in sp; a null
                // size uses 14.
                textSize = data.fontSize ?: 14f
                setTextColor(Color.parseColor(data.textColor))
                // A null font family falls back to the bundled roboto_bold resource.
                typeface = ResourcesCompat.getFont(
                    this@RemoteViewWidget2x2.context,
                    data.fontFamily ?: R.font.roboto_bold
                )
            }

            BitmapUtil.getBitmapFromViewAtMost(
                context, binding.txPic
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds a calendar RecyclerView offscreen with one divider decoration and an adapter, then
     * renders it to a bitmap. Any exception returns null, including the `!!` on a null type or
     * style.
     */
    private fun recyclerViewToBitmap(
        data: RecyclerViewToString
    ): Bitmap? {
        try {
            val binding = RcvCalendarBinding.inflate(LayoutInflater.from(context))
            // The header background is passed to the decoration only when a config exists and
            // isLabelBorder is false. A missing config or a label-border config uses the colour
            // alone.
            if (data.calendarConfig != null) {
                if (data.calendarConfig.isLabelBorder) {
                    binding.rcvCl.addItemDecoration(
                        ItemDecorationRecycleView(
                            binding.root.context, data.color
                        )
                    )
                } else {
                    binding.rcvCl.addItemDecoration(
                        ItemDecorationRecycleView(
                            binding.root.context, data.color,
                            data.calendarConfig.bgHeader
                        )
                    )
                }
            } else {
                binding.rcvCl.addItemDecoration(
                    ItemDecorationRecycleView(
                        binding.root.context, data.color
                    )
                )
            }
            binding.rcvCl.setHasFixedSize(true)
            // Without calendar data no adapter is set, so the rendered list has no items.
            data.dataCalendar?.let {
                binding.rcvCl.adapter = CalendarAdapter4x2NewUI(
                    it, data.color, data.type!!, data.style!!,
                    data.calendarConfig
                )
            }


            return BitmapUtil.getBitmapFromViewAtMost(
                context, binding.rcvCl
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    companion object {
        /**
         * Request code shared by every widget's root-click intent.
         */
        const val REQUEST_CODE = 101

        /**
         * Base size in pixels of the theme, background and frame images, divided by scaleRatio
         * before use.
         */
        const val WIDTH_URL = 465
        const val HEIGHT_URL = 465
        /**
         * Base corner radius in pixels, also divided by scaleRatio: 30 px at ratio 2.
         */
        const val CORNER_BORDER = 60
    }
}
