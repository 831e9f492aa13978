package com.priberio.snapkit.extensions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// FileDownUtils.onDownloadFile is not in the build yet, so this makes its PRDownloader call directly.
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val zip = ByteArray(50_000) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    private lateinit var dir: File

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/Theme/blue/icons.zip") { ex ->
            ex.sendResponseHeaders(200, zip.size.toLong())
            ex.responseBody.use { it.write(zip) }
        }
        server.start()
        dir = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "Theme/blue")
    }

    @After
    fun stop() = server.stop(0)

    private fun download(path: String): Pair<Error?, Int> {
        var done = false
        var error: Error? = null
        var lastPercent = 0
        PRDownloader.download("http://127.0.0.1:${server.address.port}$path", dir.path, "icons.zip")
            .build()
            .setOnProgressListener { lastPercent = (it.currentBytes * 100.0 / it.totalBytes).toInt() }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    done = true
                }

                override fun onError(e: Error) {
                    error = e
                    done = true
                }
            })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(done)
        return error to lastPercent
    }

    @Test
    fun downloadsTheFileIntoTheFolder() {
        val (error, percent) = download("/Theme/blue/icons.zip")
        assertEquals(null, error)
        assertEquals(100, percent)
        assertArrayEquals(zip, File(dir, "icons.zip").readBytes())
    }

    @Test
    fun missingFileReportsTheServerStatusAndWritesNothing() {
        val (error, _) = download("/Theme/red/icons.zip")
        assertTrue(error!!.isServerError)
        assertEquals(404, error!!.responseCode)
        assertFalse(File(dir, "icons.zip").exists())
    }
}
