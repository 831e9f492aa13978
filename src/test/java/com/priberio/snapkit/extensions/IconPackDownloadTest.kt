/*
 * Downloads the first theme from the backend's sorted list through FileDownUtils. It checks that
 * the theme is unpacked into its icons folder with the advertised number of icons. It then checks
 * that the icon maker lists exactly that one folder.
 */
package com.priberio.snapkit.extensions

import android.os.Looper
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.OnBackend
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.ui.viewmodel.CustomIconViewModel
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconPackDownloadTest : OnBackend() {
    /**
     * Alternates idling the main looper with 20 ms sleeps until done() holds or ten seconds pass.
     * On timeout it returns silently and leaves the following assertions to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun iconPackIsDownloadedUnpackedAndOfferedToTheIconMaker() {
        val theme = ApiUtils.getTheme(context)!!.getSortTheme(ThemeRequest("0", 1)).blockingFirst().data.first()
        var result: String? = null
        FileDownUtils.onDownloadIcon(theme, object : FileDownUtils.DownloadFileCallback {
            override fun onProgressUpdate(progress: Int) {}
            override fun onDownloadSuccess(file: String) { result = file }
            // A failure also sets result, so the wait ends early and the assertion message below
            // carries the exception text.
            override fun onDownloadFail(e: IOException) { result = "failed: $e" }
        })
        idleUntil { result != null }
        assertTrue(result!!, result!!.endsWith("${theme.folder}/icons"))
        // The number of files found in the icon directory must equal the theme's numberIcon.
        assertEquals(theme.numberIcon, FileDownUtils.getDirectoryIcon(theme)?.size)

        val iconMaker = CustomIconViewModel().apply { loadAllIcon() }
        idleUntil { iconMaker.allIcon.value != null }
        assertEquals(listOf(theme.folder), iconMaker.allIcon.value!!.map { it.nameFolder })
    }
}
