/*
 * Holds the fixed lookup tables that tie each widget type and style to its three size layouts,
 * plus the border drawables, battery pin drawables and progress-bar ids, and builds the maps and
 * lists the widget screens read from them. initlocalData turns the layout lists into a map keyed
 * by WidgetType(type, style). initLocalTextWidget and initDefaultData take their keys from that
 * map, and convertToHomeWidgetData looks saved rows up in the two resulting maps. The battery pin
 * helpers share one clamp, pinStyle, so an out-of-range style falls back to the first pin. The
 * object keeps no mutable state, and every builder makes a fresh collection on each call.
 */
package com.priberio.snapkit.extensions.widget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.base.widget.RemoteViewWidget2x2
import com.priberio.snapkit.base.widget.RemoteViewWidget4x2
import com.priberio.snapkit.base.widget.RemoteViewWidget4x4
import com.priberio.snapkit.data.widget.BaseWidgetModel
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.Text
import com.priberio.snapkit.data.widget.TextStyle
import com.priberio.snapkit.data.widget.TextType
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.data.widget.edit.BackgroundWidgetUpgrade
import com.priberio.snapkit.data.widget.edit.EditItem
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.ui.edit.WidgetChangeData

object MyUtilsWidget {
    /**
     * Number of pin styles. It must match the eight entries in pinDrawables, pinVertical and
     * pinHorizontal, because pinStyle only lets 1..MAX_STYLE_PIN through and the result minus one
     * indexes those lists.
     */
    private const val MAX_STYLE_PIN = 8

    /**
     * Reads the platform ANDROID_ID through the application context; orEmpty turns a null result
     * into an empty string, so callers always get a non-null String.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(App.appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Maps a numeric widget type to a display title; null or any number outside 1..9 gives
     * "Widget".
     */
    fun getTitleByTypeWidget(type: Int?): String = when (type) {
        1 -> "Clock"
        2 -> "Battery"
        3 -> "Calendar"
        4 -> "Grid"
        5 -> "Text"
        6 -> "Photo"
        7 -> "Countdown"
        8 -> "New Year"
        9 -> "Live"
        else -> "Widget"
    }

