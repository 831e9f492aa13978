/*
 * Tests the activity that opens another app named by the "package_intent" extra. For an installed
 * package with a launcher activity it starts that activity and finishes. For an unknown package it
 * starts nothing but still finishes.
 */
package com.priberio.snapkit.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenAppActivityTest {
    /**
     * The package goes into the starting intent because the assertions run right after setup, so
     * the launch must already have happened during creation.
     */
    private fun launch(pkg: String) = Robolectric.buildActivity(
        OpenAppActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), OpenAppActivity::class.java).putExtra("package_intent", pkg)
    ).setup().get()

    @Test
    fun shortcutOpensTheInstalledAppAndFinishes() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = ComponentName("com.example.notes", "com.example.notes.Main")
        // A launch intent resolves only if the component is registered and has a MAIN/LAUNCHER
        // filter, so both calls are needed.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = launch("com.example.notes")
        assertEquals(launcher, shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownPackageStartsNothing() {
        val activity = launch("com.example.absent")
        // Null means no launch was attempted for a package with no resolvable launcher.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
