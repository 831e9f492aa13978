/*
 * Builds bitmaps for Glide on the device from a string model, with the model's prefix picking the
 * source. An iconItem prefix decodes base64 text, pkg: loads an installed app's icon, and
 * drawable: draws a resource at screen size. Any other model is read as JSON after its first colon
 * and turned into a bitmap by its type: a color fill, a text view, a calendar list or a scaled
 * image. Results go back through the Glide callback; cleanup and cancel do nothing, and the data
 * is tagged as local.
 */
package com.priberio.snapkit.extensions.glide

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.google.gson.Gson
import com.priberio.mytools.tools.DimensUtil
import com.priberio.snapkit.R
import com.priberio.snapkit.data.viewtobitmap.BgColorModel
import com.priberio.snapkit.data.viewtobitmap.RecyclerViewToString
import com.priberio.snapkit.data.viewtobitmap.StringToBitmap
import com.priberio.snapkit.data.viewtobitmap.TextToString
import com.priberio.snapkit.data.viewtobitmap.ViewToBitmapModel
import com.priberio.snapkit.databinding.RcvCalendarBinding
import com.priberio.snapkit.databinding.TextOnPicBinding
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.BitmapUtil
import com.priberio.snapkit.ui.adapter.widget.CalendarAdapter4x2NewUI
import com.priberio.snapkit.ui.fragment.widget.ItemDecorationRecycleView

/**
 * context supplies the package manager, resources and layout inflater; model is the raw string
 * Glide passed for this load.
 */