    /**
     * Clock styles, registered under type 1 in initlocalData. The list position plus one is the
     * style number, so the first entry becomes WidgetType(1, 1). Each BaseWidgetModel takes the
     * 2x2, 4x2 and 4x4 layout in that order.
     */
    private val clockLayouts = listOf(
        BaseWidgetModel(R.layout.item_clock_and_date_style_1_2x2, R.layout.item_clock_and_date_style_1_4x2, R.layout.item_clock_and_date_style_1_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_2_2x2, R.layout.item_clock_and_date_style_2_4x2, R.layout.item_clock_and_date_style_2_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_3_2x2, R.layout.item_clock_and_date_style_3_4x2, R.layout.item_clock_and_date_style_3_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_4_2x2, R.layout.item_clock_and_date_style_4_4x2, R.layout.item_clock_and_date_style_4_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_5_2x2, R.layout.item_clock_and_date_style_5_4x2, R.layout.item_clock_and_date_style_5_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_6_2x2, R.layout.item_clock_and_date_style_6_4x2, R.layout.item_clock_and_date_style_6_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_7_2x2, R.layout.item_clock_and_date_style_7_4x2, R.layout.item_clock_and_date_style_7_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_8_2x2, R.layout.item_clock_and_date_style_8_4x2, R.layout.item_clock_and_date_style_8_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_9_2x2, R.layout.item_clock_and_date_style_9_4x2, R.layout.item_clock_and_date_style_9_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_10_2x2, R.layout.item_clock_and_date_style_10_4x2, R.layout.item_clock_and_date_style_10_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_11_2x2, R.layout.item_clock_and_date_style_11_4x2, R.layout.item_clock_and_date_style_11_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_12_2x2, R.layout.item_clock_and_date_style_12_4x2, R.layout.item_clock_and_date_style_12_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_13_2x2, R.layout.item_clock_and_date_style_13_4x2, R.layout.item_clock_and_date_style_13_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_14_2x2, R.layout.item_clock_and_date_style_14_4x2, R.layout.item_clock_and_date_style_14_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_15_2x2, R.layout.item_clock_and_date_style_15_4x2, R.layout.item_clock_and_date_style_15_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_16_2x2, R.layout.item_clock_and_date_style_16_4x2, R.layout.item_clock_and_date_style_16_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_17_2x2, R.layout.item_clock_and_date_style_17_4x2, R.layout.item_clock_and_date_style_17_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_18_2x2, R.layout.item_clock_and_date_style_18_4x2, R.layout.item_clock_and_date_style_18_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_19_2x2, R.layout.item_clock_and_date_style_19_4x2, R.layout.item_clock_and_date_style_19_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_20_2x2, R.layout.item_clock_and_date_style_20_4x2, R.layout.item_clock_and_date_style_20_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_21_2x2, R.layout.item_clock_and_date_style_21_4x2, R.layout.item_clock_and_date_style_21_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_22_2x2, R.layout.item_clock_and_date_style_22_4x2, R.layout.item_clock_and_date_style_22_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_23_2x2, R.layout.item_clock_and_date_style_23_4x2, R.layout.item_clock_and_date_style_23_4x4),
        BaseWidgetModel(R.layout.item_clock_and_date_style_24_2x2, R.layout.item_clock_and_date_style_24_4x2, R.layout.item_clock_and_date_style_24_4x4)
    )
    /**
     * Battery styles, registered under type 2 in initlocalData; the 14 entries become styles
     * 1..14.
     */
    private val batteryLayouts = listOf(
        BaseWidgetModel(R.layout.item_bat_and_date1_2x2, R.layout.item_bat_and_date1_4x2, R.layout.item_bat_and_date1_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date2_2x2, R.layout.item_bat_and_date2_4x2, R.layout.item_bat_and_date2_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date3_2x2, R.layout.item_bat_and_date3_4x2, R.layout.item_bat_and_date3_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date4_2x2, R.layout.item_bat_and_date4_4x2, R.layout.item_bat_and_date4_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date5_2x2, R.layout.item_bat_and_date5_4x2, R.layout.item_bat_and_date5_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date6_2x2, R.layout.item_bat_and_date6_4x2, R.layout.item_bat_and_date6_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date7_2x2, R.layout.item_bat_and_date7_4x2, R.layout.item_bat_and_date7_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date8_2x2, R.layout.item_bat_and_date8_4x2, R.layout.item_bat_and_date8_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date9_2x2, R.layout.item_bat_and_date9_4x2, R.layout.item_bat_and_date9_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date10_2x2, R.layout.item_bat_and_date10_4x2, R.layout.item_bat_and_date10_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date11_2x2, R.layout.item_bat_and_date11_4x2, R.layout.item_bat_and_date11_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date12_2x2, R.layout.item_bat_and_date12_4x2, R.layout.item_bat_and_date12_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date13_2x2, R.layout.item_bat_and_date13_4x2, R.layout.item_bat_and_date13_4x4),
        BaseWidgetModel(R.layout.item_bat_and_date14_2x2, R.layout.item_bat_and_date14_4x2, R.layout.item_bat_and_date14_4x4)
    )
    /**
     * Calendar styles, registered under type 3; the 11 entries become styles 1..11.
     */
    private val calendarLayouts = listOf(
        BaseWidgetModel(R.layout.item_calendar_style_1_2x2, R.layout.item_calendar_style_1_4x2, R.layout.item_calendar_style_1_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_2_2x2, R.layout.item_calendar_style_2_4x2, R.layout.item_calendar_style_2_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_3_2x2, R.layout.item_calendar_style_3_4x2, R.layout.item_calendar_style_3_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_4_2x2, R.layout.item_calendar_style_4_4x2, R.layout.item_calendar_style_4_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_5_2x2, R.layout.item_calendar_style_5_4x2, R.layout.item_calendar_style_5_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_6_2x2, R.layout.item_calendar_style_6_4x2, R.layout.item_calendar_style_6_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_7_2x2, R.layout.item_calendar_style_7_4x2, R.layout.item_calendar_style_7_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_8_2x2, R.layout.item_calendar_style_8_4x2, R.layout.item_calendar_style_8_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_9_2x2, R.layout.item_calendar_style_9_4x2, R.layout.item_calendar_style_9_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_10_2x2, R.layout.item_calendar_style_10_4x2, R.layout.item_calendar_style_10_4x4),
        BaseWidgetModel(R.layout.item_calendar_style_11_2x2, R.layout.item_calendar_style_11_4x2, R.layout.item_calendar_style_11_4x4)
    )
    /**
     * Grid styles, registered under type 4; the 14 entries become styles 1..14.
     */
    private val gridLayouts = listOf(
        BaseWidgetModel(R.layout.item_grid_style_1_2x2, R.layout.item_grid_style_1_4x2, R.layout.item_grid_style_1_4x4),
        BaseWidgetModel(R.layout.item_grid_style_2_2x2, R.layout.item_grid_style_2_4x2, R.layout.item_grid_style_2_4x4),
        BaseWidgetModel(R.layout.item_grid_style_3_2x2, R.layout.item_grid_style_3_4x2, R.layout.item_grid_style_3_4x4),
        BaseWidgetModel(R.layout.item_grid_style_4_2x2, R.layout.item_grid_style_4_4x2, R.layout.item_grid_style_4_4x4),
        BaseWidgetModel(R.layout.item_grid_style_5_2x2, R.layout.item_grid_style_5_4x2, R.layout.item_grid_style_5_4x4),
        BaseWidgetModel(R.layout.item_grid_style_6_2x2, R.layout.item_grid_style_6_4x2, R.layout.item_grid_style_6_4x4),
        BaseWidgetModel(R.layout.item_grid_style_7_2x2, R.layout.item_grid_style_7_4x2, R.layout.item_grid_style_7_4x4),
        BaseWidgetModel(R.layout.item_grid_style_8_2x2, R.layout.item_grid_style_8_4x2, R.layout.item_grid_style_8_4x4),
        BaseWidgetModel(R.layout.item_grid_style_9_2x2, R.layout.item_grid_style_9_4x2, R.layout.item_grid_style_9_4x4),
        BaseWidgetModel(R.layout.item_grid_style_10_2x2, R.layout.item_grid_style_10_4x2, R.layout.item_grid_style_10_4x4),
        BaseWidgetModel(R.layout.item_grid_style_11_2x2, R.layout.item_grid_style_11_4x2, R.layout.item_grid_style_11_4x4),
        BaseWidgetModel(R.layout.item_grid_style_12_2x2, R.layout.item_grid_style_12_4x2, R.layout.item_grid_style_12_4x4),
        BaseWidgetModel(R.layout.item_grid_style_13_2x2, R.layout.item_grid_style_13_4x2, R.layout.item_grid_style_13_4x4),
        BaseWidgetModel(R.layout.item_grid_style_14_2x2, R.layout.item_grid_style_14_4x2, R.layout.item_grid_style_14_4x4)
    )
    /**
     * Text styles, registered under type 5 as styles 1 and 2.
     */
    private val textLayouts = listOf(
        BaseWidgetModel(R.layout.item_text_on_pic1_2x2, R.layout.item_text_on_pic1_4x2, R.layout.item_text_on_pic1_4x4),
        BaseWidgetModel(R.layout.item_text_on_pic2_2x2, R.layout.item_text_on_pic2_4x2, R.layout.item_text_on_pic2_4x4)
    )
    /**
     * Registered under type 7 in initlocalData as styles 1..3.
     */
    private val newYearLayouts = listOf(
        BaseWidgetModel(R.layout.item_new_year_style_1_2x2_1, R.layout.item_new_year_style_1_4x2, R.layout.item_new_year_style_1_4x4),
        BaseWidgetModel(R.layout.item_new_year_style_2_2x2_1, R.layout.item_new_year_style_2_4x2, R.layout.item_new_year_style_1_4x4),
        BaseWidgetModel(R.layout.item_new_year_style_3_2x2_1, R.layout.item_new_year_style_3_4x2, R.layout.item_new_year_style_1_4x4)
    )
    /**
     * Registered under type 8 as styles 1..4, and all four share one 4x4 layout,
     * item_new_year_1_4x4.
     */
    private val newYearOneLayouts = listOf(
        BaseWidgetModel(R.layout.item_new_year_1_style_1_2x2_1, R.layout.item_new_year_1_style_1_4x2, R.layout.item_new_year_1_4x4),
        BaseWidgetModel(R.layout.item_new_year_1_style_2_2x2_1, R.layout.item_new_year_1_style_2_4x2, R.layout.item_new_year_1_4x4),
        BaseWidgetModel(R.layout.item_new_year_1_style_3_2x2_1, R.layout.item_new_year_1_style_3_4x2, R.layout.item_new_year_1_4x4),
        BaseWidgetModel(R.layout.item_new_year_1_style_4_2x2_1, R.layout.item_new_year_1_style_4_4x2, R.layout.item_new_year_1_4x4)
    )
    /**
     * Pin backgrounds indexed by pinStyle minus one, so pin style 3 maps to ic_bg_pin_grey3.
     */
    private val pinDrawables = listOf(R.drawable.ic_bg_pin_grey1, R.drawable.ic_bg_pin_grey2, R.drawable.ic_bg_pin_grey3, R.drawable.ic_bg_pin_grey4, R.drawable.ic_bg_pin_grey5, R.drawable.ic_bg_pin_grey6, R.drawable.ic_bg_pin_grey7, R.drawable.ic_bg_pin_grey8)
    /**
     * Vertical progress bar ids, indexed the same way as pinDrawables, so style 2 maps to
     * R.id.progress_bar2.
     */
    private val pinVertical = listOf(R.id.progress_bar, R.id.progress_bar2, R.id.progress_bar3, R.id.progress_bar4, R.id.progress_bar5, R.id.progress_bar6, R.id.progress_bar7, R.id.progress_bar8)
    /**
     * Horizontal progress bar ids, parallel to pinVertical and using the same index rule.
     */
    private val pinHorizontal = listOf(R.id.progress_bar_horizontal, R.id.progress_bar_horizontal2, R.id.progress_bar_horizontal3, R.id.progress_bar_horizontal4, R.id.progress_bar_horizontal5, R.id.progress_bar_horizontal6, R.id.progress_bar_horizontal7, R.id.progress_bar_horizontal8)
    /**
     * Border drawable sets for getListBorder. Each IntArray holds the 2x2, 4x2 and 4x4 drawable at
     * positions 0, 1 and 2, and getListBorder reads them by those indexes.
     */
    private val borders = listOf(
        intArrayOf(R.drawable.bg_border_1_2x2, R.drawable.bg_border_1_4x2, R.drawable.bg_border_1_4x4),
        intArrayOf(R.drawable.bg_border_2_2x2, R.drawable.bg_border_2_4x2, R.drawable.bg_border_2_4x4),
        intArrayOf(R.drawable.bg_border_3_2x2, R.drawable.bg_border_3_4x2, R.drawable.bg_border_3_4x4),
        intArrayOf(R.drawable.bg_border_4_2x2, R.drawable.bg_border_4_4x2, R.drawable.bg_border_4_4x4),
        intArrayOf(R.drawable.bg_border_5_2x2, R.drawable.bg_border_5_4x2, R.drawable.bg_border_5_4x4),
        intArrayOf(R.drawable.bg_border_6_2x2, R.drawable.bg_border_6_4x2, R.drawable.bg_border_6_4x4),
        intArrayOf(R.drawable.bg_border_7_2x2, R.drawable.bg_border_7_4x2, R.drawable.bg_border_7_4x4),
        intArrayOf(R.drawable.bg_border_8_2x2, R.drawable.bg_border_8_4x2, R.drawable.bg_border_8_4x4),
        intArrayOf(R.drawable.bg_border_9_2x2, R.drawable.bg_border_9_4x2, R.drawable.bg_border_9_4x4),
        intArrayOf(R.drawable.bg_border_10_2x2, R.drawable.bg_border_10_4x2, R.drawable.bg_border_10_4x4),
        intArrayOf(R.drawable.bg_border_11_2x2, R.drawable.bg_border_11_4x2, R.drawable.bg_border_11_4x4),
        intArrayOf(R.drawable.bg_border_12_2x2, R.drawable.bg_border_12_4x2, R.drawable.bg_border_12_4x4),
        intArrayOf(R.drawable.bg_border_13_2x2, R.drawable.bg_border_13_4x2, R.drawable.bg_border_13_4x4),
        intArrayOf(R.drawable.bg_border_14_2x2, R.drawable.bg_border_14_4x2, R.drawable.bg_border_14_4x4),
        intArrayOf(R.drawable.bg_border_15_2x2, R.drawable.bg_border_15_4x2, R.drawable.bg_border_15_4x4),
        intArrayOf(R.drawable.bg_border_16_2x2, R.drawable.bg_border_16_4x2, R.drawable.bg_border_16_4x4),
        intArrayOf(R.drawable.bg_border_17_2x2, R.drawable.bg_border_17_4x2, R.drawable.bg_border_17_4x4),
        intArrayOf(R.drawable.bg_border_18_2x2, R.drawable.bg_border_18_4x2, R.drawable.bg_border_18_4x4),
        intArrayOf(R.drawable.bg_border_19_2x2, R.drawable.bg_border_19_4x2, R.drawable.bg_border_19_4x4),
        intArrayOf(R.drawable.bg_border_20_2x2, R.drawable.bg_border_20_4x2, R.drawable.bg_border_20_4x4)
    )

