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
import com.priberio.snapkit.newui.activity.preview.ViewFlashActivity
import com.priberio.snapkit.ui.adapter.widget.CalendarAdapter4x2NewUI
import com.priberio.snapkit.ui.fragment.widget.ItemDecorationRecycleView
import com.priberio.snapkit.ui.widget.Widget4x4Provider

import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RemoteViewWidget4x4(
    var context: Context,
    var widgetModel: HomePageWidget,
    private val idLayout: Int,
    private val scaleRatio: Int,
    private val appWidgetId: Int,
    private val statusCount: Int = 0
) : BaseRemoteViews(context.packageName, idLayout), CoroutineScope {

    companion object {
        const val CORNER_THEME = 60
        const val HEIGHT_URL = 1035
        const val WIDTH_URL = 987
        const val REQUEST_CODE = 101
        const val MAX_PROGRESS = 100
    }

    val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override fun setupView(): RemoteViews {
        var view: View?
        try {
            view = LayoutInflater.from(context).inflate(idLayout, null)
        } catch (e: Exception) {
            e.printStackTrace()
            view = null
        }

        logInstance.d("vao update 4x4")

        val list = MyUtilsWidget.initLocalTextWidget()
        val data = DataConfig.getDataCalendar(true)
        val ultimo = context.resources.getDimensionPixelSize(R.dimen.size_5)
        setViewPadding(R.id.parent, ultimo, ultimo, ultimo, ultimo)
        var bitmapTheme: Bitmap? = null
        if (widgetModel.pathImage != null) {
            val fileUri = File(widgetModel.pathImage!!)
            if (fileUri.exists()) {
                logInstance.e(fileUri.absolutePath)
                bitmapTheme = BitmapFactory.decodeFile(fileUri.absolutePath)
                try {
                    val ei = ExifInterface(fileUri.absolutePath)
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
                    val images = bitmapTheme?.let {
                        Bitmap.createBitmap(
                            it, 0, 0,
                            it.width, it.height, rotationAngle, true
                        )
                    }
                    val imagess =
                        images?.centerCropBitmap(WIDTH_URL / scaleRatio, HEIGHT_URL / scaleRatio)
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
                if (widgetModel.type != null && widgetModel.type == 7 || widgetModel.type == 8) {
                    val insStream: InputStream =
                        context.assets.open("${widgetModel.type}/${widgetModel.style}/Big.png")
                    bitmapTheme = BitmapFactory.decodeStream(insStream)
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
                    setImageViewResource(R.id.theme, com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
                }
            }
        } else {
            setImageViewResource(R.id.theme, com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
        }


        if (widgetModel.bgColor != null) {
            var bit = BitmapUtil.drawBackgroundColor(
                WIDTH_URL / scaleRatio,
                HEIGHT_URL / scaleRatio,
                widgetModel.bgColor!!,
                CORNER_THEME / scaleRatio
            )
            setImageViewBitmap(R.id.ivBgColor, bit)
        }

        if (widgetModel.bgBorder != null) {
            setViewVisibility(R.id.ivBorder, View.VISIBLE)
            setImageViewResource(R.id.ivBorder, widgetModel.bgBorder!!)
        }

        var color = "#${widgetModel.colorEdit}"
        val font = widgetModel.font

        if (widgetModel.colorEdit == null) {
            color = if (widgetModel.textColor?.isEmpty() == true) {
                context.getString(R.string.white)
            } else {
                if (widgetModel.textColor?.isNotBlank() == true) {
                    "#${widgetModel.textColor}"
                } else context.getString(R.string.white)
            }
        }

        try {
            if (color.trim().isNotEmpty()) {
                setTextColor(R.id.time, Color.parseColor(color.trim()))
                setTextColor(R.id.timeMinus, Color.parseColor(color.trim()))
            }
        } catch (e: Exception) {
            Log.d("WidgetLog", "setupView: error ${e.message}")
        }

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textOnPic?.let { textViewModel ->
            val content = widgetModel.text ?: context.getString(R.string.text_on_pic_example)
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textContent?.let { textViewModel ->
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textDayOfWeekShort?.let { textViewModel ->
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textMonthDayMonthNumber?.let { textViewModel ->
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textDayofWeek?.let { textViewModel ->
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textMonth?.let { textViewModel ->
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textDayofMonth?.let { textViewModel ->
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textMonth?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textDayofMonth?.let { textViewModel ->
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
        )]?.typeText4x4?.textMonth?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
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

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.textYear?.let { textViewModel ->
            textViewModel.fontSize = (textViewModel.fontSize ?: 12f) * 1f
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

        recyclerViewToBitmap(RecyclerViewToString(widgetModel.type, widgetModel.style, color, data))?.let { bitmap ->
            setImageViewBitmap(R.id.iv_calendar, bitmap)
        }

        list[WidgetType(
            widgetModel.type!!,
            widgetModel.style!!
        )]?.typeText4x4?.calendarConfig?.let {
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
        when (statusCount) {
            1 -> {
                setViewVisibility(R.id.imgStartTime, View.INVISIBLE)
                setViewVisibility(R.id.imgStopTime, View.VISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime() - CemAdManager.getInstance(context)
                        .initMMKV().getTimeCount("time_" + appWidgetId), null, true
                )
            }
            2 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime() - CemAdManager.getInstance(context)
                        .initMMKV().getTimeCount("time_" + appWidgetId), null, false
                )
            }
            3 -> {
                setViewVisibility(R.id.imgStartTime, View.VISIBLE)
                setViewVisibility(R.id.imgStopTime, View.INVISIBLE)
                setChronometer(
                    R.id.tvCountTime,
                    SystemClock.elapsedRealtime(), null, false
                )
            }
        }
        var intent = Intent(context, Widget4x4Provider::class.java)
        intent.action = intent.ACTION_START_COUNT
        intent.putExtra("appWidgetId", appWidgetId)
        intent.putExtra("isStart", 1)
        var pendingIntent =
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        setOnClickPendingIntent(R.id.imgStartTime, pendingIntent)

        var intentPause = Intent(context, Widget4x4Provider::class.java)
        intentPause.action = intentPause.ACTION_PAUSE_COUNT
        intentPause.putExtra("appWidgetId", appWidgetId)
        intentPause.putExtra("isPause", 2)
        intentPause.putExtra("timePause", view?.findViewById<Chronometer>(R.id.tvCountTime)?.base)
        var pendingIntentPause = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            intentPause,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.imgStopTime, pendingIntentPause)

        var intentReset = Intent(context, Widget4x4Provider::class.java)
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

        var bitmapColor = BitmapUtil.drawBackgroundColor(
            10,
            10,
            Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color),
            0
        )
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

        setTextColor(R.id.tvAM, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))
        setTextColor(R.id.tvPM, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))
        setTextColor(R.id.time, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))
        setTextColor(R.id.timeMinus, Color.parseColor(if (widgetModel.colorEdit != null) "#${widgetModel.colorEdit}" else color))

        if (widgetModel.batteryMode) {
            setImageViewResource(
                R.id.ivPin,
                MyUtilsWidget.getDrawablePin(widgetModel.battery)
            )

            val idViewV: Int = MyUtilsWidget.getIdVerticalBattery(widgetModel.battery)
            val idViewH: Int = MyUtilsWidget.getIdHorizontalBattery(widgetModel.battery)
            setViewVisibility(idViewV, View.VISIBLE)
            setProgressBar(idViewV, MAX_PROGRESS, App.pin, false)
            setViewVisibility(idViewH, View.VISIBLE)
            setProgressBar(idViewH, MAX_PROGRESS, App.pin, false)
            setTextViewText(R.id.pin, App.battery)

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
            setViewVisibility(R.id.bg_pin, View.INVISIBLE)
        }

        if (widgetModel.type == 6) {

            val listType = MyUtilsWidget.initlocalData()
            val layoutID = listType[WidgetType(widgetModel.type!!,widgetModel.style!!)]!!.view_4x4 ?: R.layout.item_common

            val viewRoot = LayoutInflater.from(context).inflate(layoutID, null, false)
            viewRoot.findViewById<ImageView>(R.id.theme)?.let {
                val fileUri = File(widgetModel.pathImage.toString())
                if (fileUri.exists()) {
                    it.setImageBitmap(BitmapFactory.decodeFile(fileUri.absolutePath))
                }
            }

            val  type = object : TypeToken<List<String>>() {}.type
            val listGrid = Gson().fromJson<List<String>>(widgetModel.listImageGrid.toString(), type)

            widgetModel.listImageGrid?.let {
                if (listGrid.isNotEmpty()) {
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
                var diff = System.currentTimeMillis() - before
                if (diff < 0) {
                    diff = System.currentTimeMillis()
                }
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

            viewRoot.findViewById<RelativeLayout>(R.id.parent)?.let {
                try {
                    val bitmapLayout = BitmapUtil.getBitmapFromViewAtMost(context, it)
                    setImageViewBitmap(R.id.theme, bitmapLayout)
                } catch (e: Exception) {
                    e.printStackTrace()
                    setImageViewBitmap(R.id.theme, bitmapTheme)
                }

            }


        }

        setOnClickPendingIntent(R.id.parent, Intent(context,ViewFlashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, REQUEST_CODE, this,
                    PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(context, REQUEST_CODE, this,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            }
        })

        return this

    }

    private fun textViewToBitmap(model: TextToString): Bitmap? {
        try {
            val binding = TextOnPicBinding.inflate(LayoutInflater.from(context))
            binding.txPic.apply {
                text = model.textContent
                includeFontPadding = true
                textSize = model.fontSize ?: 14f
                setTextColor(Color.parseColor(model.textColor))
                typeface = ResourcesCompat.getFont(
                    this@RemoteViewWidget4x4.context,
                    model.fontFamily ?: R.font.roboto_bold
                )
            }
            return BitmapUtil.getBitmapFromViewAtMost(context, binding.txPic)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun recyclerViewToBitmap(model: RecyclerViewToString): Bitmap? {
        try {
            val binding = RcvCalendarBinding.inflate(LayoutInflater.from(context))
            model.calendarConfig?.let {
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

            binding.rcvCl.setHasFixedSize(true)
            model.dataCalendar?.let {
                binding.rcvCl.adapter = CalendarAdapter4x2NewUI(
                    it,
                    model.color,
                    model.type!!,
                    model.style!!,
                    model.calendarConfig
                )
            }
            return BitmapUtil.getBitmapFromViewAtMost(context, binding.rcvCl)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return null
    }

}
