/*
 * Pairs an integer id with a widget id and an optional typeOpen that defaults to null.
 */
package com.priberio.snapkit.data.database

data class OpenWidgetVip(
    val id: Int,
    val widgetId: String,
    val typeOpen: String? = null
)
