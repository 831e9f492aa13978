/*
 * Runs the user view model against the backend and context supplied by the OnBackend base class.
 * One test signs in and then renames the user; the other stops the server first and expects
 * sign-in to be reported as failed. LiveData results are read through a polling await.
 */
package com.priberio.snapkit.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.priberio.snapkit.api.OnBackend
import com.priberio.snapkit.data.user.UserLogin
import com.priberio.snapkit.data.user.UserUpdate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserViewModelTest : OnBackend() {
    /**
     * Polls for up to 10 s of wall time, draining the main looper and sleeping 20 ms each round,
     * and returns the first non-null value. A value still null at the deadline throws through !!.
     */
    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value!!
    }

    @Test
    fun signInThenRenameThroughTheBackend() {
        val viewModel = UserViewModel()
        viewModel.postLogin(context, UserLogin("google", "g-1001"))
        assertEquals(true, viewModel.isLoginSuccess().await())
        val user = viewModel.getValueUser().await()!!
        assertEquals("Mia", user.name)

        // Clearing the user first makes the next await wait for the updated user instead of
        // returning the one from sign-in at once.
        viewModel.getValueUser().value = null
        viewModel.updateUser(context, UserUpdate(user._id, "Mia B", user.avatar))
        assertEquals(true, viewModel.isUpdate().await())
        assertEquals("Mia B", viewModel.getValueUser().await()!!.name)
    }

    @Test
    fun failedSignInIsReported() {
        // With the server stopped, the login request fails, and the success LiveData must carry
        // false rather than stay empty.
        server.stop()
        val viewModel = UserViewModel()
        viewModel.postLogin(context, UserLogin("google", "g-1001"))
        assertEquals(false, viewModel.isLoginSuccess().await())
    }
}
