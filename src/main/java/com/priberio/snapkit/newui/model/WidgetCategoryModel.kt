/*
 * Mutable category name and widget list, both empty by default.
 */
package com.priberio.snapkit.newui.model

import com.priberio.snapkit.data.widget.HomePageWidgetData

data class WidgetCategoryModel(
    var category: String = "",
    var widgets: List<HomePageWidgetData>? = arrayListOf()
)
