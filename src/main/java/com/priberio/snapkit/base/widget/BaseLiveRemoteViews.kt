/*
 * Builds a flipper widget view. It creates one scaled, rounded frame for each image path that
 * `FileDownUtils.getListImageLive` returns, sets the flip interval from `widgetModel.font`, and
 * wires a tap on `parent` to open `ViewFlashActivity`. Each frame is a `BaseLiveGifRemoteViews`
 * that is set up at once and added as a child, so frames appear in list order.
 */
package com.priberio.snapkit.base.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.ui.activity.ViewFlashActivity

class BaseLiveRemoteViews(
    var context: Context,
    var sizeWidget: SizeWidget,
    var widgetModel: HomePageWidget,
    var scaleRatio: Int,
    var idWidget: Int? = 0
) : BaseRemoteViews(context.packageName, R.layout.layout_dynamic_type) {
    override fun setupView(): RemoteViews {
        // The interval is 1000 ms divided by `font`, using 3 when `font` is null. That gives 333
        // ms by default and 1000 ms for a `font` of 1. A `font` of 0 throws.
        setInt(R.id.flipper, "setFlipInterval", 1000 / (widgetModel.font ?: 3))
        val listImages = FileDownUtils.getListImageLive(widgetModel, sizeWidget)
        // A null list adds no frames, so the flipper stays empty.
        listImages?.forEach { imgPath ->
            val baseLiveGifRemoteViews =
                BaseLiveGifRemoteViews(context, imgPath, sizeWidget, scaleRatio).setupView()
            addView(R.id.flipper, baseLiveGifRemoteViews)
        }
        val flashIntent = Intent(context, ViewFlashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // From Android S on, a `PendingIntent` must state its mutability. Below S,
        // `FLAG_UPDATE_CURRENT` replaces the extras of a matching existing intent.
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val transitionPendingIntent =
            PendingIntent.getActivity(context, 101, flashIntent, pendingFlags)
        setOnClickPendingIntent(R.id.parent, transitionPendingIntent)

        return this
    }
}
