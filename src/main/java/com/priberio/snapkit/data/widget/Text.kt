/*
 * Holds a widget's styling for each text element, plus countdown, image, note-list and calendar
 * settings. Every property defaults to null, so any element left unset stays null and callers must
 * null-check it.
 */
package com.priberio.snapkit.data.widget

import com.norribex.admodule.data.BaseResponseModel

/**
 * As a data class, equality, hashCode and copy() cover every constructor property, nested models
 * included, so two instances match only when all fields are equal.
 */
data class Text(
    var textOnPic: TextStyle? = null,

    var textMonth: TextStyle? = null,

    var textDayofWeek: TextStyle? = null,

    var textDayofMonth: TextStyle? = null,

    var textDateFull: TextStyle? = null,

    var textYear: TextStyle? = null,

    var textTemperature: TextStyle? = null,

    var textContent: TextStyle? = null,

    var textClock: TextStyle? = null,

    var textWeatherStatus: TextStyle? = null,

    var textLocation: TextStyle? = null,

    var textCountDown: TextStyle? = null,

    var textMonthDayMonth: TextStyle? = null,

    var textDayOfWeekShort: TextStyle? = null,

    var textMonthDayMonthNumber: TextStyle? = null,

    var countdown: CountdownModel? = null,

    var textYearMonthDayOfWeek: TextStyle? = null,

    var countPlan: TextStyle? = null,

    var textLowHighTemp: TextStyle? = null,

    var textTitleCountdown: TextStyle? = null,

    var imageModel: WidgetImageModel? = null,

    var sunTime: TextStyle? = null,

    var configListNote: ConfigListNoteModel? = null,

    var calendarConfig: CalendarConfig? = null

) : BaseResponseModel()
