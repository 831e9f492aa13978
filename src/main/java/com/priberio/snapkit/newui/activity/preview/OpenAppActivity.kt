/*
 * Launches another installed app, whose package name arrives in the "package_intent" extra, and
 * then closes itself without showing a layout. onCreate reads the extra and passes it to openApp.
 * It shows a toast if the launch fails or throws, and it finishes in every case.
 */
package com.priberio.snapkit.newui.activity.preview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

class OpenAppActivity : AppCompatActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        try {
            val packageName = intent.getStringExtra("package_intent") ?: ""
            if (!openApp(this@OpenAppActivity, packageName)) {
                Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()

            }
            finish()
        } catch (e: Exception) {
            Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            finish()
        }

    }

    private fun openApp(context: Context?, packageName: String): Boolean {
        if (context == null)
            return false

        val manager: PackageManager = context.packageManager
        try {
            // Returns false when the package manager has no launch intent for this package, for
            // example when the app is not installed.
            val intent: Intent = manager.getLaunchIntentForPackage(packageName)
                ?: return false
            intent.addCategory(Intent.CATEGORY_LAUNCHER)

            // Only the component is carried into the new intent, which starts that activity as the
            // root of a fresh task.
            context.startActivity(Intent.makeRestartActivityTask(intent.component))
            return true

        } catch (e: Exception) {

        }
        return false
    }
}
