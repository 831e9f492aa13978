/*
 * Holds one widget's text settings in a single mutable data class. It has three required Text
 * values, a battery string, and many optional styles and config objects that default to null.
 */
package com.priberio.snapkit.data.widget

import com.norribex.admodule.data.BaseResponseModel
import com.priberio.snapkit.base.App

/**
 * textBattery reads App.battery when a constructor call omits it, so it stores the value current
 * at that moment. Every property is a var and is part of equals and hashCode, so changing one
 * after the object is used as a hash key breaks lookups.
 */
data class TextType(
    var typeText2x2: Text,
    var typeText4x2: Text,
    var typeText4x4: Text,
    var textBattery: String = App.battery,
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