class CustomDataFetcher(val context: Context,val model: String) : DataFetcher<Bitmap> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        when {
            // replace removes every occurrence of the prefix, not only the leading one, before the
            // rest goes to the base64 decoder.
            model.startsWith("iconItem") -> {
                val base64 = model.replace("iconItem", "")
                callback.onDataReady(AppUtils.decodeBase64(base64))
            }
            model.startsWith("pkg:") -> {
                try {
                    // An unknown package name raises NameNotFoundException, which is reported as a
                    // failed load.
                    val pkg = model.replace("pkg:", "")
                    val icon =
                        context.packageManager.getApplicationIcon(pkg).toBitmap()
                    callback.onDataReady(icon)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    callback.onLoadFailed(e)
                }
            }
            model.startsWith("drawable:") -> {
                try {
                    // The text after the prefix must be an integer resource id; anything else
                    // throws NumberFormatException, which is caught below and reported. The
                    // drawable is rasterized at the full screen width and height.
                    val resId = model.replace("drawable:", "").toInt()
                    val drawable = ContextCompat.getDrawable(context, resId)
                    val bitmap = drawable?.toBitmap(
                        DimensUtil.screenWidth(context),
                        DimensUtil.screenHeight(context)
                    )
                    // A missing drawable gives null, which is turned into an explicit failure so
                    // the callback is still called.
                    bitmap?.let { callback.onDataReady(it) }
                        ?: callback.onLoadFailed(Exception("No drawable for $model"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onLoadFailed(e)
                }
            }
            else -> {
                try {
                    val gson = Gson()
                    // delivered records whether any type branch handed over a bitmap; if none did
                    // (a JSON null, an unknown type or a null result), one failure is reported
                    // after the when.
                    var delivered = false
                    // For "view:{...}" the data is the JSON after the first colon; with no colon,
                    // indexOf gives -1 and substring(0) keeps the whole string.
                    val index = model.indexOf(":")
                    val data = model.substring(index + 1)
                    val data1 = Gson().fromJson(data, ViewToBitmapModel::class.java)
                    // For types 2 to 4 the model is turned back into a JSON tree; asJsonObject
                    // throws if it is not an object, and the outer catch reports that as a
                    // failure.
                    data1?.let { viewToBitmapModel ->
                        val json = gson.toJsonTree(viewToBitmapModel.model).asJsonObject
                        // A type outside 1 to 4 matches no branch and is reported as a failed load.
                        when (viewToBitmapModel.type) {
                            // Background color
                            1 -> {
                                // Type 1 parses the model's toString() rather than the tree. Sizes
                                // use integer division by resize, so resize 2 makes the w2x2 case
                                // ask for 232 by 232, and a resize of 0 throws and is reported
                                // through the catch.
                                Gson().fromJson(
                                    viewToBitmapModel.model.toString(),
                                    BgColorModel::class.java
                                )
                                    ?.let {
                                        val bm: Bitmap? = when (it.size) {
                                            SizeWidget.w2x2 -> {
                                                BitmapUtil.drawBackgroundColor(
                                                    465 / it.resize,
                                                    465 / it.resize,
                                                    it.color,
                                                    60
                                                )
                                            }
                                            SizeWidget.w4x2 -> {
                                                BitmapUtil.drawBackgroundColor(
                                                    987 / it.resize,
                                                    465 / it.resize,
                                                    it.color,
                                                    60
                                                )
                                            }
                                            else -> {
                                                // Any size other than w2x2 and w4x2 uses the 987 by
                                                // 1035 pair.
                                                BitmapUtil.drawBackgroundColor(
                                                    987 / it.resize,
                                                    1035 / it.resize,
                                                    it.color,
                                                    60
                                                )
                                            }
                                        }
                                        if (bm != null) {
                                            callback.onDataReady(bm)
                                            delivered = true
                                        }
                                    }

                            }
                            // Text
                            2 -> {
                                val data2 =
                                    gson.fromJson(json, TextToString::class.java)
                                data2?.let {
                                    val binding = TextOnPicBinding.inflate(LayoutInflater.from(context))
                                    binding.txPic.text = it.textContent
                                    // A missing fontSize or scaleSize defaults to 14 or 1, so
                                    // fontSize 14 with scaleSize 1.5 gives 21.
                                    binding.txPic.textSize = (it.fontSize ?: 14f) * (it.scaleSize ?: 1f)
                                    // parseColor throws IllegalArgumentException for text it
                                    // cannot read, which ends in onLoadFailed through the outer
                                    // catch.
                                    binding.txPic.setTextColor(Color.parseColor(it.textColor))
                                    binding.txPic.typeface = ResourcesCompat.getFont(context,it.fontFamily ?: R.font.roboto_bold)
                                    // The inflated TextView is never attached to a window before
                                    // it goes to getBitmapFromViewAtMost; a null result is left
                                    // for the delivered check.
                                    val bm: Bitmap? = BitmapUtil.getBitmapFromViewAtMost(
                                        this.context,
                                        binding.txPic
                                    )

                                    if (bm != null) {
                                        callback.onDataReady(bm)
                                        delivered = true
                                    }

                                }
                            }
                            // Calendar
                            3 -> {
                                val data2 =
                                    gson.fromJson(json, RecyclerViewToString::class.java)
                                data2?.let {
                                    val bindingCa = RcvCalendarBinding.inflate(LayoutInflater.from(context))
                                    // With no config, or with isLabelBorder set, the decoration
                                    // gets only the color; otherwise it also gets bgHeader.
                                    if (it.calendarConfig != null) {
                                        if (it.calendarConfig.isLabelBorder){
                                            bindingCa.rcvCl.addItemDecoration(
                                                ItemDecorationRecycleView(
                                                    bindingCa.root.context,
                                                    it.color
                                                )
                                            )
                                        }else{
                                            bindingCa.rcvCl.addItemDecoration(
                                                ItemDecorationRecycleView(
                                                    bindingCa.root.context,
                                                    it.color,
                                                    it.calendarConfig.bgHeader
                                                )
                                            )
                                        }
                                    } else {
                                        bindingCa.rcvCl.addItemDecoration(
                                            ItemDecorationRecycleView(
                                                bindingCa.root.context,
                                                it.color
                                            )
                                        )
                                    }
                                    bindingCa.rcvCl.setHasFixedSize(true)
                                    // The adapter is set only when dataCalendar is present; a null
                                    // type or style throws at the !! and is reported as a failed
                                    // load.
                                    it.dataCalendar?.let { it1 ->
                                        val adapter = CalendarAdapter4x2NewUI(
                                            it1,
                                            it.color,
                                            it.type!!,
                                            it.style!!,
                                            it.calendarConfig,
                                        )
                                        bindingCa.rcvCl.adapter =
                                            adapter
                                    }

                                    // The RecyclerView itself is passed to the helper, not the
                                    // binding root.
                                    val bm: Bitmap? = BitmapUtil.getBitmapFromViewAtMost(
                                        this.context,
                                        bindingCa.rcvCl
                                    )

                                    if (bm != null) {
                                        callback.onDataReady(bm)
                                        delivered = true
                                    }
                                }
                            }
                            // Image
                            4 -> {
                                val data2 =
                                    gson.fromJson(json, StringToBitmap::class.java)
                                data2?.let {
                                    // This when has no else, so it covers every SizeWidget value.
                                    // Unlike type 1 the sizes use float division, so resize 2
                                    // gives 493.5 by 232.5 for w4x2.
                                    val bm: Bitmap? = when (it.sizeWidget) {
                                        SizeWidget.w2x2 -> {
                                            BitmapUtil.readBitmapAndScale(
                                                it.url.toString(),
                                                (465f / it.resize),
                                                (465f / it.resize)
                                            )
                                        }
                                        SizeWidget.w4x2 -> {
                                            BitmapUtil.readBitmapAndScale(
                                                it.url.toString(),
                                                (987f / it.resize),
                                                (465f / it.resize)
                                            )
                                        }
                                        SizeWidget.w4x4 -> {
                                            BitmapUtil.readBitmapAndScale(
                                                it.url.toString(),
                                                (987f / it.resize),
                                                (1035f / it.resize)
                                            )
                                        }
                                    }

                                    if (bm != null) {
                                        callback.onDataReady(bm)
                                        delivered = true
                                    }

                                }
                            }
                        }
                    }
                    if (!delivered) {
                        callback.onLoadFailed(Exception("No bitmap produced for model"))
                    }
                } catch (e: Exception) {
                    // Any exception from parsing, inflating or rendering becomes a failure, so
                    // this path always ends in one of the two callbacks.
                    callback.onLoadFailed(e)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Nothing is kept between calls, and loadData finishes before it returns, so there is nothing
     * to release or stop.
     */
    override fun cleanup() {
    }

    override fun cancel() {
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    /**
     * LOCAL tells Glide the bitmap was made on the device rather than fetched remotely, which its
     * disk cache strategy takes into account.
     */
    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }
}