    /**
     * Builds a new map from WidgetType(type, style) to the layouts for each size, with style
     * numbers starting at 1 in list order. With the lists above that is 24 clock, 14 battery, 11
     * calendar, 14 grid and 2 text styles, 3 and 4 entries for types 7 and 8, and the single type
     * 6 entry: 73 keys in all. Type 9 gets no key, so lookups for it return null.
     */
    fun initlocalData(): HashMap<WidgetType, BaseWidgetModel> {
        val map = HashMap<WidgetType, BaseWidgetModel>()
        // Each list is paired with its type number. forEachIndexed adds one to the index, so the
        // third clock layout is stored under WidgetType(1, 3). The stored value comes from copy()
        // rather than being the shared list entry itself.
        listOf(1 to clockLayouts, 2 to batteryLayouts, 3 to calendarLayouts, 4 to gridLayouts, 5 to textLayouts,
            7 to newYearLayouts, 8 to newYearOneLayouts).forEach { (type, layouts) ->
            layouts.forEachIndexed { index, model -> map[WidgetType(type, index + 1)] = model.copy() }
        }
        // Type 6 has a single style whose three sizes all use item_common.
        map[WidgetType(6, 1)] = BaseWidgetModel(R.layout.item_common, R.layout.item_common, R.layout.item_common)
        return map
    }

