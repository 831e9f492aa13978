/*
 * Holds text styling as font size, font and gravity values, color strings for normal and selected
 * states, and drawable resource IDs for both states.
 */
package com.priberio.snapkit.data.widget

import android.view.Gravity
import com.norribex.admodule.data.BaseResponseModel
import com.priberio.snapkit.R

/**
 * Both drawable fields default to the same resource, so the two states look alike until one is
 * set.
 */
data class ConfigListNoteModel(
    var fontSize: Float? = 20f,
    var fontFamily: Int = R.font.inter_medium,
    var textColor: String? = null,
    var textColorSelected: String? = null,
    var textGravity: Int= Gravity.CENTER,
    var drawableChecked: Int = R.drawable.ic_check_list_start_selected,
    var drawable: Int = R.drawable.ic_check_list_start_selected
): BaseResponseModel()
