/*
 * Builds the RemoteViews for a 2x2 home-screen widget from a HomePageWidget model. The short
 * onUpdateView forwards to the full one. The full one looks up the model's type and style in the
 * table from MyUtilsWidget.initlocalData(), picks a layout, builds a live view or a
 * RemoteViewWidget2x2, and runs setupView before returning it.
 */
package com.priberio.snapkit.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseWidget
import com.priberio.snapkit.base.widget.BaseLiveRemoteViews
import com.priberio.snapkit.base.widget.RemoteViewWidget2x2
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.widget.MyUtilsWidget

class Widget2x2Provider : BaseWidget() {
    override fun onUpdateView(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        widgetModel: HomePageWidget,
        idWidget: Int,
        scaleRatio: Int
    ): RemoteViews? {
        // Adds the width and height values in scope of this provider, so both overloads share one
        // rendering path.
        return onUpdateView(context,appWidgetManager,widgetModel,idWidget,width,height,scaleRatio)
    }

    override val size: SizeWidget
        get() = SizeWidget.w2x2

    override fun onUpdateView(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        widgetModel: HomePageWidget,
        idWidget: Int,
        width: Int,
        height: Int,
        scaleRatio: Int
    ): RemoteViews? {
        // Without a context nothing can be inflated, so null is returned.
        if(context == null) return null
        var HashMapWidget = MyUtilsWidget.initlocalData()
        // The !! throws if type or style is null; an unknown pair yields null and falls back
        // below.
        var widgetSelected = HashMapWidget.get(
            WidgetType(
                widgetModel.type!!,
                widgetModel.style!!
            )
        )
        // Example: an entry whose view_2x2 is null still ends at R.layout.item_common.
        val layout = widgetSelected?.view_2x2 ?: R.layout.item_common
        // type 9 is rendered as a live widget; type 6 always uses the common layout
        var view = when{
            widgetModel.type==9 -> BaseLiveRemoteViews(context,size,widgetModel,scaleRatio,idWidget)
            else-> RemoteViewWidget2x2(
                context, widgetModel,
                idLayout = when (widgetModel.type) {
                    6 -> R.layout.item_common
                    else -> layout
                },
                scaleRatio,idWidget
            )
        }
        // Called only after the layout choice, so the caller gets a set-up view.
        view.setupView()
        return view
    }
}
