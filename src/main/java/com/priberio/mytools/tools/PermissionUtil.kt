/*
 * Runs onGranted at once if the permission is already held; otherwise it only asks for it, so the
 * activity must handle the answer under requestCode.
 */
package com.priberio.mytools.tools

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    fun checkPermissionRunTime(activity: Activity, permission: String, onGranted: () -> Unit, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }
}
