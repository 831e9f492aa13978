/*
 * Pairs a required HomePageWidgetData with an optional BackgroundWidgetUpgrade border, null by
 * default.
 */
package com.priberio.snapkit.data.widget.edit

import com.priberio.snapkit.data.widget.HomePageWidgetData

data class EditModel(
    var infoWidget: HomePageWidgetData,
    var border: BackgroundWidgetUpgrade? = null
)
