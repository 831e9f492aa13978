/*
 * Robolectric tests that place widgets through the shadow AppWidgetManager, store a HomePageWidget
 * row for each in the app database from App.getDB(), and poll the drawn view until a marker view
 * appears or a visibility changes. Each test clears all tables first and makes every update
 * rebuild the view. Rows normally carry the id returned by createWidget, so they are written after
 * it; one test stores a row with -1 beforehand instead. Later redraws come from calling onUpdate
 * or onReceive on a provider directly.
 */
package com.priberio.snapkit.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.norribex.admodule.manager.CemAdManager
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.FileDownUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = AppWidgetManager.getInstance(context)

    /**
     * Polls done() for up to 10 s, idling the main looper first so work the provider posted there
     * has run; on timeout it returns quietly and the caller's next assertion fails.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(50)
        }
    }

    /**
     * Reads the view again after waiting, so the caller gets the latest one even on timeout.
     */
    private fun awaitView(id: Int, done: (View) -> Boolean): View {
        await { done(shadowOf(manager).getViewFor(id)) }
        return shadowOf(manager).getViewFor(id)
    }

    /** Places a widget (it shows the setup view), stores [design] for it and lets the provider redraw it. */
    private fun placeAndStore(provider: AppWidgetProvider, size: SizeWidget, design: HomePageWidget, marker: Int): View {
        // Empty tables make the widget's first draw the empty view asserted below.
        runBlocking(Dispatchers.IO) { App.getDB().clearAllTables() }
        // Each update then inflates a fresh view instead of reapplying onto the old one, so
        // getViewFor shows only the latest layout.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        val id = shadowOf(manager).createWidget(provider.javaClass, R.layout.item_common)
        assertNotNull(awaitView(id) { it.findViewById<View>(R.id.mw_widget_empty) != null }.findViewById(R.id.mw_widget_empty))
        runBlocking(Dispatchers.IO) {
            // The copy overwrites the design's id and size so the row matches this widget; size is
            // stored as its ordinal.
            App.getDB().dataMainDao().insertWidget(design.copy(idWidget = id, sizeWidget = size.ordinal))
        }
        provider.onUpdate(context, manager, intArrayOf(id))
        // The empty view must be gone once the marker shows, proving the layout was replaced.
        return awaitView(id) { it.findViewById<View>(marker) != null }.also {
            assertNull(it.findViewById(R.id.mw_widget_empty))
        }
    }

    private fun ImageView.bitmap() = (drawable as? BitmapDrawable)?.bitmap

    @Test
    fun everyTypeDrawsOnEverySize() {
        val photo = File(context.filesDir, "photo.png")
        // Types 4 and 6 use this 40×20 PNG as their image.
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val gif = HomePageWidget(type = 9, style = 1, folder = "gif_rain", font = 4)
        val server = BackendServer.start()
        try {
            var unpacked = 0
            // One download per size; only successes count, so a failure leaves the count under 3
            // until the 10 s timeout and the type 9 checks then fail.
            SizeWidget.values().forEach {
                FileDownUtils.onDownloadDynamic(gif, it.ordinal, object : FileDownUtils.DownloadFileCallback {
                    override fun onProgressUpdate(progress: Int) {}
                    override fun onDownloadSuccess(file: String) { unpacked++ }
                    override fun onDownloadFail(e: IOException) {}
                })
            }
            await { unpacked == 3 }
        } finally {
            // Stopped before any drawing, so type 9 must draw from the unpacked files.
            server.stop()
        }
        // type to the view its layout draws: clock, battery, calendar, grid, text, photo, countdown, new year, gif
        val markers = mapOf(1 to R.id.time, 2 to R.id.pin, 3 to R.id.iv_calendar, 4 to R.id.imgLeft, 5 to R.id.textOnPic,
            6 to R.id.theme, 7 to R.id.imgStartTime, 8 to R.id.textTwoDot, 9 to R.id.flipper)
        val providers = listOf(Widget2x2Provider() to SizeWidget.w2x2, Widget4x2Provider() to SizeWidget.w4x2, Widget4x4Provider() to SizeWidget.w4x4)
        // 3 providers × 9 types = 27 placements, each with a new widget id and cleared tables.
        for ((provider, size) in providers) for ((type, marker) in markers) {
            val design = if (type == 9) gif else HomePageWidget(type = type, style = 1, pathImage = photo.path.takeIf { type == 4 || type == 6 })
            val view = placeAndStore(provider, size, design, marker)
            val what = "type $type on $size"
            if (type == 9) {
                val frames = view.findViewById<ViewGroup>(R.id.flipper)
                assertEquals(what, 4, frames.childCount)
                assertNotNull(what, (frames.getChildAt(0) as ImageView).bitmap())
            } else {
                val theme = view.findViewById<ImageView>(R.id.theme).bitmap()
                assertNotNull(what, theme)
                // Robolectric's shadow bitmap describes its source, so the path in it shows the
                // photo file was drawn.
                if (design.pathImage != null) assertTrue(what, shadowOf(theme!!).description.contains(photo.path))
            }
        }
    }

    @Test
    fun mediumWidgetDrawsItsPhotoAndBatteryLevel() {
        val photo = File(context.filesDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The battery text is expected to be App.battery verbatim, as checked below.
        App.battery = "57%"
        App.pin = 57
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        val id = shadowOf(manager).createWidget(Widget4x2Provider::class.java, R.layout.item_common)
        runBlocking(Dispatchers.IO) {
            App.getDB().clearAllTables()
            App.getDB().dataMainDao().insertWidget(
                HomePageWidget(type = 2, style = 1, pathImage = photo.path, batteryMode = true, battery = 1,
                    idWidget = id, sizeWidget = SizeWidget.w4x2.ordinal)
            )
        }
        Widget4x2Provider().onUpdate(context, manager, intArrayOf(id))
        val view = awaitView(id) { it.findViewById<View>(R.id.pin) != null }
        assertEquals("57%", view.findViewById<TextView>(R.id.pin).text.toString())
        assertTrue(view.findViewById<ImageView>(R.id.theme).drawable is BitmapDrawable)
    }

    @Test
    fun widgetPlacedFromTheAppIsBoundToItsPendingDesign() {
        runBlocking(Dispatchers.IO) {
            App.getDB().clearAllTables()
            // Stored with idWidget -1 before any widget exists; placing a 2x2 widget is expected
            // to bind it to the new id.
            App.getDB().dataMainDao().insertWidget(
                HomePageWidget(type = 1, style = 2, idWidget = -1, sizeWidget = SizeWidget.w2x2.ordinal)
            )
        }
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        // No onUpdate call follows, so the clock view must come from creating the widget alone.
        val id = shadowOf(manager).createWidget(Widget2x2Provider::class.java, R.layout.item_common)
        assertNotNull(awaitView(id) { it.findViewById<View>(R.id.time) != null }.findViewById(R.id.time))
        val stored = runBlocking(Dispatchers.IO) { App.getDB().dataMainDao().getWidgetByIdWidget(id) }
        assertEquals(1 to 2, stored?.type to stored?.style)
    }

    @Test
    fun countdownStartsPausesAndResets() {
        runBlocking(Dispatchers.IO) { App.getDB().clearAllTables() }
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        val id = shadowOf(manager).createWidget(Widget2x2Provider::class.java, R.layout.item_common)
        runBlocking(Dispatchers.IO) {
            App.getDB().dataMainDao().insertWidget(HomePageWidget(type = 7, style = 1, idWidget = id, sizeWidget = SizeWidget.w2x2.ordinal))
        }
        // The provider's count lives under time_ plus the widget id, seeded with 2,000.
        val store = CemAdManager.getInstance(context).initMMKV()
        store.setTimeCount("time_$id", 2_000)
        // Calls onReceive directly, without routing a broadcast.
        fun send(action: String, extra: Intent.() -> Unit = {}) =
            Widget2x2Provider().onReceive(context, Intent(action).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).apply(extra))
        fun visible(view: View, viewId: Int) = view.findViewById<View>(viewId)?.visibility == View.VISIBLE

        send("SNAPKIT_ACTION_START_COUNT")
        assertFalse(visible(awaitView(id) { !visible(it, R.id.imgStartTime) }, R.id.imgStartTime))

        // Robolectric's SystemClock stands still, so exactly 5,000 ms have passed since timePause
        // and the stored 2,000 is expected to become 7,000.
        send("SNAPKIT_ACTION_PAUSE_COUNT") { putExtra("timePause", SystemClock.elapsedRealtime() - 5_000) }
        assertEquals(7_000L, store.getTimeCount("time_$id"))
        assertFalse(visible(awaitView(id) { !visible(it, R.id.imgStopTime) }, R.id.imgStopTime))

        // Reset is expected to zero the stored count.
        send("SNAPKIT_ACTION_RESET_COUNT")
        assertEquals(0L, store.getTimeCount("time_$id"))
    }
}