    /**
     * Builds text settings for every key of initlocalData. Each key gets three Text sets with
     * sizes 14, 18 and 22, all in one font chosen from the style number.
     */
    fun initLocalTextWidget(): HashMap<WidgetType, TextType> {
        val map = HashMap<WidgetType, TextType>()
        // Local helper that applies one size and one font to all five text fields. The sample
        // strings come from the app string resource and from App's month, weekday, day and year
        // values, read at the time this method runs.
        fun text(size: Float, font: Int) = Text(
            textOnPic = TextStyle(size, font, App.appContext.getString(R.string.text_on_pic_example)),
            textMonth = TextStyle(size, font, App.monthName),
            textDayofWeek = TextStyle(size, font, App.dayOfWeekName),
            textDayofMonth = TextStyle(size, font, App.dayOfMonth),
            textYear = TextStyle(size, font, App.yearName)
        )
        initlocalData().keys.forEach {
            // The font cycles through the ten entries of initTextFont by style. Style 1 uses index
            // 0 (roboto_bold), and style 12 uses (12 - 1) % 10 = 1 (courgette). Styles from
            // initlocalData start at 1, so the index is never negative.
            val font = initTextFont()[(it.style - 1) % initTextFont().size]
            map[it] = TextType(text(14f, font), text(18f, font), text(22f, font))
        }
        return map
    }

