/*
 * Drives the app from its launcher activity through up to six screens under Robolectric with
 * native graphics, while a BackendServer runs for the whole walk. run() builds each activity from
 * the intent that the previous screen started and lets the main looper run ten simulated seconds.
 * It then hands the activity to show(), which prints the visible texts and renders the decor view
 * into a PNG. The walk ends when no activity was started or after six screens, and the server is
 * stopped in finally even if a step throws.
 */
package com.priberio.snapkit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.priberio.snapkit.ui.activity.ViewFlashActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a launcher would, on the stand-in backend: launches ViewFlashActivity, follows
 * each activity it starts for a while of simulated time, prints each screen reached (its class and
 * visible texts) and writes a PNG of it under target/screens/. Run: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val server = BackendServer.start()
        try {
            // Nullable so the loop stops once neither the activity nor the application recorded a
            // started activity.
            var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, ViewFlashActivity::class.java)
            var step = 0
            while (intent != null && step < 6) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup() runs the activity through create, start, post-create, resume and
                // visible, so the layout is attached before the looper runs.
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // Advances the paused main looper's clock by ten seconds, running every post and
                // delayed post that falls due in that span, such as timers and callbacks from the
                // backend.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
                show(activity, ++step)
                // The activity's shadow is checked first, and the application's shadow catches
                // starts made through the app context; nextStartedActivity consumes the intent, so
                // each start is followed once.
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            }
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // isShown is false when this view or any ancestor is not visible, so the whole hidden
            // subtree is skipped.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("screen $step: ${activity.javaClass.name} ${texts}")
        // A decor view that was never laid out has zero size, and createBitmap rejects that, so
        // such a screen is printed but not saved.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Relative to the working directory; the first screen becomes
            // target/screens/1-ViewFlashActivity.png.
            val file = File("target/screens/$step-${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
