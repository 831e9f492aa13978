/*
 * Binds one HomePageWidgetData into a 4x4 widget preview and draws each layer of it. The holder
 * first sizes the layout and derives a scale. It then loads the background theme image. If the
 * item has both a type and a style, it adds the border, background colour, text and calendar
 * bitmaps, the clock, battery, photo grid and day counter, and a click listener. Items without a
 * type or style get only sizing and the theme, and are made non-clickable. Most text and calendar
 * layers follow one pattern: build a model, wrap it in ViewToBitmapModel, serialise it to JSON
 * with Gson, and pass both to ImageUtils.loadImageFromCustomLoader. A layer is drawn only when the
 * inflated layout contains its view id, so one holder serves several 4x4 layouts.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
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
import com.priberio.snapkit.data.widget.Calendar
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.TextType
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.dataToString
import com.priberio.snapkit.extensions.widget.ImageUtils
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Target sizing applies only when widthTarget and heightTarget are both non-null. A null type is
 * the only case that shows the coin badge, type 136 switches to width-only sizing, and showDefault
 * matters only for items of type 6.
 */
class Item4x4CommonViewHolder(
    val view: View,
    val widthTarget: Int? = null,
    val heightTarget: Int? = null,
    val type: Int? = null,
    val showDefault: Boolean? = false,
) : BaseWidgetHolder<HomePageWidgetData>(view) {


    /**
     * Built once per holder and keyed by WidgetType(item.type, item.style). Every text layer and
     * imgCalendar read their typeText4x4 settings from it, and a missing key skips that layer
     * without any error.
     */
    private var listStyleTextByChau: HashMap<WidgetType, TextType> = MyUtilsWidget.initLocalTextWidget()
    /**
     * Fetched once when the holder is constructed. The same list is passed to both calendar layers
     * on every bind.
     */
    private var data2: ArrayList<Calendar> = DataConfig.getDataCalendar(true)

    /**
     * Starts true and is cleared on the first full bind, so MyUtilsWidget.scaleTimeSize runs once
     * per holder instance, even when the holder is bound again with another item or scale.
     */
    private var isNeedUpdate = true
    /**
     * Keeps the badge added by the previous bind so the next bind can remove it.
     */
    private var vipBadge: View? = null
    /**
     * Step order matters: the sizing block computes scale, and the later text layers and
     * scaleTimeSize depend on it. The theme load also comes before the type-specific loads, which
     * can issue further requests on the same ImageView.
     */
    override fun bind(item: HomePageWidgetData, onItemClick: (HomePageWidgetData) -> Unit) {

        val parentBackground = view.findViewById<RelativeLayout>(R.id.parent_layout)

        if (type == null) {
            // The old badge is removed on every bind, so binding the holder repeatedly never
            // stacks badges and a zero-coin item loses a badge left by an earlier item.
            vipBadge?.let { parentBackground.removeView(it) }
            vipBadge = null
            // A null coin counts as 0, so a badge appears only for a positive coin value.
            if ((item.coin?.toInt() ?: 0) > 0) {
                // This TextView has no text. It only carries ic_vip_theme as its left compound
                // drawable.
                val imageView = TextView(view.context)
                imageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_theme, 0, 0, 0)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                    // setMargins takes raw pixels, so the 10 px offset from the top-right corner
                    // does not follow screen density.
                    setMargins(10, 10, 10, 0)
                }
                imageView.layoutParams = params
                parentBackground.addView(imageView)
                vipBadge = imageView
            }
        }

        val ivTheme = view.findViewById<ImageView>(R.id.theme)
        val ivBorder = view.findViewById<ImageView>(R.id.ivBorder)
        val ivBgColor = view.findViewById<ImageView>(R.id.ivBgColor)

        // Đo khoảng cách
        val scale: Float
        if (widthTarget != null && heightTarget != null) {
            // Type 136 sets only the width on the existing params. The height follows the parent,
            // content is start-aligned, and heightTarget is ignored.
            if (type != null && type == 136) {
                if (parentBackground != null) {
                    parentBackground.layoutParams.width = widthTarget
                    parentBackground.layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    parentBackground.gravity = Gravity.START
                }
            } else {
                // The old params are replaced by fresh ones, which drops any rules they had. The
                // width and height are then overwritten with the targets, so
                // WRAP_CONTENT/MATCH_PARENT never take effect.
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                if (parentBackground != null) {
                    parentBackground.layoutParams = params
                    parentBackground.gravity = Gravity.CENTER
                    parentBackground.layoutParams.width = widthTarget
                    parentBackground.layoutParams.height = heightTarget
                }
            }
            // Gives the ratio of the target width to the screen width minus 20dp, both in pixels.
            // Example: a 1080 px screen at density 3 minus 60 px is 1020, and a widthTarget of 510
            // gives a scale of 0.5.
            scale = ((widthTarget).toFloat()) / (DimensUtil.screenWidth(view.context) - DimensUtil.dpToPx(20))
        } else {
            // The 40 here is raw pixels, not dp. The height is the width times the fixed factor,
            // truncated: 1040 becomes 1090.
            val widthScreen = (DimensUtil.screenWidth(view.context) - 40)
            view.layoutParams.width = widthScreen
            view.layoutParams.height =
                (widthScreen * 1.0486323f).toInt()

            val parentBg4 = view.findViewById<RelativeLayout>(R.id.parent_background)
            val paramsLayout = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // In full-screen mode the theme image fills its parent instead of keeping the layout's
            // own size.
            ivTheme?.layoutParams = paramsLayout
            // A scale of 1 draws the scaled text layers at their configured font size.
            scale = 1.0f
        }

        //Insert theme
        if (item.localUrl == null && item.url != null) {
            // The remote URL is used only when there is no local file. Without targets, both this
            // request and the ones below fall back to a 494×518 override.
            ImageUtils.loadImageFromUrl(
                view, ivTheme, SizeWidget.w4x4, item,
                widthTarget ?: 494,
                heightTarget ?: 518
            )
        } else if (item.localUrl == null && item.url == null) {
            // With neither a URL nor a local path, the bundled default image is shown with centre
            // crop, 40 px rounded corners, no disk cache and no animation.
            Glide.with(view.context).load(com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
                .apply(
                    RequestOptions().override(
                        widthTarget ?: 494,
                        heightTarget ?: 518
                    )
                )
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(40))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                )
                .into(ivTheme!!)
        }

        // Every remaining layer needs both type and style. Otherwise the else branch at the end
        // removes clickability.
        if (item.type != null && item.style != null) {

            // local file for every type except 6
            if (item.localUrl != null && item.type != 6) {
                // Applies to type 9 as well, because only type 6 is excluded. If the file does not
                // exist, no request is made here, and the view keeps whatever image it already
                // had.
                val file = File(item.localUrl!!)
                if (file.exists()) {
                    Glide.with(view.context).load(file.absoluteFile)
                        .error(com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
                        .apply(
                            RequestOptions().override(
                                widthTarget ?: 494,
                                heightTarget ?: 518
                            )
                        )
                        .apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(40))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate()
                        )
                        .into(ivTheme)
                }
            } else if (item.type == 6) {
                // With showDefault, the localUrl string is passed to Glide as is. Otherwise the
                // remote loader is used with the same size fallback as the theme step.
                if (showDefault == true) {
                    Glide.with(view.context).load(item.localUrl)
                        .error(com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
                        .apply(
                            RequestOptions().override(
                                widthTarget ?: 494,
                                heightTarget ?: 518
                            )
                        )
                        .apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(40))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate()
                        )
                        .into(ivTheme)
                } else {
                    ImageUtils.loadImageFromUrl(
                        view, ivTheme, SizeWidget.w4x4, item,
                        widthTarget ?: 494,
                        heightTarget ?: 518
                    )
                }

            }

            if (item.type == 7 || item.type == 8) {
                // Types 7 and 8 reach this after the loads above, so for them it is the last image
                // request issued for ivTheme.
                ImageUtils.loadImageFromUrlLocal(view, ivTheme, SizeWidget.w4x4, item)
            }

            if (item.type == 9 && item.localUrl != null) {
                // A type 9 item with a local path also went through the File branch above, so this
                // string-path request follows that one and does not check that the file exists.
                Glide.with(view.context)
                    .load(item.localUrl)
                    .error(com.norribex.mytheme_v2.R.drawable.img_widget_4x4_default)
                    .apply(
                        RequestOptions().override(
                            widthTarget ?: 494,
                            heightTarget ?: 518
                        )
                    )
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(40))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                    )
                    .into(ivTheme!!)
            }

            if (item.bgBorder != null) {
                // The saved bgBorder id is matched against the id for the item's size:
                // typeSizeWidget 0 uses id2X2, 1 uses id4X2, 2 uses id4X4, and any other value
                // uses id4X2. Whichever size matched, the entry's id4X4 is shown. Example: a
                // bgBorder equal to some entry's id2X2 with typeSizeWidget 0 shows that entry's
                // id4X4. With no match, bgBorder itself is used as the resource id.
                val listBorder = MyUtilsWidget.getListBorder(view.context)
                val border = listBorder.find {
                    when (item.typeSizeWidget) {
                        0 -> {
                            it.drawable?.id2X2 == item.bgBorder
                        }

                        1 -> {
                            it.drawable?.id4X2 == item.bgBorder
                        }

                        2 -> {
                            it.drawable?.id4X4 == item.bgBorder
                        }

                        else -> {
                            it.drawable?.id4X2 == item.bgBorder
                        }
                    }
                }
                val drawable = border?.drawable
                ivBorder?.apply {
                    visible()
                }
                ivBorder.setImageResource(
                    if (drawable != null) {
                        drawable.id4X4
                    } else {
                        item.bgBorder!!
                    }
                )
            } else {
                ivBorder?.apply {
                    gone()
                }
            }

            if (item.bgColor != null) {
                ivBgColor?.apply {
                    visible()
                }
                // Model kind 1 is a solid colour at the 4x4 size. Here the "data:" prefix is added
                // by hand, while the text layers build their string with dataToString.
                val bgColorModel = BgColorModel(item.bgColor!!, SizeWidget.w4x4)
                val viewWrap = ViewToBitmapModel(1, bgColorModel)
                val jsonData = (Gson().toJson(viewWrap))
                val data = "data:" + jsonData
                ivBgColor?.apply {
                    visible()
                    ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                }

            } else {
                ivBgColor?.apply {
                    gone()
                }
            }

            //Layer top
            val colorWidget = if (item.textColor.isNullOrEmpty() || item.textColor.isNullOrBlank()) {
                "#" + "FFFFFF"
            } else {
                "#" + item.textColor
            }
            // textColor and colorEdit are stored without a leading '#', which is added here. A
            // null or blank textColor gives white, and colorEdit wins over textColor when present:
            // colorEdit "FF0000" gives "#FF0000". Color.parseColor below throws
            // IllegalArgumentException if the result is not a valid colour string.
            val colorEdit = if (item.colorEdit != null) "#" + item.colorEdit else colorWidget


            // The text layers below share one shape. Each checks the view id, looks up the style,
            // and quietly skips if typeText4x4 or its field is null. A non-null item.font
            // overrides the style font, and a fixed style colour overrides colorEdit. The model is
            // drawn as kind 2.
            if (view.findViewById<View>(R.id.textOnPic) != null) {
                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textOnPic = typeText4.textOnPic
                    if (textOnPic != null) {
                        // A null item.text becomes the string "null", which passes the emptiness
                        // check, but the elvis then picks the style's text. So either a blank or a
                        // null text ends up with the style default.
                        val text =
                            if (!TextUtils.isEmpty(item.text.toString().trim())) (item.text
                                ?: textOnPic.text.toString()) else textOnPic.text.toString()
                        val fontSize = textOnPic.fontSize
                        val font = item.font ?: textOnPic.fontFamily


                        val textColor = if (textOnPic.textColor != null) textOnPic.textColor else colorEdit
                        val textToString =
                            TextToString(fontSize, text, font, 1f, textColor!!)
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.textOnPic)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }



            if (view.findViewById<View>(R.id.iv_day_of_week) != null) {
                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textDayofWeek = typeText4.textDayofWeek
                    if (textDayofWeek != null) {
                        // The day name comes from shared App state at bind time, not from the
                        // item.
                        val text = App.dayOfWeekName
                        val fontSize = textDayofWeek.fontSize
                        val font = item.font ?: textDayofWeek.fontFamily

                        val textColor = if (textDayofWeek.textColor != null) textDayofWeek.textColor else colorEdit
                        val textToString =
                            TextToString(
                                fontSize, text, font, scale,
                                textColor!!
                            )
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.iv_day_of_week)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            // Uses the textMonth style entry, but its text comes from App.typeDateMonthYear.
            if (view.findViewById<View>(R.id.iv_dateMonthYear) != null) {

                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textMonth = typeText4.textMonth
                    if (textMonth != null) {
                        val text = App.typeDateMonthYear
                        val fontSize = textMonth.fontSize
                        val font = item.font ?: textMonth.fontFamily

                        val textColor = if (textMonth.textColor != null) textMonth.textColor else colorEdit
                        val textToString =
                            TextToString(
                                fontSize, text, font, scale,
                                textColor!!
                            )
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.iv_dateMonthYear)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            // Uses the textDayofMonth style entry with the App.typeMonthDayMonth text.
            if (view.findViewById<View>(R.id.ivMonthDayMonth) != null) {

                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textDayofMonth = typeText4.textDayofMonth
                    if (textDayofMonth != null) {
                        val text = App.typeMonthDayMonth
                        val fontSize = textDayofMonth.fontSize
                        val font = item.font ?: textDayofMonth.fontFamily

                        val textColor = if (textDayofMonth.textColor != null) textDayofMonth.textColor else colorEdit
                        val textToString =
                            TextToString(
                                fontSize, text, font, scale,
                                textColor!!
                            )
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.ivMonthDayMonth)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            // Shares the textDayofMonth style entry with ivMonthDayMonth and differs only in using
            // App.dayOfMonth as its text.
            if (view.findViewById<View>(R.id.iv_day_of_month) != null) {

                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textDayofMonth = typeText4.textDayofMonth
                    if (textDayofMonth != null) {
                        val text = App.dayOfMonth
                        val fontSize = textDayofMonth.fontSize
                        val font = item.font ?: textDayofMonth.fontFamily

                        val textColor = if (textDayofMonth.textColor != null) textDayofMonth.textColor else colorEdit
                        val textToString =
                            TextToString(
                                fontSize, text, font, scale,
                                textColor!!
                            )
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.iv_day_of_month)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            // iv_month and iv_month_short both use the textMonth style. Only their text differs:
            // App.monthName here and App.monthSort below.
            if (view.findViewById<View>(R.id.iv_month) != null) {

                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textMonth = typeText4.textMonth
                    if (textMonth != null) {
                        val text = App.monthName
                        val fontSize = textMonth.fontSize
                        val font = item.font ?: textMonth.fontFamily

                        val textColor = if (textMonth.textColor != null) textMonth.textColor else colorEdit
                        val textToString =
                            TextToString(
                                fontSize, text, font, scale,
                                textColor!!
                            )
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.iv_month)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            if (view.findViewById<View>(R.id.iv_month_short) != null) {

                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textMonth = typeText4.textMonth
                    if (textMonth != null) {
                        val text = App.monthSort
                        val fontSize = textMonth.fontSize
                        val font = item.font ?: textMonth.fontFamily

                        val textColor = if (textMonth.textColor != null) textMonth.textColor else colorEdit
                        val textToString =
                            TextToString(
                                fontSize,
                                text, font, scale,
                                textColor!!
                            )
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.iv_month_short)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            if (view.findViewById<View>(R.id.iv_year) != null) {

                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val textMonth = typeText4.textYear
                    if (textMonth != null) {
                        // This priority is the reverse of the other layers: a fixed year text in
                        // the style wins over App.yearName.
                        val text = textMonth.text ?: App.yearName
                        val fontSize = textMonth.fontSize
                        val font = item.font ?: textMonth.fontFamily

                        val textColor = if (textMonth.textColor != null) textMonth.textColor else colorEdit
                        val textToString =
                            TextToString(
                                fontSize, text, font, scale,
                                textColor!!
                            )
                        val viewWrap = ViewToBitmapModel(2, textToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.iv_year)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            if (view.findViewById<View>(R.id.iv_calendar) != null) {

                // No style lookup happens here. Whenever the id exists, the calendar is drawn as
                // kind 3 with colorEdit and the shared calendar data.
                val recyclerViewToString =
                    RecyclerViewToString(item.type, item.style, colorEdit, data2)
                val viewWrap = ViewToBitmapModel(3, recyclerViewToString)

                val jsonData = (Gson().toJson(viewWrap))
                val data = jsonData.dataToString()

                view.findViewById<ImageView>(R.id.iv_calendar)?.apply {
                    ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                }
            }

            if (view.findViewById<View>(R.id.imgCalendar) != null) {
                val styleText = listStyleTextByChau[WidgetType(item.type!!, item.style!!)]
                val typeText4 = styleText?.typeText4x4
                if (typeText4 != null) {
                    val calendarConfig = typeText4.calendarConfig
                    if (calendarConfig != null) {
                        // This needs a calendarConfig from the style and is coloured with
                        // colorWidget, so item.colorEdit does not affect this calendar.
                        val recyclerViewToString =
                            RecyclerViewToString(
                                item.type, item.style, colorWidget, data2, calendarConfig
                            )
                        val viewWrap = ViewToBitmapModel(3, recyclerViewToString)

                        val jsonData = (Gson().toJson(viewWrap))
                        val data = jsonData.dataToString()

                        view.findViewById<ImageView>(R.id.imgCalendar)?.apply {
                            ImageUtils.loadImageFromCustomLoader(view, this, data, viewWrap)
                        }
                    }
                }
            }

            if (isNeedUpdate) {
                isNeedUpdate = false
                // Runs only on the first full bind of this holder, so a later bind with a
                // different scale does not call scaleTimeSize again.
                MyUtilsWidget.scaleTimeSize(view, scale)
            }

            //Clock style 1
            if (java.util.Calendar.getInstance().get(java.util.Calendar.AM_PM) == java.util.Calendar.PM) {
                // Whether it is AM or PM is read from the device clock at bind time. The block for
                // the current half is shown and tinted, and the other is made INVISIBLE, so it
                // keeps its layout space.
                view.findViewById<ImageView>(R.id.imgBlockAM)?.apply {
                    visibility = View.INVISIBLE
                }
                view.findViewById<ImageView>(R.id.imgBlockPM)?.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(Color.parseColor(colorEdit))
                }
            } else {
                view.findViewById<ImageView>(R.id.imgBlockAM)?.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(Color.parseColor(colorEdit))
                }
                view.findViewById<ImageView>(R.id.imgBlockPM)?.apply {
                    visibility = View.INVISIBLE
                }
            }
            // Both labels are tinted whichever half of the day it is.
            view.findViewById<TextView>(R.id.tvAM)?.apply {
                setTextColor(Color.parseColor(colorEdit))
            }
            view.findViewById<TextView>(R.id.tvPM)?.apply {
                setTextColor(Color.parseColor(colorEdit))
            }

            view.findViewById<TextView>(R.id.pin)?.apply {
                // The battery text and both progress values come from shared App fields read at
                // bind time, not from the item.
                text = App.battery
            }
            view.findViewById<ProgressBar>(R.id.progress_bar)?.apply {
                progress = App.pin
            }
            view.findViewById<ProgressBar>(R.id.progress_bar_horizontal)?.apply {
                progress = App.pin
            }

            view.findViewById<TextClock>(R.id.time)?.apply {
                // Only the colour is set here. The TextClock views update their own time.
                setTextColor(Color.parseColor(colorEdit))
            }
            view.findViewById<TextClock>(R.id.timeMinus)?.apply {
                setTextColor(Color.parseColor(colorEdit))
            }
            //Clock style 1

            //Battery style 1
            view.findViewById<TextView>(R.id.pin)?.apply {
                // The colour comes from item.battery, while the text above comes from App.battery.
                setTextColor(MyUtilsWidget.getColorPin(item.battery, view.context))
            }
            view.findViewById<ImageView>(R.id.ivPin)?.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        view.context,
                        MyUtilsWidget.getDrawablePin(item.battery)
                    )
                )
            }
            // Both background helpers are called on every bind, whichever battery style the layout
            // contains.
            MyUtilsWidget.setBackgroundVerticalPin(item.battery, view)
            MyUtilsWidget.setBackgroundHorizontalPin(item.battery, view)
            //Battery style 1

            //Edit grid
            val myType = object : TypeToken<List<String>>() {}.type

            // listGrid is read as a JSON array of file paths. Entries 0 to 3 go to imgLeft,
            // imgRight, imgLeftBottom and imgRightBottom. A null listGrid turns into the JSON text
            // "null", which Gson parses to a null list.
            val listImage: List<String>? = Gson().fromJson(item.listGrid.toString(), myType)
            view.findViewById<ImageView>(R.id.imgLeft)?.apply {
                val imageLeft = listImage?.getOrNull(0)
                // A missing entry becomes File("null"), which fails to load, so the error drawable
                // is shown: anhtest1 on the left and right-bottom cells, anhtest2 on the other
                // two.
                val creator = Glide.with(view.context).asBitmap()
                    .load(File(imageLeft.toString()))
                    .error(R.drawable.anhtest1)
                creator.into(this)
            }

            view.findViewById<ImageView>(R.id.imgRight)?.apply {
                val imageLeft = listImage?.getOrNull(1)
                val creator = Glide.with(view.context).asBitmap()
                    .load(File(imageLeft.toString()))
                    .error(R.drawable.anhtest2)
                creator.into(this)
            }

            view.findViewById<ImageView>(R.id.imgLeftBottom)?.apply {
                val imageLeft = listImage?.getOrNull(2)
                val creator = Glide.with(view.context).asBitmap()
                    .load(File(imageLeft.toString()))
                    .error(R.drawable.anhtest2)
                creator.into(this)
            }

            view.findViewById<ImageView>(R.id.imgRightBottom)?.apply {
                val imageLeft = listImage?.getOrNull(3)
                val creator = Glide.with(view.context).asBitmap()
                    .load(File(imageLeft.toString()))
                    .error(R.drawable.anhtest1)
                creator.into(this)
            }
            //Edit grid

            //BreakUp
            item.timeBreakUp?.apply {
                // This is the elapsed milliseconds since timeBreakUp. A timestamp in the future
                // counts as zero. DAYS.convert truncates, so 1.9 days shows "1".
                var time = System.currentTimeMillis() - this
                if (time < 0L) {
                    time = 0L
                }
                // The day count and the R.string.days text are joined directly: 3 whole days gives
                // "3" followed by that string.
                val s: String =
                    "${TimeUnit.DAYS.convert(time, TimeUnit.MILLISECONDS)}" + view.resources.getString(
                        R.string.days
                    )

                view.findViewById<ImageView>(R.id.imgBreakUp)?.apply {
                    // Drawn at size 10 with the grid font chosen by item.style and tinted with
                    // colorEdit.
                    ImageUtils.setBitmap(
                        this,
                        view.context,
                        s,
                        10f,
                        DataConfig.getFontGrid(item.style!!),
                        Color.parseColor(colorEdit)
                    )
                }
            }
            //BreakUp

            view.setOnClickListener {
                // Set again on every bind, so the listener always passes the item from the latest
                // bind.
                onItemClick.invoke(item)
            }
        } else {
            // Clearing the listener stops an item without a type or style from keeping the click
            // handler of an item bound earlier.
            view.setOnClickListener(null)
            view.isClickable = false
        }

    }

}