    /**
     * The position in this list drives the modulo choice above, so adding or reordering entries
     * changes the font of existing styles.
     */
    fun initTextFont(): List<Int> = listOf(
        R.font.roboto_bold, R.font.courgette, R.font.kalam, R.font.pacifico_regular, R.font.lobster_regular,
        R.font.quicksand_bold, R.font.montserrat_bold, R.font.nunito_bold, R.font.poppins_600, R.font.digital_7_mono
    )

    /**
     * Default rows, one per key of initlocalData, ordered by type and then style: (1,1), (1,2) …
     * (1,24), (2,1) and so on. Each row sets only type and style, with timeCreate 0.
     */
    fun initDefaultData(): List<HomePageWidgetData> =
        initlocalData().keys.sortedWith(compareBy({ it.type }, { it.style }))
            .map { HomePageWidgetData(timeCreate = 0L, type = it.type, style = it.style) }

    /**
     * Joins saved rows with the two lookup maps by WidgetType(type, style) and copies the row's
     * own fields across.
     */
    fun convertToHomeWidgetData(
        list: List<HomePageWidgetData>,
        layouts: HashMap<WidgetType, BaseWidgetModel>,
        texts: HashMap<WidgetType, TextType>
    ): List<WidgetChangeData> = list.map {
        // A null type or style becomes 0. The maps built by initlocalData and initLocalTextWidget
        // have no key with 0, so such a row gets null textType and widget; any other missing key
        // gives null the same way.
        val key = WidgetType(it.type ?: 0, it.style ?: 0)
        WidgetChangeData(
            id = it.id, type = it.type, textType = texts[key], widget = layouts[key], textColor = it.textColor,
            battery = it.battery, style = it.style, url = it.url, folder = it.folder, colorEdit = it.colorEdit
        )
    }

