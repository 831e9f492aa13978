/*
 * Builds the fixed data that the app's screens display: daily check-in rewards, coin packs, social
 * pages, color and gradient swatch groups, fonts, border shapes, how-to step lists, languages, ad
 * keys and a one-month calendar grid. Every function and property constructs a new list on each
 * call, so callers may change what they get back without affecting later calls. Context-taking
 * functions read strings and string arrays from resources, so their text follows that context's
 * locale. getDataCalendar also writes a set of formatted date strings into fields on App, so code
 * that reads those fields relies on it having been called first.
 */
package com.priberio.snapkit.data

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log

import androidx.core.content.res.ResourcesCompat

import com.norribex.admodule.manager.PurchaseManager
import com.priberio.snapkit.R
import com.priberio.snapkit.data.admob.ConfigOpen
import com.priberio.snapkit.data.admob.ConfigNative
import com.priberio.snapkit.data.admob.ConfigFull
import com.priberio.snapkit.data.admob.ConfigBanner
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.coin.PageCoin
import com.priberio.snapkit.data.coin.PurchaseCoin
import com.priberio.snapkit.data.coin.UserAttendance
import com.priberio.snapkit.data.color.ColorModel
import com.priberio.snapkit.data.color.CustomColorModel
import com.priberio.snapkit.data.color.CustomFontModel
import com.priberio.snapkit.data.color.CustomShapeModel
import com.priberio.snapkit.data.widget.Calendar
import com.priberio.snapkit.data.widget.edit.BackgroundWidgetUpgrade
import com.priberio.snapkit.data.widget.edit.EditItem
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.newui.howtouse.HowToUseModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Has no backing fields. Each property below is computed, so every access runs its builder again.
 */
object DataConfig {

    /**
     * Seven entries for days 1 to 7. The first argument is 50 on days 1 to 6 and 200 on day 7, so
     * the values over a full week add up to 6 × 50 + 200 = 500.
     */
    fun getDataCoin(): MutableList<UserAttendance> {
        return mutableListOf(
            UserAttendance(50, dayCoin = 1),
            UserAttendance(50, dayCoin = 2),
            UserAttendance(50, dayCoin = 3),
            UserAttendance(50, dayCoin = 4),
            UserAttendance(50, dayCoin = 5),
            UserAttendance(50, dayCoin = 6),
            UserAttendance(200, dayCoin = 7)
        )
    }

    /**
     * Two packs of 1000 and 2500. Each price comes from the PurchaseManager singleton, looked up
     * by the same product id string passed as the second argument. If getInstance() or getPrice
     * returns null, the elvis operator falls back to the hard-coded price text. Only the second
     * pack passes a fifth argument, "$4.99".
     */
    fun getDataPurchase(): MutableList<PurchaseCoin> {
        return mutableListOf(
            PurchaseCoin(
                1000,
                "com.aesthetic.iconpack.iconchanger.5coins",
                R.drawable.imv_coins,
                PurchaseManager.getInstance()?.getPrice("com.aesthetic.iconpack.iconchanger.5coins", false)?:"$1.99"
            ),
            PurchaseCoin(

                2500,
                "com.aesthetic.iconpack.iconchanger.20coins",
                R.drawable.imv_coins,
                PurchaseManager.getInstance()?.getPrice("com.aesthetic.iconpack.iconchanger.20coins", false)?:"$2.99",
                "$4.99"
            )
        )
    }

    /**
     * Five pages in insertion order: Facebook, Instagram, Tiktok, Youtube, Pinterest. The third
     * string of each entry is passed as-is.
     */
    fun getSocialNetwork(): MutableList<PageCoin> {
        return mutableListOf<PageCoin>().apply {
            add(
                PageCoin(
                    "Facebook",
                    R.drawable.ic_coins_face,
                    "Fx0"
                )
            )
            add(
                PageCoin(
                    "Instagram",
                    R.drawable.ic_coins_insta,
                    "Ix1"
                )
            )
            add(
                PageCoin(
                    "Tiktok",
                    R.drawable.ic_coins_tiktok,
                    "Tx3"
                )
            )
            add(
                PageCoin(
                    "Youtube",
                    R.drawable.ic_coins_you,
                    "Yx2"
                )
            )
            add(
                PageCoin(
                    "Pinterest",
                    R.drawable.ic_coins_pinterest,
                    "Px4"
                )
            )
        }
    }

