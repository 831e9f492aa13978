/*
 * Checks whether the Play Store installed the app, and reports total device RAM in GiB.
 */
package com.priberio.mytools.tools

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.priberio.mytools.AppBase

object ToolUtils {
    private const val PLAY_STORE = "com.android.vending"

    fun checkInstallSource(context: Context): Boolean {
        // From API 30 the installer comes from getInstallSourceInfo, before that from the older
        // call; any exception gives null, which counts as not from the store.
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            null
        }
        return installer == PLAY_STORE
    }
}

fun getTotalRam(): Double {
    val activityManager = AppBase.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // Bytes divided by 1024³, so 8,589,934,592 bytes gives 8.0.
    return memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0)
}
