/*
 * Center-crops a bitmap by scaling it until it covers the target size, then cutting out the middle
 * target-sized region.
 */
package com.priberio.snapkit.extensions

import android.graphics.Bitmap

@JvmName("centerCropBitmapOf")
fun Bitmap.centerCropBitmap(targetWidth: Int, targetHeight: Int): Bitmap = centerCropBitmap(this, targetWidth, targetHeight)

fun centerCropBitmap(sourceBitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
    val sourceWidth = sourceBitmap.width
    val sourceHeight = sourceBitmap.height

    // The larger ratio makes both sides reach the target: a 200x100 source cropped to 100x100 gets
    // scale 1.0 and is cut from offsetX 50, offsetY 0.
    val scale = maxOf(
        targetWidth.toFloat() / sourceWidth,
        targetHeight.toFloat() / sourceHeight
    )

    val scaledWidth = maxOf(targetWidth, (scale * sourceWidth).toInt())
    val scaledHeight = maxOf(targetHeight, (scale * sourceHeight).toInt())

    val offsetX = (scaledWidth - targetWidth) / 2
    val offsetY = (scaledHeight - targetHeight) / 2

    val scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true)

    return Bitmap.createBitmap(scaledBitmap, offsetX, offsetY, targetWidth, targetHeight)

}
