/*
 * Drives the login screen end to end against a local backend server. It ticks the btnRadio
 * checkbox, taps the sign-in button and answers the activity it launched with a successful result.
 * It then waits for the screen to finish, tears it down and checks that a user id is still stored.
 */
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
    fun newUserSignedInWithGoogleStaysLoggedInAfterTheScreenCloses() {
        // If the port is already bound, start throws BindException; the test then carries on with
        // whatever is listening there, and because server stays null it stops nothing afterwards.
        val server = try { BackendServer.start() } catch (e: java.net.BindException) { null }
        try {
            // Clearing the stored id first makes the final assertion depend on this sign-in, not
            // on a value left by another test.
            DataSave.idUser = ""
            val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
            val activity = screen.get()
            activity.findViewById<CompoundButton>(R.id.btnRadio).isChecked = true
            activity.findViewById<View>(R.id.btnLoginGoogle).performClick()
            val signIn = shadowOf(activity).nextStartedActivityForResult
            // Hands the launch intent back as the result data with RESULT_OK, so the screen's
            // result handling runs down its success path.
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
            // Each round advances the looper 100 ms and sleeps 20 ms for work on other threads,
            // for up to 200 rounds, stopping once the screen finishes itself.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (activity.isFinishing) break
                Thread.sleep(20)
            }
            // Running pause, stop and destroy checks that none of them clears the saved id.
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(DataSave.getIdUser().orEmpty().isNotEmpty())
        } finally {
            // Reset so later tests start logged out.
            DataSave.idUser = ""
            server?.stop()
        }
    }
}
