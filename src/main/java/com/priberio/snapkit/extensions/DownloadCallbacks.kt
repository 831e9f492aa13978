/*
 * Download plumbing around FileDownUtils.DownloadFileCallback. FileDownloadListener and
 * HttpDownloadCallback take results from the downloader library or an OkHttp call, find or write
 * the file, and post success or failure to the given Handler's thread. The wrapper callbacks
 * forward every method to an inner callback. The icon, dynamic and video wrappers intercept
 * success to unzip the downloaded archive into a folder, then report a path derived from it
 * instead of the zip path.
 */
package com.priberio.snapkit.extensions

import android.os.Handler
import com.downloader.Error
import com.downloader.OnDownloadListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * True only for a non-empty string of ASCII digits. For example, "042" is true, while "-1", "" and
 * " 1" are false.
 */
fun String.isNumeric(): Boolean = isNotEmpty() && all { it in '0'..'9' }

/**
 * Extracts every entry under into and returns only the regular files written, in archive order,
 * then deletes the zip.
 */
private fun unzip(zip: File, into: File): List<File> {
    val files = arrayListOf<File>()
    ZipInputStream(zip.inputStream()).use { input ->
        var entry = input.nextEntry
        while (entry != null) {
            val out = File(into, entry.name)
            // Rejects any entry whose resolved path falls outside into, such as one containing
            // ../, before writing it. The trailing separator also stops a sibling folder that
            // shares the same prefix from passing.
            if (!out.canonicalPath.startsWith(into.canonicalPath + File.separator)) throw IOException("Bad entry ${entry.name}")
            if (entry.isDirectory) {
                out.mkdirs()
            } else {
                out.parentFile?.mkdirs()
                // copyTo stops at the end of the current entry, because ZipInputStream reports end
                // of stream at entry boundaries.
                out.outputStream().use { input.copyTo(it) }
                files.add(out)
            }
            entry = input.nextEntry
        }
    }
    // Reached only when extraction succeeds; a thrown IOException leaves the zip file in place.
    zip.delete()
    return files
}

/**
 * Runs on whatever thread calls it. Only IOException is turned into onDownloadFail; any other
 * exception propagates to the caller.
 */
private fun FileDownUtils.DownloadFileCallback.unzipThen(zip: String, folder: File, result: (List<File>) -> String) {
    try {
        onDownloadSuccess(result(unzip(File(zip), folder)))
    } catch (e: IOException) {
        onDownloadFail(e)
    }
}

/**
 * Every method except success is forwarded to callback. The override calls unzipThen on the inner
 * callback, not on this, so success is reported to callback directly rather than re-entering this
 * override.
 */
class IconDownloadCallback(private val callback: FileDownUtils.DownloadFileCallback, private val folder: File) :
    FileDownUtils.DownloadFileCallback by callback {
    /**
     * Reports folder/icons whatever the archive actually contained.
     */
    override fun onDownloadSuccess(file: String) =
        callback.unzipThen(file, folder) { File(folder, "icons").absolutePath }
}

class DynamicDownloadCallback(private val callback: FileDownUtils.DownloadFileCallback, private val folder: File) :
    FileDownUtils.DownloadFileCallback by callback {
    /**
     * Reports folder/data, again without checking the extracted names.
     */
    override fun onDownloadSuccess(file: String) =
        callback.unzipThen(file, folder) { File(folder, "data").absolutePath }
}

class VideoWallpaperDownloadCallback(private val callback: FileDownUtils.DownloadFileCallback, private val folder: File) :
    FileDownUtils.DownloadFileCallback by callback {
    /**
     * Reports the first extracted .mp4 in archive order, or the folder itself when there is none.
     */
    override fun onDownloadSuccess(file: String) =
        callback.unzipThen(file, folder) { files -> (files.firstOrNull { it.name.endsWith(".mp4") } ?: folder).absolutePath }
}

/**
 * Pure pass-through: every call goes straight to callback.
 */
class WallpaperPreviewDownloadCallback(callback: FileDownUtils.DownloadFileCallback) :
    FileDownUtils.DownloadFileCallback by callback

class WidgetDownloadCallback(callback: FileDownUtils.DownloadFileCallback) :
    FileDownUtils.DownloadFileCallback by callback

class WidgetHomeDownloadCallback(callback: FileDownUtils.DownloadFileCallback) :
    FileDownUtils.DownloadFileCallback by callback

class FileDownloadListener(
    private val saveFolderPath: String,
    private val fileName: String,
    private val handler: Handler,
    private val downloadCallback: FileDownUtils.DownloadFileCallback
) : OnDownloadListener {
    override fun onDownloadComplete() {
        // Posting moves the callback onto the Handler's thread. The path comes from the folder and
        // name given here, not from the downloader.
        handler.post { downloadCallback.onDownloadSuccess(File(saveFolderPath, fileName).absolutePath) }
    }

    override fun onError(error: Error) {
        // Uses the server message first, then the connection exception's message, then a fixed
        // text. The connection exception becomes the cause of the IOException.
        val message = error.serverErrorMessage ?: error.connectionException?.message ?: "Download failed"
        handler.post { downloadCallback.onDownloadFail(IOException(message, error.connectionException)) }
    }
}

class HttpDownloadCallback(
    private val handler: Handler,
    private val saveFolderPath: String,
    private val fileName: String,
    private val callback: FileDownUtils.DownloadFileCallback,
    private val client: OkHttpClient
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        handler.post { callback.onDownloadFail(e) }
    }

    /**
     * Runs on an OkHttp worker thread. The body is streamed to disk here, and only the outcome is
     * posted to the handler.
     */
    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                // A non-2xx code becomes an IOException such as "HTTP 404", which the catch below
                // posts as a failure.
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                val target = File(saveFolderPath, fileName)
                target.parentFile?.mkdirs()
                // FileOutputStream replaces any existing file with the same name.
                target.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                handler.post { callback.onDownloadSuccess(target.absolutePath) }
            }
        } catch (e: IOException) {
            handler.post { callback.onDownloadFail(e) }
        }
    }
}
