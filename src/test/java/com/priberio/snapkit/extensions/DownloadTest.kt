/*
 * Runs the dynamic-widget download against a local BackendServer that is started before and
 * stopped after each test. download starts the download for a folder at the 2x2 size and waits for
 * the outcome. One test checks that an animated widget's zip ends up unpacked into four images.
 * The other checks that an unknown folder leaves no widget files behind.
 */
package com.priberio.snapkit.extensions

import android.os.Looper
import backend.BackendServer
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.enums.SizeWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * Returns the downloaded file path, or null when the download fails or the ten-second deadline
     * passes; the callback only sets the two flags the loop reads.
     */
    private fun download(folder: String): String? {
        var result: String? = null
        var failed = false
        FileDownUtils.onDownloadDynamic(HomePageWidget(folder = folder), SizeWidget.w2x2.ordinal,
            object : FileDownUtils.DownloadFileCallback {
                override fun onProgressUpdate(progress: Int) {}
                override fun onDownloadSuccess(file: String) { result = file }
                override fun onDownloadFail(e: java.io.IOException) { failed = true }
            })
        val end = System.currentTimeMillis() + 10_000
        // Each pass sleeps 20 ms and idles the main looper so callbacks posted to the main thread
        // are delivered; the loop ends on success, failure or timeout.
        while (result == null && !failed && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result
    }

    @Test
    fun animatedWidgetZipIsDownloadedFromTheBackendAndUnpacked() {
        val widget = HomePageWidget(folder = "gif_sparkle")
        assertFalse(FileDownUtils.isWidgetLiveExits(widget, SizeWidget.w2x2.ordinal))
        download("gif_sparkle")
        assertTrue(FileDownUtils.isWidgetLiveExits(widget, SizeWidget.w2x2.ordinal))
        // The zip for this folder yields four images at the 2x2 size.
        assertEquals(4, FileDownUtils.getListImageLive(widget, SizeWidget.w2x2)?.size)
    }

    @Test
    fun unknownWidgetFolderLeavesNothingBehind() {
        download("gif_absent")
        assertFalse(FileDownUtils.isWidgetLiveExits(HomePageWidget(folder = "gif_absent"), SizeWidget.w2x2.ordinal))
    }
}
