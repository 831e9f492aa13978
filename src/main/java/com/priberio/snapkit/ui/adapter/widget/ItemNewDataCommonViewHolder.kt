/*
 * Sizes and binds a home-page widget tile from HomePageWidgetData. bind sets the tile to the given
 * target size or derives it from screen width, colors the tvNewStyle label from the item's
 * textColor, and makes a click open the app's own package through AppUtils.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.extensions.AppUtils

class ItemNewDataCommonViewHolder(
    val view: View,
    var widthTarget: Int? = null,
    var heightTarget: Int? = null
) :
    BaseWidgetHolder<HomePageWidgetData>(view) {

    val binding = view

    override fun bind(item: HomePageWidgetData, onItemClick: (HomePageWidgetData) -> Unit) {
        val tvNew = view.findViewById<TextView>(R.id.tvNewStyle)

        // Both targets must be set to be used; otherwise the width is screen width minus 40 and
        // the height keeps a fixed ratio, so a width of 1040 gives a height of 489 after
        // truncation.
        if (widthTarget != null && heightTarget != null) {
            view.layoutParams.width = widthTarget!!
            view.layoutParams.height = heightTarget!!

        } else {
            val width = DimensUtil.screenWidth(binding.rootView.context) - 40
            view.layoutParams.width = width
            view.layoutParams.height =
                (width * 0.47112462f).toInt()
        }


        // textColor is stored without the leading hash, so one is added before parsing; null,
        // empty or blank values fall back to white.
        tvNew.setTextColor(
            Color.parseColor(
                if (item.textColor == null || item.textColor.isNullOrEmpty() || item.textColor.isNullOrBlank()) {
                    "#FFFFFF"
                } else {
                    "#${item.textColor}"
                }
            )
        )

        view.setSingleClick {
            AppUtils.openApp(view.context, view.context.packageName)
        }
    }
}