    /**
     * Returns one EditItem per border set in list order, 20 with the table above. Each holds the
     * three drawables loaded from context's resources together with their resource ids.
     */
    fun getListBorder(context: Context): ArrayList<EditItem> {
        val list = arrayListOf<EditItem>()
        borders.forEach { ids ->
            list.add(EditItem(BackgroundWidgetUpgrade(
                ResourcesCompat.getDrawable(context.resources, ids[0], null),
                ResourcesCompat.getDrawable(context.resources, ids[1], null),
                ResourcesCompat.getDrawable(context.resources, ids[2], null),
                ids[0], ids[1], ids[2]
            )))
        }
        return list
    }

    /**
     * Clamps a pin style to 1..MAX_STYLE_PIN. Null, 0, negative numbers and anything 9 or above
     * become 1, so the list lookups below stay in range.
     */
    private fun pinStyle(battery: Int?): Int = battery?.takeIf { it in 1..MAX_STYLE_PIN } ?: 1

    /**
     * Pin background for a style: 5 gives ic_bg_pin_grey5, and null gives ic_bg_pin_grey1.
     */
    fun getDrawablePin(battery: Int?): Int = pinDrawables[pinStyle(battery) - 1]

    /**
     * Styles 1, 3 and 8 get white and the rest get neutral3; a null or out-of-range style clamps
     * to 1 and so gets white.
     */
    fun getColorPin(battery: Int?, context: Context): Int = when (pinStyle(battery)) {
        1, 3, 8 -> ContextCompat.getColor(context, R.color.white)
        else -> ContextCompat.getColor(context, R.color.neutral3)
    }

    /**
     * Vertical progress bar id for the clamped style; for example, 2 gives R.id.progress_bar2.
     */
    fun getIdVerticalBattery(battery: Int?): Int = pinVertical[pinStyle(battery) - 1]

    /**
     * Horizontal progress bar id for the clamped style, following the same rule as the vertical
     * one.
     */
    fun getIdHorizontalBattery(battery: Int?): Int = pinHorizontal[pinStyle(battery) - 1]

    /**
     * Shows one progress bar in view and sets its progress to App.pin. If view has no bar with
     * that id, findViewById returns null and nothing happens.
     */
    private fun showPin(view: View, id: Int) {
        view.findViewById<ProgressBar>(id)?.apply {
            visibility = View.VISIBLE
            progress = App.pin
        }
    }

    /**
     * Only the bar for the current style is made visible; this does not hide bars that were made
     * visible earlier.
     */
    fun setBackgroundVerticalPin(battery: Int?, view: View) = showPin(view, getIdVerticalBattery(battery))

    fun setBackgroundHorizontalPin(battery: Int?, view: View) = showPin(view, getIdHorizontalBattery(battery))

    /**
     * Multiplies the current text size of the time and AM/PM views by scale. textSize is read in
     * pixels, so COMPLEX_UNIT_PX keeps the unit: a 40 px time with scale 1.5 becomes 60 px, and a
     * second call on the same view makes it 90 px. Views that are missing are skipped.
     */
    fun scaleTimeSize(view: View, scale: Float) {
        listOf(R.id.time, R.id.timeMinus, R.id.tvAM, R.id.tvPM).forEach {
            view.findViewById<TextView>(it)?.apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scale) }
        }
    }

    /**
     * Builds the RemoteViews for one widget size and hands them to the home screen widget
     * idWidget.
     */
    fun createWidgetAndScale(
        context: Context,
        model: HomePageWidget,
        appWidgetManager: AppWidgetManager?,
        layout: Int,
        size: SizeWidget,
        idWidget: Int
    ) {
        // w2x2 and w4x2 each get their own class, and every other size falls through to the 4x4
        // one.
        val views = when (size) {
            SizeWidget.w2x2 -> RemoteViewWidget2x2(context, model, layout, 1, idWidget)
            SizeWidget.w4x2 -> RemoteViewWidget4x2(context, model, layout, 1, idWidget)
            else -> RemoteViewWidget4x4(context, model, layout, 1, idWidget)
        }
        // With a null manager, the safe call skips the whole update, including the setupView call
        // in its argument.
        appWidgetManager?.updateAppWidget(idWidget, views.setupView())
    }
}
