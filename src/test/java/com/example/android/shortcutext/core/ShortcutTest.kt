/*
 * Checks the Shortcut pin flow under Robolectric. A first pin request for a new id pins it in
 * ShortcutManager, passes its id and label to the registered Shortcut.Callback, and calls the
 * action's onCreateAction. A second request for the same id calls onUpdateAction instead.
 */
package com.example.android.shortcutext.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutTest {

    /**
     * Records each callback as one string, so a single assertEquals checks both the order and the
     * arguments.
     */
    private class RecordingAction : ShortcutAction {
        val events = mutableListOf<String>()
        override fun onCreateAction(requestPinShortcut: Boolean, check: Int, shortcutExecutor: ShortcutExecutor) {
            events += "create $requestPinShortcut $check"
        }

        override fun showPermissionDialog(context: Context, check: Int, shortcutExecutor: ShortcutExecutor) {
            events += "permission $check"
        }

        override fun onUpdateAction(updatePinShortcut: Boolean) {
            events += "update $updatePinShortcut"
        }
    }

    @Test
    fun pinRequestReportsCreationThroughItsCallbackIntentThenUpdatesWhenPinned() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val shortcut = Shortcut.getSingleInstance().apply { init(app) }
        val created = mutableListOf<String>()
        val callback = object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                created += "$id $label"
            }
        }
        shortcut.addShortcutCallback(callback)
        val info = ShortcutInfoCompat.Builder(app, "com.example.notes")
            .setShortLabel("Notes")
            .setIntent(Intent(Intent.ACTION_VIEW))
            .build()

        val first = RecordingAction()
        shortcut.requestPinShortcut(app, info, false, false, first)
        // Runs the work the request posted to the main looper, so that it is done before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts
        assertEquals(listOf("com.example.notes"), pinned.map { it.id })
        // The action gets true and check 0, and the callback gets the id and the short label.
        assertEquals(listOf("create true 0"), first.events)
        assertEquals(listOf("com.example.notes Notes"), created)

        val second = RecordingAction()
        // Relies on the default values for the two flags. The update is asserted without idling
        // the looper, so it is reported during the call.
        shortcut.requestPinShortcut(app, info, action = second)
        assertEquals(listOf("update true"), second.events)
        // Unregisters the callback so it does not outlive this test.
        shortcut.removeShortcutCallback(callback)
    }
}
