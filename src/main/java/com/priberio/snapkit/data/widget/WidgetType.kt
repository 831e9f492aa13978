/*
 * Pairs two integer codes, type and style, which are compared by value as a data class.
 */
package com.priberio.snapkit.data.widget

data class WidgetType(
    val type: Int,
    val style: Int
)
