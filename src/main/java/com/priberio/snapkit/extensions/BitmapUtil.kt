/*
 * Bitmap helpers. They round an existing bitmap's corners, paint a rounded block of colour,
 * capture a View into a bitmap, load and scale an image file, and fetch an image through Glide
 * synchronously. getBitmapFromViewAtMost measures and lays out the view against the screen size
 * before passing it to getBitmap. Failures in the capture, load and download paths return null
 * instead of throwing.
 */
package com.priberio.snapkit.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import com.bumptech.glide.Glide

object BitmapUtil {

    fun getRoundedCornerBitmap(bitmap: Bitmap, radius: Int): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        // The rounded rectangle is drawn first as a mask. SRC_IN on the next draw keeps bitmap
        // pixels only where that mask is opaque, so the corners end up transparent.
        canvas.drawRoundRect(RectF(rect), radius.toFloat(), radius.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    fun drawBackgroundColor(width: Int, height: Int, color: Int, radius: Int): Bitmap {
        // Both sizes are raised to at least 1 because createBitmap throws on zero or negative
        // dimensions.
        val output = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        Canvas(output).drawRoundRect(
            RectF(0f, 0f, output.width.toFloat(), output.height.toFloat()), radius.toFloat(), radius.toFloat(), paint
        )
        return output
    }

    fun getBitmap(view: View): Bitmap? {
        // A view that has not been laid out has zero size, and createBitmap would throw, so null
        // is returned instead.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun getBitmapFromViewAtMost(context: Context, view: View): Bitmap? {
        val metrics = context.resources.displayMetrics
        // AT_MOST lets the view take its wrap-content size, capped at the screen size. Laying it
        // out at 0,0 then gives getBitmap real dimensions.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return getBitmap(view)
    }

    fun readBitmapAndScale(path: String, width: Float, height: Float): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // Ignores aspect ratio, and fractional sizes are truncated, so 99.9 becomes 99; sizes
        // below 1 become 1. A path that cannot be decoded returns null above.
        return Bitmap.createScaledBitmap(bitmap, width.toInt().coerceAtLeast(1), height.toInt().coerceAtLeast(1), true)
    }

    fun downloadImage(context: Context, url: String): Bitmap? = try {
        // submit().get() blocks until the load finishes. Called on the main thread, Glide throws
        // and the catch returns null, as it does for any load failure.
        Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
