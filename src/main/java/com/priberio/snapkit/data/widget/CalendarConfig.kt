/*
 * Bundles display settings as Android resource IDs for drawables, colors and fonts, plus boolean
 * flags and an optional text size; the class carries data only.
 */
package com.priberio.snapkit.data.widget

import com.norribex.admodule.data.BaseResponseModel
import com.priberio.snapkit.R

/**
 * bgHeader, itemBg and itemTextSize default to null instead of a resource; itemTextSize is the
 * only val, so changing it needs copy().
 */
data class CalendarConfig(
    var itemBg: Int? = null,
    var itemBgSelected: Int = R.drawable.ic_select_day_calendar_new_style,
    var bgHeader: Int? = null,
    var itemColor: Int = R.color.black,
    var itemColorSelected: Int = R.color.black,
    var labelColor: Int = R.color.black,
    var itemFont : Int =R.font.libre_bold,
    var labelFont : Int =R.font.libre_bold,
    var isItemIndicator : Boolean = true,
    var isLabelBorder : Boolean = false,
    var isLabelType : Boolean = false,
    var colorIndicator : Int = R.color.black,
    var isChangeFilter : Boolean = false,
    val itemTextSize: Float? = null,
    var isTextCenter: Boolean = true
) : BaseResponseModel()
