/*
 * Launches another installed app named by the package_intent extra, then finishes at once without
 * showing its own UI. If the app cannot be found or started, a short toast is shown before
 * finishing.
 */
package com.priberio.snapkit.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class OpenAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing extra becomes an empty name rather than null, so openApp always receives a
            // string.
            var packageIntent = intent.getStringExtra("package_intent") ?: ""
            if (!openApp(this,packageIntent)){
                Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()
            }
            finish()
        } catch (e: Exception) {
            Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            finish()
        }

    }

    /**
     * Returns false with no context, with no launch intent for the package, or when starting it
     * throws; it returns true only after startActivity returns.
     */
    private fun openApp(context: Context?, packageName: String): Boolean {
        if (context == null) {
            return false
        }
        val manager: PackageManager = context.getPackageManager()
        val appName = try {
            val i: Intent = manager.getLaunchIntentForPackage(packageName)
                ?: return false
            i.addCategory(Intent.CATEGORY_LAUNCHER)
            // makeRestartActivityTask builds a main launcher intent for the component with
            // new-task and clear-task flags, so the target opens at its root activity.
            context.startActivity(Intent.makeRestartActivityTask(i.getComponent()))
            true
        } catch (e: Exception) {
            false
        }
        return appName
    }
}
