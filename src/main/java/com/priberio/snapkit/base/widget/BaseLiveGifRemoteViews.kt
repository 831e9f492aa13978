/*
 * Decodes the image file at `resource`, scales it to a fixed pixel size picked by `widgetType` and
 * divided by `scaleRatio`, rounds its corners, and sets it as the bitmap of `imgOneBase`.
 * `setupView` returns this same object so a caller can add it as a child frame to another
 * `RemoteViews`.
 */
package com.priberio.snapkit.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import com.priberio.snapkit.R
import com.priberio.snapkit.constant.Const
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.BitmapUtil

class BaseLiveGifRemoteViews(
    var context: Context,
    var resource: String,
    var widgetType: SizeWidget,
    var scaleRatio: Int = 1
) : BaseRemoteViews(context.packageName, R.layout.layout_image_gif) {
    override fun setupView(): RemoteViews {
        val bitmap = BitmapFactory.decodeFile(resource)
        // Integer division sets the target size. For example, `w4x2` with `scaleRatio` 2 gives
        // 987/2 = 493 by 465/2 = 232 pixels. A `scaleRatio` of 0 throws. The false filter flag
        // scales without bilinear filtering.
        val widthBitmap = when (widgetType) {
            SizeWidget.w2x2 -> Bitmap.createScaledBitmap(
                bitmap,
                Const.WIDTH_SMALL / scaleRatio,
                Const.HEIGHT_SMALL / scaleRatio,
                false
            )

            SizeWidget.w4x2 -> Bitmap.createScaledBitmap(
                bitmap,
                Const.WIDTH_MEDIUM / scaleRatio,
                Const.HEIGHT_MEDIUM / scaleRatio,
                false
            )

            SizeWidget.w4x4 -> Bitmap.createScaledBitmap(
                bitmap,
                Const.WIDTH_BIG / scaleRatio,
                Const.HEIGHT_BIG / scaleRatio,
                false
            )
        }

        // The radius shrinks with the frame. `CORNER` 60 gives 60 at ratio 1 and 30 at ratio 2. At
        // ratio 7, 8.57 truncates to 8.
        val roundedCornerBitmap =
            BitmapUtil.getRoundedCornerBitmap(widthBitmap, (Const.CORNER.toFloat() / scaleRatio).toInt())

        setImageViewBitmap(R.id.imgOneBase, roundedCornerBitmap)
        return this
    }
}
