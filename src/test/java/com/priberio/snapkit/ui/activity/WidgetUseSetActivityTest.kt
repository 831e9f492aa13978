/*
 * Saves a 40x40 PNG design as a 2x2 widget row whose idWidget is -1. It then opens the chooser for
 * a 2x2 widget with id 42 and waits until the first row shows its image. Tapping that row must
 * close the activity and, once the background write lands, give that same saved row idWidget 42.
 */
package com.priberio.snapkit.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.enums.SizeWidget
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetUseSetActivityTest {

    @Test
    fun emptyWidgetTakesTheChosenSavedDesign() {
        // Works on the app's shared database, so rows from other tests may also be present.
        val dao = App.getDB().dataMainDao()
        val design = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "design.png")
        // A real PNG file on disk lets the list decode and show the design; PNG is lossless, so
        // the quality value has no effect.
        design.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The new row id is kept to find this exact row later, since other rows of the same size
        // may exist.
        val rowId = dao.insertWidget(HomePageWidget(type = 7, style = 1, sizeWidget = SizeWidget.w2x2.ordinal, idWidget = -1, pathImage = design.path)).toInt()
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetUseSetActivity::class.java)
            .putExtra("widget_size_key", SizeWidget.w2x2.ordinal).putExtra("widget_id_key", 42)
        val activity = Robolectric.buildActivity(WidgetUseSetActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvImage)
        val image = { list.getChildAt(0)?.findViewById<ImageView>(R.id.theme) }
        // Up to 100 rounds of 50 ms looper time plus a 20 ms sleep while the image loads.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (image()?.drawable != null) break
            Thread.sleep(20)
        }
        val row = list.getChildAt(0)
        // The first row must be laid out, visible and showing a drawn image before it is tapped.
        assertTrue(row.isShown && row.width > 0 && row.height > 0 && image()!!.width > 0 && image()!!.drawable != null)
        row.performClick()
        assertTrue(activity.isFinishing)
        // The screen finishes at once, but the database write lands later, so the test polls up to
        // 750 times 20 ms, about 15 s.
        for (i in 0 until 750) {
            if (dao.isExistWidgetByIdWidget(42)) break
            Thread.sleep(20)
        }
        // Looking up by rowId checks that the original row was updated, not that a new row with id
        // 42 was inserted; first throws if the row is gone.
        assertEquals(42, dao.getListWidgetNewBySize(SizeWidget.w2x2.ordinal).first { it.id == rowId }.idWidget)
    }
}
