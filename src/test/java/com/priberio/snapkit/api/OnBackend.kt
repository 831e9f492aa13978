package com.priberio.snapkit.api

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.norribex.admodule.manager.CemAdManager
import com.priberio.snapkit.extensions.DataSave
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in backend for each test; Rx io work runs on the calling thread, so fire-and-forget calls are done on return. */
abstract class OnBackend {
    protected lateinit var server: BackendServer
    protected val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        // other builds on this machine may hold the port for a while
        val end = System.currentTimeMillis() + 120_000
        server = generateSequence { runCatching { BackendServer.start() }.onFailure { Thread.sleep(500) } }
            .first { it.isSuccess || System.currentTimeMillis() > end }.getOrThrow()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // each test is a fresh start of the app: no ads left loaded by an earlier test's splash
        CemAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopBackend() {
        RxJavaPlugins.reset()
        DataSave.idUser = ""
        server.stop()
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
