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
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norribex.admodule.manager.CemAdManager
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.enums.SizeWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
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

    private fun awaitView(id: Int, done: (View) -> Boolean): View {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = shadowOf(manager).getViewFor(id)
            if (done(view) || System.currentTimeMillis() > end) return view
            Thread.sleep(50)
        }
    }

    /** Places a widget (it shows the setup view), stores a design for it and lets the provider redraw it. */
    private fun placeAndStore(provider: AppWidgetProvider, size: SizeWidget, type: Int, marker: Int): View {
        runBlocking(Dispatchers.IO) { App.getDB().clearAllTables() }
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        val id = shadowOf(manager).createWidget(provider.javaClass, R.layout.item_common)
        assertNotNull(awaitView(id) { it.findViewById<View>(R.id.mw_widget_empty) != null }.findViewById(R.id.mw_widget_empty))
        runBlocking(Dispatchers.IO) {
            App.getDB().dataMainDao().insertWidget(HomePageWidget(type = type, style = 1, idWidget = id, sizeWidget = size.ordinal))
        }
        provider.onUpdate(context, manager, intArrayOf(id))
        return awaitView(id) { it.findViewById<View>(marker) != null }.also {
            assertNull(it.findViewById(R.id.mw_widget_empty))
        }
    }

    @Test
    fun smallWidgetDrawsItsStoredClockDesign() {
        val view = placeAndStore(Widget2x2Provider(), SizeWidget.w2x2, 1, R.id.time)
        assertNotNull(view.findViewById<ImageView>(R.id.theme).drawable)
        assertNotNull(view.findViewById<ImageView>(R.id.iv_day_of_week).drawable)
    }

    @Test
    fun bigWidgetDrawsItsStoredCalendarDesign() {
        val view = placeAndStore(Widget4x4Provider(), SizeWidget.w4x4, 3, R.id.iv_calendar)
        assertNotNull(view.findViewById<ImageView>(R.id.iv_calendar).drawable)
        assertNotNull(view.findViewById<ImageView>(R.id.theme).drawable)
    }

    @Test
    fun mediumWidgetDrawsItsPhotoAndBatteryLevel() {
        val photo = File(context.filesDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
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
            App.getDB().dataMainDao().insertWidget(
                HomePageWidget(type = 1, style = 2, idWidget = -1, sizeWidget = SizeWidget.w2x2.ordinal)
            )
        }
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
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
        val store = CemAdManager.getInstance(context).initMMKV()
        store.setTimeCount("time_$id", 2_000)
        fun send(action: String, extra: Intent.() -> Unit = {}) =
            Widget2x2Provider().onReceive(context, Intent(action).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).apply(extra))
        fun visible(view: View, viewId: Int) = view.findViewById<View>(viewId)?.visibility == View.VISIBLE

        send("SNAPKIT_ACTION_START_COUNT")
        assertFalse(visible(awaitView(id) { !visible(it, R.id.imgStartTime) }, R.id.imgStartTime))

        send("SNAPKIT_ACTION_PAUSE_COUNT") { putExtra("timePause", SystemClock.elapsedRealtime() - 5_000) }
        assertEquals(7_000L, store.getTimeCount("time_$id"))
        assertFalse(visible(awaitView(id) { !visible(it, R.id.imgStopTime) }, R.id.imgStopTime))

        send("SNAPKIT_ACTION_RESET_COUNT")
        assertEquals(0L, store.getTimeCount("time_$id"))
    }
}
