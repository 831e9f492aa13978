/*
 * Checks the screen a launcher opens with ACTION_CREATE_SHORTCUT, which turns the icon path, name
 * and package left in DataSave into its activity result. The passing case writes a real PNG to the
 * cache directory and expects an INSTALL_SHORTCUT result whose inner intent opens OpenAppActivity
 * for the saved package. The failing case points at a file that is never written and expects a
 * cancelled, finishing activity. Both cases go through requestShortcut, which keeps pumping the
 * main looper because the result is set after setup returns.
 */
package com.priberio.snapkit.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.newui.activity.preview.OpenAppActivity
import com.priberio.snapkit.ui.activity.ShortCutActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ShortCutJobsTest {

    @Test
    fun launcherCreateShortcutGetsAnInstallShortcutOpeningTheSavedApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val icon = File(context.cacheDir, "icon1.png").apply {
            // A 48x48 bitmap compressed at quality 100 makes a file that decodes as an image, so
            // the icon load succeeds; its pixels are never checked.
            outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // what the install-one-icon dialog saves for the launcher
        DataSave.getIcon = icon.path
        DataSave.getName = "Notes"
        DataSave.getPkg = "com.example.notes"

        val result = shadowOf(requestShortcut())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", result.resultIntent.action)
        assertEquals("Notes", result.resultIntent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))
        val open = result.resultIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT, Intent::class.java)!!
        assertEquals(OpenAppActivity::class.java.name, open.component?.className)
        assertEquals("com.example.notes", open.getStringExtra("package_intent"))
        // Once the result is built, the saved package is expected to read as empty, so each saved
        // app serves one request.
        assertEquals("", DataSave.getPkg)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes bytes as a device does: a path is no image
    fun aSavedIconThatCannotBeLoadedEndsTheRequestCancelled() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Nothing is written at this path, so decoding fails and the activity must cancel instead
        // of returning a shortcut.
        DataSave.getIcon = File(context.cacheDir, "deleted.png").path
        DataSave.getName = "Notes"
        DataSave.getPkg = "com.example.notes"
        val activity = requestShortcut()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** Launches the shortcut screen as the launcher does and waits (10 s at most) until it finishes. */
    private fun requestShortcut(): Activity {
        val activity = Robolectric.buildActivity(ShortCutActivity::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // The loop ends as soon as the activity is finishing, or after 10 s of real time; on a
        // timeout the caller's assertions on the result fail. Each pass runs the queued
        // main-thread work, then sleeps 20 ms so work on other threads can post back.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }
}