    /**
     * Two groups: "Soft" holds color_1 to color_25 and "Vivid" holds color_26 to color_50.
     * Drawable ids are stored as decimal strings, so consumers must convert them back to Int
     * before loading. R ids are generated at build time, so these strings only identify drawables
     * within the same build.
     */
    fun getDataSimple(): MutableList<ColorModel> {
        val list = mutableListOf<ColorModel>()
        val data1 = mutableListOf<String>()
        data1.add(R.drawable.color_1.toString())
        data1.add(R.drawable.color_2.toString())
        data1.add(R.drawable.color_3.toString())
        data1.add(R.drawable.color_4.toString())
        data1.add(R.drawable.color_5.toString())
        data1.add(R.drawable.color_6.toString())
        data1.add(R.drawable.color_7.toString())
        data1.add(R.drawable.color_8.toString())
        data1.add(R.drawable.color_9.toString())
        data1.add(R.drawable.color_10.toString())
        data1.add(R.drawable.color_11.toString())
        data1.add(R.drawable.color_12.toString())
        data1.add(R.drawable.color_13.toString())
        data1.add(R.drawable.color_14.toString())
        data1.add(R.drawable.color_15.toString())
        data1.add(R.drawable.color_16.toString())
        data1.add(R.drawable.color_17.toString())
        data1.add(R.drawable.color_18.toString())
        data1.add(R.drawable.color_19.toString())
        data1.add(R.drawable.color_20.toString())
        data1.add(R.drawable.color_21.toString())
        data1.add(R.drawable.color_22.toString())
        data1.add(R.drawable.color_23.toString())
        data1.add(R.drawable.color_24.toString())
        data1.add(R.drawable.color_25.toString())
        list.add(ColorModel("Soft", data1))

        val data2 = mutableListOf<String>()
        data2.add(R.drawable.color_26.toString())
        data2.add(R.drawable.color_27.toString())
        data2.add(R.drawable.color_28.toString())
        data2.add(R.drawable.color_29.toString())
        data2.add(R.drawable.color_30.toString())
        data2.add(R.drawable.color_31.toString())
        data2.add(R.drawable.color_32.toString())
        data2.add(R.drawable.color_33.toString())
        data2.add(R.drawable.color_34.toString())
        data2.add(R.drawable.color_35.toString())
        data2.add(R.drawable.color_36.toString())
        data2.add(R.drawable.color_37.toString())
        data2.add(R.drawable.color_38.toString())
        data2.add(R.drawable.color_39.toString())
        data2.add(R.drawable.color_40.toString())
        data2.add(R.drawable.color_41.toString())
        data2.add(R.drawable.color_42.toString())
        data2.add(R.drawable.color_43.toString())
        data2.add(R.drawable.color_44.toString())
        data2.add(R.drawable.color_45.toString())
        data2.add(R.drawable.color_46.toString())
        data2.add(R.drawable.color_47.toString())
        data2.add(R.drawable.color_48.toString())
        data2.add(R.drawable.color_49.toString())
        data2.add(R.drawable.color_50.toString())

        list.add(ColorModel("Vivid", data2))
        return list
    }

