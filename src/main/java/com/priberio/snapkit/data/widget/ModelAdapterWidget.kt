/*
 * Data item pairing an integer type with optional HomePageWidgetData, extending BaseViewModel.
 */
package com.priberio.snapkit.data.widget

import com.priberio.mytools.base.BaseViewModel

data class ModelAdapterWidget(val type: Int, val homePageWidgetData: HomePageWidgetData? = null) : BaseViewModel()
