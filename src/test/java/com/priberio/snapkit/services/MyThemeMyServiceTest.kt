/*
 * Creates the service and sends a time-tick broadcast. It then expects exactly one widget-update
 * broadcast, aimed at the 4x2 widget provider and carrying the id of the one widget placed for
 * that provider.
 */
package com.priberio.snapkit.services

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.priberio.snapkit.R
import com.priberio.snapkit.ui.widget.Widget4x2Provider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyThemeMyServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun timeTickAsksEachPlacedWidgetSizeToRedraw() {
        // Registers one placed widget with the shadow widget manager; the returned id is the one
        // the update broadcast must carry.
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(Widget4x2Provider::class.java, R.layout.item_common)
        Robolectric.buildService(MyThemeMyService::class.java).create()
        // Clearing the broadcasts recorded while the service was created leaves only those sent in
        // response to the tick.
        shadowOf(app).clearBroadcastIntents()

        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()

        // Only the custom update action is counted. The equality check then fails on a second
        // provider or on a repeated send.
        val updates = shadowOf(app).broadcastIntents.filter { it.action == "SNAPKIT_ACTION_UPDATE_WG" }
        assertEquals(listOf(ComponentName(app, Widget4x2Provider::class.java)), updates.map { it.component })
        assertArrayEquals(intArrayOf(id), updates[0].getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
    }
}
