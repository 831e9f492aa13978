/*
 * Calls the shortcut receiver directly with each of its two actions and inspects what the
 * application context started. The next-screen action opens the success activity, while the
 * shortcut-added action starts nothing.
 */
package com.priberio.snapkit.services

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.priberio.snapkit.ui.activity.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun lastShortcutOpensTheSuccessScreen() {
        // onReceive runs synchronously here, so the started activity is already recorded when the
        // next line reads it.
        ShortcutReceiver().onReceive(
            app, Intent(ShortcutReceiver.actionNextScreen).putExtra("bitmap", "/icons/a.png").putExtra("view", 1)
        )
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, started.component?.className)
    }

    @Test
    fun addedShortcutOnlyTellsTheUser() {
        ShortcutReceiver().onReceive(app, Intent(ShortcutReceiver.actionShortcut))
        // nextStartedActivity returns null when nothing was queued for start.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
