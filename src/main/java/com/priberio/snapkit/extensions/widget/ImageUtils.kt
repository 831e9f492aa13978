/*
 * Glide-based loaders for widget images, plus a helper that draws text into a bitmap. Before
 * loading a String model, loadImageFromCustomLoader registers CustomModelLoader; loaderRegistered
 * and a lock make this happen at most once. Because the loader is prepended to Glide's registry,
 * later String-to-Bitmap loads try it before Glide's own loaders. The URL loaders choose the image
 * field by SizeWidget and apply center crop with rounded corners.
 */
package com.priberio.snapkit.extensions.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.priberio.snapkit.data.viewtobitmap.ViewToBitmapModel
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.glide.CustomModelLoader

object ImageUtils {
    private var loaderRegistered = false

    /**
     * Synchronized on this object so that concurrent first calls register the loader only once.
     * The flag is set after prepend, so a failing prepend leaves it false and a later call tries
     * again.
     */
    private fun registerLoader(context: Context) = synchronized(this) {
        if (loaderRegistered) return@synchronized
        val appContext = context.applicationContext
        // Uses the application context's Glide and passes that context to the loader, so no
        // Activity is held by the registry.
        Glide.get(appContext).registry.prepend(String::class.java, Bitmap::class.java,
            object : ModelLoaderFactory<String, Bitmap> {
                override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Bitmap> =
                    CustomModelLoader(appContext)

                override fun teardown() {}
            })
        loaderRegistered = true
    }

    fun loadImageFromCustomLoader(view: View, imageView: ImageView, data: String, model: ViewToBitmapModel) {
        registerLoader(view.context)
        // asBitmap with a String model is what lets the prepended String-to-Bitmap loader handle
        // this request.
        Glide.with(view).asBitmap().load(data).into(imageView)
    }

    fun loadImageFromLink(view: View, imageView: ImageView, url: String?) {
        // A null url is passed to Glide as is.
        Glide.with(view).load(url).into(imageView)
    }

    /**
     * w2x2 maps to smallImage, w4x2 to mediumImage, and every other size to bigImage.
     */
    private fun HomePageWidgetData.imageFor(size: SizeWidget): String? = when (size) {
        SizeWidget.w2x2 -> smallImage
        SizeWidget.w4x2 -> mediumImage
        else -> bigImage
    }

    fun loadImageFromUrl(view: View, imageView: ImageView?, size: SizeWidget, item: HomePageWidgetData, width: Int, height: Int) {
        imageView ?: return
        // override fixes the decoded size to width × height before the crop. RoundedCorners(40) is
        // in pixels of that decoded bitmap.
        Glide.with(view).load(item.imageFor(size)).override(width, height)
            .transform(CenterCrop(), RoundedCorners(40)).into(imageView)
    }

    fun loadImageFromUrlLocal(view: View, imageView: ImageView?, size: SizeWidget, item: HomePageWidgetData) {
        imageView ?: return
        // localUrl is used when it is non-null; otherwise the remote image for the size. Without
        // override, Glide sizes the image from the ImageView.
        Glide.with(view).load(item.localUrl ?: item.imageFor(size))
            .transform(CenterCrop(), RoundedCorners(40)).into(imageView)
    }

    fun setBitmap(imageView: ImageView, context: Context, text: String, textSize: Float, font: Int, color: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // textSize is given in sp and converted to pixels using the display density and font
            // scale.
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics)
            this.color = color
            // A font that cannot be loaded leaves typeface null, which Paint treats as the default
            // typeface.
            typeface = try { ResourcesCompat.getFont(context, font) } catch (e: Exception) { null }
        }
        // The bitmap is exactly the text's advance width by its ascent-to-descent height, at least
        // 1px each. For example, ascent -30 and descent 8 give a height of 38px.
        val width = paint.measureText(text).toInt().coerceAtLeast(1)
        val metrics = paint.fontMetricsInt
        val height = (metrics.descent - metrics.ascent).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Placing the baseline at -ascent puts the top of the font's ascent at y=0, so no glyph is
        // cut off at the top.
        Canvas(bitmap).drawText(text, 0f, -metrics.ascent.toFloat(), paint)
        imageView.setImageBitmap(bitmap)
    }
}
