/*
 * Answers a launcher's create-shortcut request by turning the icon, package and label saved in
 * DataSave into a legacy install-shortcut result. onCreate checks that something was saved. It
 * then awaits getBitmap on an IO coroutine; getBitmap turns Glide's callbacks into a suspend call.
 * The bitmap goes to setupShortcut, which sets the activity result. The saved values are cleared
 * on the main thread only on the success path, so a failed attempt leaves them unchanged.
 */
package com.priberio.snapkit.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.isPathOrBitmap
import com.priberio.snapkit.newui.activity.preview.OpenAppActivity
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class ShortCutActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        if (action == Intent.ACTION_CREATE_SHORTCUT) {
            // The request is refused only when all three saved values are empty. If any one of
            // them is set, the code goes on to build the shortcut.
            if (TextUtils.isEmpty(DataSave.getIcon) && TextUtils.isEmpty(DataSave.getPkg) && TextUtils.isEmpty(
                    DataSave.getName
                )
            ) {
                Toast.makeText(this, "Please create icon before when install shortcut", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // An icon that neither loads nor decodes ends the request as a failure below.
                        val bitmap = getBitmap() ?: throw IllegalStateException("The saved icon could not be loaded")
                        setupShortcut(DataSave.getPkg.toString(), bitmap, DataSave.getName.toString())
                        delay(200)
                        // After all three values are cleared to "", a later create-shortcut
                        // request is refused until new values are saved.
                        withContext(Dispatchers.Main){
                            DataSave.getIcon = ""
                            DataSave.getName = ""
                            DataSave.getPkg = ""
                            finish()
                        }
                    } catch (e: Exception) {
                        logInstance.e(e.message.toString())
                        e.printStackTrace()
                        // No result is set, so the launcher reads the request as cancelled.
                        withContext(Dispatchers.Main) { finish() }
                    }
                }
            }
        }
    }

    /**
     * Builds a shortcut intent aimed at OpenAppActivity in this app and wraps it in an
     * INSTALL_SHORTCUT intent, which becomes the activity result. The install is counted in
     * AnalyticsManager.iconInstall first.
     */
    private fun setupShortcut(pkg: String, icon: Bitmap, label: String) {
        AnalyticsManager.iconInstall += 1
        // Encoding keeps the package a single path segment of the URI. For example,
        // "com.example.app" stays unchanged, while a space would become "+".
        val pkgInstall = URLEncoder.encode(pkg, "utf-8")
        val shortcutIntent = Intent(Intent.ACTION_VIEW, Uri.parse("app://icon_changer/$pkgInstall"))
        // The raw package travels in the "package_intent" extra alongside the encoded copy in the
        // data URI.
        shortcutIntent.putExtra("package_intent", pkg)
            .putExtra("activity_name", "MainActivity")
            .setComponent(ComponentName(packageName, OpenAppActivity::class.java.name))

        val install = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
        install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            .putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
            .putExtra(Intent.EXTRA_SHORTCUT_ICON, icon)
            .putExtra("duplicate", false)
        // The result reaches the caller only once the activity finishes, which onCreate does after
        // this returns.
        setResult(RESULT_OK, install)
    }

    // Loads the saved icon; when the load is cleared or fails, falls back to decoding it as Base64.
    private suspend fun getBitmap(): Bitmap?{
        // Each callback checks isActive before resuming because the continuation may be resumed
        // only once. For example, onLoadCleared can still fire after onResourceReady has already
        // delivered a bitmap.
        return suspendCancellableCoroutine { continuation ->
            val path = if (DataSave.getIcon.isPathOrBitmap()) DataSave.getIcon else "iconItem${DataSave.getIcon}"
            Glide.with(this@ShortCutActivity)
                .asBitmap()
                .load(path)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (continuation.isActive) {
                            continuation.resume(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        val bitmap = AppUtils.decodeBase64(DataSave.getIcon)
                        if (continuation.isActive) {
                            continuation.resume(bitmap)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onLoadCleared(errorDrawable)
                    }
                })
        }
    }
}