    /**
     * Same layout as getDataSimple, using gradient drawables: "Saturated" holds gradient_1 to
     * gradient_25 and "Pastel" holds gradient_26 to gradient_50.
     */
    fun getDataGradient(): MutableList<ColorModel> {
        val list = mutableListOf<ColorModel>()
        val data1 = mutableListOf<String>()
        data1.add(R.drawable.gradient_1.toString())
        data1.add(R.drawable.gradient_2.toString())
        data1.add(R.drawable.gradient_3.toString())
        data1.add(R.drawable.gradient_4.toString())
        data1.add(R.drawable.gradient_5.toString())
        data1.add(R.drawable.gradient_6.toString())
        data1.add(R.drawable.gradient_7.toString())
        data1.add(R.drawable.gradient_8.toString())
        data1.add(R.drawable.gradient_9.toString())
        data1.add(R.drawable.gradient_10.toString())
        data1.add(R.drawable.gradient_11.toString())
        data1.add(R.drawable.gradient_12.toString())
        data1.add(R.drawable.gradient_13.toString())
        data1.add(R.drawable.gradient_14.toString())
        data1.add(R.drawable.gradient_15.toString())
        data1.add(R.drawable.gradient_16.toString())
        data1.add(R.drawable.gradient_17.toString())
        data1.add(R.drawable.gradient_18.toString())
        data1.add(R.drawable.gradient_19.toString())
        data1.add(R.drawable.gradient_20.toString())
        data1.add(R.drawable.gradient_21.toString())
        data1.add(R.drawable.gradient_22.toString())
        data1.add(R.drawable.gradient_23.toString())
        data1.add(R.drawable.gradient_24.toString())
        data1.add(R.drawable.gradient_25.toString())
        list.add(ColorModel("Saturated", data1))

        val data2 = mutableListOf<String>()
        data2.add(R.drawable.gradient_26.toString())
        data2.add(R.drawable.gradient_27.toString())
        data2.add(R.drawable.gradient_28.toString())
        data2.add(R.drawable.gradient_29.toString())
        data2.add(R.drawable.gradient_30.toString())
        data2.add(R.drawable.gradient_31.toString())
        data2.add(R.drawable.gradient_32.toString())
        data2.add(R.drawable.gradient_33.toString())
        data2.add(R.drawable.gradient_34.toString())
        data2.add(R.drawable.gradient_35.toString())
        data2.add(R.drawable.gradient_36.toString())
        data2.add(R.drawable.gradient_37.toString())
        data2.add(R.drawable.gradient_38.toString())
        data2.add(R.drawable.gradient_39.toString())
        data2.add(R.drawable.gradient_40.toString())
        data2.add(R.drawable.gradient_41.toString())
        data2.add(R.drawable.gradient_42.toString())
        data2.add(R.drawable.gradient_43.toString())
        data2.add(R.drawable.gradient_44.toString())
        data2.add(R.drawable.gradient_45.toString())
        data2.add(R.drawable.gradient_46.toString())
        data2.add(R.drawable.gradient_47.toString())
        data2.add(R.drawable.gradient_48.toString())
        data2.add(R.drawable.gradient_49.toString())
        data2.add(R.drawable.gradient_50.toString())
        list.add(ColorModel("Pastel", data2))
        return list
    }

    /**
     * Wraps each value from MyUtilsWidget.initTextFont() in a CustomFontModel, keeping the source
     * order. An empty source gives an empty list.
     */
    fun getFont(): List<CustomFontModel> {
        val dataList: ArrayList<CustomFontModel> = arrayListOf()
        for (dataItem in MyUtilsWidget.initTextFont()) {
            dataList.add(CustomFontModel(dataItem))
        }
        return dataList
    }

    /**
     * Wraps each entry of R.array.colorList as raw text. Unlike getListColor, no color parsing
     * happens here, so whatever the array holds reaches CustomColorModel unchanged.
     */
    fun getColorText(context: Context): List<CustomColorModel> {
        val dataItemText = context.resources.getStringArray(R.array.colorList).toList()
        val dataList: ArrayList<CustomColorModel> = arrayListOf()
        for (dataItem in dataItemText) {
            dataList.add(CustomColorModel(dataItem))
        }
        return dataList
    }

