/*
 * Shared helpers that turn bitmaps into Base64 text or PNG files, clear the cache directory,
 * format counts, hide the keyboard, show a loading dialog and open other apps or links. The only
 * shared state is progressHUD. showLoading closes any open dialog before storing a new one, so
 * these methods keep at most one ProgressHUD open.
 */
package com.priberio.snapkit.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.priberio.mytools.customview.ProgressHUD
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

object AppUtils {
    private var progressHUD: ProgressHUD? = null

    /**
     * Writes the bitmap as PNG, where the quality value has no effect, and returns the bytes as
     * Base64 text; DEFAULT adds line breaks. A null bitmap gives an empty string.
     */
    fun decodeString(bitmap: Bitmap?): String {
        bitmap ?: return ""
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    fun decodeBase64(input: String?): Bitmap? {
        if (input.isNullOrEmpty()) return null
        return try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is mapped to
            // null. Bytes that are not an image make decodeByteArray return null as well.
            val bytes = Base64.decode(input, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun bitmapToFile(context: Context, bitmap: Bitmap?): File? {
        bitmap ?: return null
        return try {
            // The file is named after the current time in milliseconds inside cacheDir, so
            // deleteCache also removes it.
            val file = File(context.cacheDir, "${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun deleteCache(context: Context) {
        // Deletes the cache directory itself and everything in it, including files written by
        // bitmapToFile.
        context.cacheDir?.deleteRecursively()
    }

    /**
     * At 999,950 and above the K form would round up to 1000.0K, so M is used instead. For
     * example, 999950 gives 1.0M, 1500 gives 1.5K, 999 stays 999 and negatives print as plain
     * numbers.
     */
    fun getValueNumberString(number: Int): String = when {
        number >= 999_950 -> String.format(Locale.US, "%.1fM", number / 1_000_000f)
        number >= 1_000 -> String.format(Locale.US, "%.1fK", number / 1_000f)
        else -> number.toString()
    }

    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showLoading(context: Context, message: String) {
        // Dismisses any dialog still open so the earlier one is not left showing without a
        // reference.
        hideLoading()
        progressHUD = ProgressHUD.show(context, message)
    }

    fun hideLoading() {
        progressHUD?.dismiss()
        progressHUD = null
    }

    fun openApp(context: Context, packageName: String) {
        // Does nothing when the package has no launch intent, for example when it is not
        // installed.
        context.packageManager.getLaunchIntentForPackage(packageName)?.let { context.startActivity(it) }
    }

    fun openDownload(context: Context, link: String?) {
        link ?: return
        try {
            // If no app can handle the link, the ActivityNotFoundException is printed and ignored.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openYoutubeLink(context: Context?, youtubeID: String) = context.openYoutubeLink(youtubeID)
}
