/*
 * Sealed type with two cases: one holding a single HomePageWidgetData item, one a singleton with
 * no data.
 */
package com.priberio.snapkit.newui.model

import com.priberio.snapkit.data.widget.HomePageWidgetData

sealed class DetailWidgetModel {
    class DataWidget(val item: HomePageWidgetData) : DetailWidgetModel()
    object NativeManager : DetailWidgetModel()
}
