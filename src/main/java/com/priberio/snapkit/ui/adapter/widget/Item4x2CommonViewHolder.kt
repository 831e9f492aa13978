/*
 * Binds one 4x2 widget preview into an already inflated view. It sizes the view, then takes the
 * picture from a local file, the item's URL or a default drawable, in that order. It sets or hides
 * the border and colours the text views listed by id. Any view missing from the layout is skipped.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.widget.ImageUtils
import java.io.File

/**
 * Preview of one 4x2 widget design: the layout is sized to the given width and height (or to the
 * screen width), shows the design's image, border and text colour, and reports clicks.
 */
class Item4x2CommonViewHolder(
    val view: View,
    val width: Int? = null,
    val height: Int? = null,
    val radius: Int? = null,
) : BaseWidgetHolder<HomePageWidgetData>(view) {

    override fun bind(item: HomePageWidgetData, action: (HomePageWidgetData) -> Unit) {
        // Without a given width, the screen width minus 40 is used.
        val widthView = width ?: (DimensUtil.screenWidth(view.context) - 40)
        // Without a given height, the width times the fixed ratio, truncated, is used; a width of
        // 1040 gives 489.
        val heightView = height ?: (widthView * 0.47112462f).toInt()
        // If the view has no layout params, sizing is skipped, but the picture is still requested
        // at this size.
        view.layoutParams?.let {
            it.width = widthView
            it.height = heightView
        }
        val ivTheme = view.findViewById<ImageView>(R.id.theme)
        val file = item.localUrl?.let { File(it) }
        if (ivTheme != null) {
            // A local file that no longer exists falls through to the URL; the disk cache is
            // skipped, so the file is read again on every bind.
            if (file != null && file.exists()) {
                Glide.with(view.context).load(file.absoluteFile)
                    .error(com.norribex.mytheme_v2.R.drawable.img_widget_4x2_default)
                    .apply(
                        RequestOptions().override(widthView, heightView)
                            .transform(CenterCrop(), RoundedCorners(radius ?: 40))
                            .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                    )
                    .into(ivTheme)
            } else if (item.url != null) {
                ImageUtils.loadImageFromUrl(view, ivTheme, SizeWidget.w4x2, item, widthView, heightView)
            } else {
                ivTheme.setImageResource(com.norribex.mytheme_v2.R.drawable.img_widget_4x2_default)
            }
        }
        // Both branches set visibility, so a reused holder never keeps the border of a previous
        // item.
        view.findViewById<ImageView>(R.id.ivBorder)?.apply {
            val border = item.bgBorder
            if (border != null) {
                visibility = View.VISIBLE
                setImageResource(border)
            } else {
                visibility = View.GONE
            }
        }

        // colorEdit wins even if blank, then a non-blank textColor, else white, each prefixed with
        // #.
        val colorText = when {
            item.colorEdit != null -> "#" + item.colorEdit
            !item.textColor.isNullOrBlank() -> "#" + item.textColor
            else -> "#FFFFFF"
        }
        // parseColor throws on a bad string at the first text view found, so then no text gets
        // coloured.
        try {
            listOf(R.id.time, R.id.timeMinus, R.id.tvAM, R.id.tvPM, R.id.pin).forEach {
                view.findViewById<TextView>(it)?.setTextColor(Color.parseColor(colorText))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view.setSingleClick { action(item) }
    }
}