    /**
     * The first entry is a "none" shape that comes from the mytheme_v2 module's R, not this app's.
     * The first six entries always pass true as the third argument. Every later entry passes
     * App.isVipAllApp() == true, so a null result counts as false. That status is read when the
     * list is built, so the list must be built again to reflect a change in VIP status.
     */
    fun getImageBorder(): MutableList<CustomShapeModel> {
        return mutableListOf(
            CustomShapeModel(com.norribex.mytheme_v2.R.drawable.ic_top_circle_none, false, true),
            CustomShapeModel(R.drawable.ic_border_1, false, true),
            CustomShapeModel(R.drawable.ic_border_2, false, true),
            CustomShapeModel(R.drawable.ic_border_3, false, true),
            CustomShapeModel(R.drawable.ic_border_4, false, true),
            CustomShapeModel(R.drawable.ic_border_5, false, true),
            CustomShapeModel(R.drawable.ic_border_6, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_7, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_8, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_9, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_10, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_11, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_12, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_13, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_14, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_15, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_16, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_17, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_20, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_21, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_22, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_23, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_24, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_25, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_26, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_27, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_28, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_30, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_31, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_32, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_33, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_34, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_35, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_36, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_37, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_38, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_39, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_40, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_41, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_42, false, App.isVipAllApp() == true),
            CustomShapeModel(R.drawable.ic_border_43, false, App.isVipAllApp() == true)
        )
    }

    /**
     * Six numbered steps labelled step1 to step6, followed by a note entry that uses R.string.note
     * as its label and reuses the set_them_step_4 image. All strings are resolved through the
     * given context when the list is built.
     */
    fun getHowToEnable(context: Context): List<HowToUseModel> {
        return mutableListOf(
            HowToUseModel(
                context.getString(R.string.click_settings),
                R.drawable.ic_enable_per_1,
                context.getString(R.string.step1)
            ),
            HowToUseModel(
                context.getString(R.string.select_more_settings),
                R.drawable.ic_enable_per_2,
                context.getString(R.string.step2)
            ),
            HowToUseModel(
                context.getString(R.string.click_permission_manager),
                R.drawable.ic_enable_per_3,
                context.getString(R.string.step3)
            ),
            HowToUseModel(
                context.getString(R.string.find_my_theme_and_choose),
                R.drawable.ic_enable_per_4,
                context.getString(R.string.step4)
            ),
            HowToUseModel(
                context.getString(R.string.click_here),
                R.drawable.ic_enable_per_5,
                context.getString(R.string.step5)
            ),
            HowToUseModel(
                context.getString(R.string.switch_all_to_enable_the_permission),
                R.drawable.ic_enable_per_6,
                context.getString(R.string.step6)
            ),

            HowToUseModel(
                context.getString(R.string.content_note),
                R.drawable.set_them_step_4,
                context.getString(R.string.note)
            )
        )
    }


    /**
     * Delegates with false, so the grid has no weekday header row.
     */
    fun getDataCalendar(): ArrayList<Calendar> {
        return getDataCalendar(false)
    }

