/*
 * Maps integer index, type and style codes to calendar layout resource IDs; each function is a
 * stateless when-lookup with a default for unlisted codes.
 */
package com.priberio.snapkit.extensions.widget

import com.priberio.snapkit.R

object WidgetConfig {
    /**
     * Odd indices 1 to 7 give rcv_calendar_2; any other value, 0 and negatives included, gives
     * rcv_calendar, as in getLayoutRecyclerCalendar.
     */
    fun getLayoutRecyclerCalendarFromIndex(index: Int): Int {
        return when (index) {
            1, 3, 5, 7-> R.layout.rcv_calendar_2
            else -> R.layout.rcv_calendar
        }
    }

    fun getStyleTextDayOfWeekCalendar(style: Int): Int {
        return R.layout.text_day_of_week_style_1
    }

    /**
     * Type chooses the table and style the layout: type 2 style 9 gives upper case, type 3 style 5
     * gives clock style 6, and other types always give style 3.
     */
    fun getStyleTextMonthCalendar(type: Int, style: Int): Int {
        return when (type) {
            2 -> {
                when (style) {
                    9, 10, 11 -> R.layout.text_month_upper_case
                    else -> R.layout.text_month_calendar_style_3
                }
            }

            3 -> {
                when (style) {
                    3 -> R.layout.text_month_calendar_style_3
                    4, 5, 6 -> R.layout.text_month_clock_style_6
                    8, 10 -> R.layout.text_month_upper_case
                    else -> R.layout.text_month_calendar_style_3
                }
            }
            else -> R.layout.text_month_calendar_style_3
        }

    }

    /**
     * Only styles 4 and 7 differ; 0 and all other values give style 1.
     */
    fun getStyleTextDayOfMonth(style: Int): Int {
        return when(style){
            4 -> R.layout.text_day_of_month_clock_style_5
            7 -> R.layout.text_day_of_month_clock_style_8
            0 -> R.layout.text_day_of_month_clock_style_1
            else -> R.layout.text_day_of_month_clock_style_1
        }
    }

    fun getLayoutRecyclerCalendar(index: Int): Int {
        return when(index){
            1,3,5,7 -> R.layout.rcv_calendar_2
            else -> R.layout.rcv_calendar
        }
    }
}
