/*
 * Holds a day's text and flags; selected and weekend default to false.
 */
package com.priberio.snapkit.data.widget

data class Calendar(
    var day: String,
    var isCurrentDate: String,
    var isSelected: Boolean = false,
    var isWeekEnd: Boolean = false
)