    /**
     * Produces a Sunday-first month grid for the current month. If isNameDayOfWeek is true, the
     * grid starts with 7 header cells, followed by one blank cell for each weekday before the 1st,
     * then one cell per day. For example, in a 30-day month whose 1st is a Wednesday (DAY_OF_WEEK
     * 4), a call with the header gives 7 + 3 + 30 = 40 cells, and a call without it gives 33.
     */
    fun getDataCalendar(isNameDayOfWeek: Boolean): ArrayList<Calendar> {
        // calendarDefault is later moved to day 1 to find the weekday of the month's first day,
        // while calendarNow stays on today.
        val calendarDefault = java.util.Calendar.getInstance()
        val calendarNow = java.util.Calendar.getInstance()
        val dayOfNow = calendarNow[java.util.Calendar.DAY_OF_MONTH]
        // startDate holds the number of days in the current month (28 to 31) and is the upper
        // bound of the day loop.
        val startDate = calendarNow.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        // Locale.US keeps these names in English whatever the device language is. The LONG and
        // SHORT styles give the full and abbreviated forms.
        App.monthName = calendarNow.getDisplayName(
            java.util.Calendar.MONTH,
            java.util.Calendar.LONG,
            Locale.US
        )
        App.dayOfWeekName = calendarNow.getDisplayName(
            java.util.Calendar.DAY_OF_WEEK,
            java.util.Calendar.LONG,
            Locale.US
        )


        // The day number has no zero padding, so the 5th is stored as "5".
        App.dayOfMonth = dayOfNow.toString()

        App.monthSort = calendarNow.getDisplayName(
            java.util.Calendar.MONTH,
            java.util.Calendar.SHORT,
            Locale.US
        )
        App.dayOfWeekNameShort = calendarNow.getDisplayName(
            java.util.Calendar.DAY_OF_WEEK,
            java.util.Calendar.SHORT,
            Locale.US
        )
        App.yearName = calendarNow.get(java.util.Calendar.YEAR).toString()
        // Each pattern uses Locale.US. If an exception occurs, its stack trace is printed and the
        // remaining App fields in this block keep their previous values.
        try {

            // The pattern gives a two-digit day, the full month name, a comma and a four-digit
            // year.
            val format1 = SimpleDateFormat("dd MMMM, yyyy", Locale.US)
            App.typeDateMonthYear = format1.format(Date())

            // The pattern gives the full month name followed by a two-digit day.
            val format2 = SimpleDateFormat("MMMM dd", Locale.US)
            App.typeMonthDayMonth = format2.format(Date())

            // The pattern gives the month number and the day number, both zero-padded to two
            // digits.
            val format3 = SimpleDateFormat("MM/dd", Locale.US)
            App.monthDayMonthNumber = format3.format(Date())

            // The pattern gives the year, the two-digit month number and today's abbreviated
            // weekday name.
            val format4 = SimpleDateFormat("yyyy-MM EE", Locale.US)
            App.yearMonthDayOfMonth = format4.format(Date())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Calendar.MONTH is zero-based, so 1 is added. Neither part is padded: the 7th day of
        // month index 0 gives "7/1".
        App.date = calendarNow[java.util.Calendar.DAY_OF_MONTH].toString() + "/" + (calendarNow[java.util.Calendar.MONTH] + 1)
        // Setting the day to 1 makes the DAY_OF_WEEK read on the next line refer to the first of
        // the month. The result runs from 1 (Sunday) to 7 (Saturday), which matches the
        // Sunday-first header.
        calendarDefault[java.util.Calendar.DAY_OF_MONTH] = 1
        val weekFirst = calendarDefault[java.util.Calendar.DAY_OF_WEEK]
        val calendarToday = java.util.Calendar.getInstance()
        // Both flags are one-shot guards. They let the header and the leading blanks be added only
        // on the first loop pass. When no header is wanted, isEmptyWeek starts as true, so the
        // header is skipped entirely.
        var isEmptyWeek = false
        var isEmptyDay = false
        val dataCalendarList = arrayListOf<Calendar>()
        if (!isNameDayOfWeek) isEmptyWeek = true
        for (day in 1..startDate) {
            if (!isEmptyWeek) {
                addFirtNameWeekOfMonth(dataCalendarList)
                isEmptyWeek = true
            }
            // pad the days before the first of the month
            if (weekFirst > 1) {
                if (!isEmptyDay) {
                    // Adds weekFirst - 1 blank cells with empty strings. A month that starts on
                    // Sunday (weekFirst 1) gets no blank cells, because of the enclosing weekFirst
                    // > 1 check.
                    for (i in 1 until weekFirst) dataCalendarList.add(
                        Calendar(
                            "",
                            ""
                        )
                    )
                    isEmptyDay = true
                }
            }
            // Only the cell whose number equals today's day of the month is marked, because
            // calendarNow is on the current month.
            val isNowDay = day == dayOfNow
            // The flag compares the week of the month that today falls in with the month's last
            // week number. It does not depend on day, so every cell in a single call gets the same
            // value: all true when today is in the month's last week, otherwise all false.
            val isEndDay = calendarToday[java.util.Calendar.WEEK_OF_MONTH] == calendarNow.getActualMaximum(java.util.Calendar.WEEK_OF_MONTH)
            // The day number is passed as both of the first two arguments.
            dataCalendarList.add(Calendar(day.toString(), day.toString(), isNowDay, isEndDay))
        }
        Log.e("=========", "zise= ${dataCalendarList.size}")
        return dataCalendarList
    }

    /**
     * Position 0 is always a "none" battery item, so the color at index i of R.array.color_battery
     * ends up at list position i + 1. Each string goes through Color.parseColor, which throws
     * IllegalArgumentException on an unrecognised value, so one bad entry stops the whole list
     * from being built.
     */
    fun getListColorBattery(context: Context): ArrayList<EditItem> {
        val imageList = arrayListOf<EditItem>()
        val imageNone = BackgroundWidgetUpgrade(
            ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_none_battery, null
            )
        )
        imageList.add(EditItem(imageNone))

        for (image in context.resources.getStringArray(R.array.color_battery)
            .toList()
            .map { ColorDrawable(Color.parseColor(it)) }) {
            imageList.add(
                EditItem(
                    BackgroundWidgetUpgrade(image)
                )
            )
        }
        return imageList
    }

