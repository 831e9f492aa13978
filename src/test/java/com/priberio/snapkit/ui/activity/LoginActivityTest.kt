package com.priberio.snapkit.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import backend.BackendServer
import com.priberio.snapkit.R
import com.priberio.snapkit.extensions.DataSave
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun googleSignInLogsTheUserInThroughTheBackend() {
        val server = try { BackendServer.start() } catch (e: java.net.BindException) { null }
        try {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            activity.findViewById<CompoundButton>(R.id.btnRadio).isChecked = true
            activity.findViewById<View>(R.id.btnLoginGoogle).performClick()
            val signIn = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (DataSave.getIdUser().orEmpty().isNotEmpty()) break
                Thread.sleep(20)
            }
            assertTrue(DataSave.getIdUser().orEmpty().isNotEmpty())
            assertTrue(activity.isFinishing)
        } finally {
            server?.stop()
        }
    }
}
