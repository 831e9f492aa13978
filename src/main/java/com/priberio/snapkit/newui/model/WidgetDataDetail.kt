/*
 * Sealed type that lets one list hold either a widget data entry or a native view manager.
 */
package com.priberio.snapkit.newui.model

import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.widget.HomePageWidgetData

sealed class WidgetDataDetail {
    data class WidgetData(val item: HomePageWidgetData) : WidgetDataDetail()
    data class NativeManager(val item: NativeViewManager) : WidgetDataDetail()
}
