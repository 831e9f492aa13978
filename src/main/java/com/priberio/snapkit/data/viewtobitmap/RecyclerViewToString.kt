/*
 * Rendering options for a list view, including calendar entries and their configuration.
 */
package com.priberio.snapkit.data.viewtobitmap

import com.priberio.snapkit.data.widget.Calendar
import com.priberio.snapkit.data.widget.CalendarConfig

import java.util.ArrayList

/**
 * All fields default to null, so each one is optional.
 */
data class RecyclerViewToString(
    val type: Int? = null,
    val style: Int? = null,
    val color: String? = null,
    val dataCalendar: ArrayList<Calendar>? = null,
    val calendarConfig: CalendarConfig? = null
)
