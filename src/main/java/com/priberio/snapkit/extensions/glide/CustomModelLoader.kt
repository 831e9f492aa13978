/*
 * Lets Glide load bitmaps from strings with certain prefixes. Glide first asks handles whether it
 * accepts a model, and buildLoadData then pairs a cache key with a CustomDataFetcher built from
 * the context and the string.
 */
package com.priberio.snapkit.extensions.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.priberio.mytools.tools.getLogInstance

class CustomModelLoader (val context: Context) : ModelLoader<String, Bitmap> {

    override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap>? {
        getLogInstance().d("glide3 $model")
        // The cache key is the whole model string, so identical strings share cached results and
        // any other string is cached separately.
        return ModelLoader.LoadData(ObjectKey(model), CustomDataFetcher(context, model))
    }

    override fun handles(model: String): Boolean {
        getLogInstance().d("glide2 $model")
        // Kiểm tra URL không phải là URL thông thường
        return model.startsWith("data:")
                || model.startsWith("iconItem")
                || model.startsWith("pkg:")
                || model.startsWith("drawable:")
    }
}
