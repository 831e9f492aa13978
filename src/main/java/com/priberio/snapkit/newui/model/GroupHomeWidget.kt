/*
 * Bundles a non-null list of HomePageWidgetData into one group value.
 */
package com.priberio.snapkit.newui.model

import com.priberio.snapkit.data.widget.HomePageWidgetData

data class GroupHomeWidget(val listData: List<HomePageWidgetData>)