    /**
     * Same structure as getListColorBattery, but position 0 holds the bg_color_picker drawable and
     * the colors come from R.array.color_resource. An unparseable entry also throws here.
     */
    fun getListColor(context: Context): ArrayList<EditItem> {
        val imageList = arrayListOf<EditItem>()
        val imageNone =
            BackgroundWidgetUpgrade(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_color_picker,
                    null
                )
            )
        imageList.add(EditItem(imageNone))

        for (image in context.resources.getStringArray(R.array.color_resource)
            .toList()
            .map { ColorDrawable(Color.parseColor(it)) }) {
            imageList.add(
                EditItem(
                    BackgroundWidgetUpgrade(image)
                )
            )
        }
        return imageList
    }

    /**
     * Adds the seven Sunday-first weekday initials as the header row. Every header cell passes "S"
     * as its second argument.
     */
    private fun addFirtNameWeekOfMonth(items: ArrayList<Calendar>) {
        items.add(Calendar("S", "S"))
        items.add(Calendar("M", "S"))
        items.add(Calendar("T", "S"))
        items.add(Calendar("W", "S"))
        items.add(Calendar("T", "S"))
        items.add(Calendar("F", "S"))
        items.add(Calendar("S", "S"))
    }

    /**
     * Maps a style number to a font resource: 3 gives courgette and 4 gives kalam. Style 2 and any
     * other value, such as 0, 1 or 5, fall through to roboto_bold.
     */
    fun getFontGrid(style: Int): Int {
        return when(style){
            2->{
                R.font.roboto_bold
            }
            3->{
                R.font.courgette
            }
            4->{
                R.font.kalam
            }
            else->{
                R.font.roboto_bold
            }
        }
    }

    /**
     * Each entry holds a display name, a language code and a flag drawable. Entries are returned
     * in the order listed.
     */
    fun listDataLanguage(): List<Language> {
        return mutableListOf(
            Language("English", "en", R.drawable.ic_america__us_),
            Language("Tiếng Việt", "vi", R.drawable.ic_vietnam_vn),
            Language("French", "fr", R.drawable.ic_france__fr_),
            Language("German", "de", R.drawable.ic_germany__de_),
            Language("Indonesian", "in", R.drawable.ic_indonesia_in),
            Language("Russian", "ru", R.drawable.ic_russia_ru),
            Language("Spanish", "es", R.drawable.ic_spain__es_),
            Language("Portuguese", "pt", R.drawable.ic_portugal__pt_),
        )
    }
    /**
     * Takes the current time and clears the hour, minute, second and millisecond fields in the
     * default time zone. The result is the epoch millis of local midnight at the start of today,
     * so any two calls during the same local day return the same value.
     */
    fun timeMillis():Long{
        val millis = System. currentTimeMillis ()
        val calendar = java.util. Calendar . getInstance ()
        calendar.timeInMillis = millis
        calendar[ java.util. Calendar . HOUR_OF_DAY ] = 0
        calendar[ java.util. Calendar . MINUTE ] = 0
        calendar[ java.util. Calendar . SECOND ] = 0
        calendar[ java.util. Calendar . MILLISECOND ] = 0
        return calendar.timeInMillis
    }

    val dataCoin: MutableList<UserAttendance>
        @JvmName("dataCoinValue") get() = getDataCoin()

    /**
     * Renamed for the same reason as dataCoin, because getSocialNetwork() already exists.
     */
    val socialNetwork: MutableList<PageCoin>
        @JvmName("socialNetworkValue") get() = getSocialNetwork()

    val accessTab: MutableList<PageCoin>
        get() = mutableListOf(
            PageCoin("Icons", R.drawable.ic_icon_menu, "coins_icons"),
            PageCoin("Widgets", R.drawable.ic_widget_menu, "coins_widget"),
            PageCoin("Timeline", R.drawable.ic_timeline_select, "coins_timeline"),
            PageCoin("Wallpapers", R.drawable.ic_wallpaper_select, "coins_wallpaper")
        )

    /**
     * Each ad-key function returns a single-entry list built from a fixed "default_" key and
     * "admob".
     */
    fun listKeyFull(): List<ConfigFull> = listOf(ConfigFull(true, "default_full", "admob"))

    fun listKeyOpen(): List<ConfigOpen> = listOf(ConfigOpen("default_open", "admob"))

    fun listKeyNative(): List<ConfigNative> = listOf(ConfigNative(true, "default_native", "admob"))

    fun listKeyBanner(): List<ConfigBanner> = listOf(ConfigBanner(true, "default_banner", "admob"))

    /**
     * Three theme steps. The install step reuses set_them_step_4, the same image as the note entry
     * in getHowToEnable.
     */
    fun getTheme(context: Context): List<HowToUseModel> = listOf(
        HowToUseModel(context.getString(R.string.select_theme), R.drawable.ic_theme_menu, context.getString(R.string.step1)),
        HowToUseModel(context.getString(R.string.select_all_icon), R.drawable.ic_icon_custom_theme, context.getString(R.string.step2)),
        HowToUseModel(context.getString(R.string.install), R.drawable.set_them_step_4, context.getString(R.string.step3))
    )

    /**
     * Two steps for creating a custom icon, labelled step1 and step2.
     */
    fun customIcon(context: Context): List<HowToUseModel> = listOf(
        HowToUseModel(context.getString(R.string.following_this_step_to_create_your_own_icon), R.drawable.ic_background_custom_icon, context.getString(R.string.step1)),
        HowToUseModel(context.getString(R.string.select_an_app_to_link), R.drawable.ic_icon_custom_theme, context.getString(R.string.step2))
    )

    /**
     * Two steps explaining watermark removal, labelled step1 and step2.
     */
    fun getRemove(context: Context): List<HowToUseModel> = listOf(
        HowToUseModel(context.getString(R.string.how_to_remove_watermark), R.drawable.ic_remove_watermark, context.getString(R.string.step1)),
        HowToUseModel(context.getString(R.string.how_to_use_remove), R.drawable.ic_remove_intro_view, context.getString(R.string.step2))
    )

    /**
     * Three widget steps whose labels step1 to step3 are resolved through the given context when
     * the list is built.
     */
    fun setWidget(context: Context): List<HowToUseModel> = listOf(
        HowToUseModel(context.getString(R.string.following_this_step_to_create_your_own_widget), R.drawable.ic_widget_custom_theme, context.getString(R.string.step1)),
        HowToUseModel(context.getString(R.string.click_add_widget), R.drawable.ic_widget_menu, context.getString(R.string.step2)),
        HowToUseModel(context.getString(R.string.search_for_mytheme_choose_the_widget_size), R.drawable.ic_widget_success, context.getString(R.string.step3))
    )
}
