/*
 * Opens the system App info screen for this app's package.
 */
package com.example.android.shortcutext.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SettingPermission(private val context: Context) {
    fun start() {
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, for example an
        // application context.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
