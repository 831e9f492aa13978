/*
 * Returns the battery charge as a percentage. It reads BatteryManager's capacity property first
 * and falls back to the sticky battery-changed broadcast when that value is zero or less.
 */
package com.priberio.snapkit.extensions.widget

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

object WidgetUtils {
    fun getPinProgress(context: Context): Int {
        val batteryManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getSystemService(
            BatteryManager::class.java
        ) as BatteryManager else context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        var batLevel = try {
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (ignored: Exception) {
            // If reading the property throws, the method returns 0 at once and skips the fallback.
            return 0
        }
        // Fall back to the sticky battery broadcast when the property is unavailable
        if (batLevel <= 0) {
            try {
                val intent = context.applicationContext
                    .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
                // A level of 45 over a scale of 50 gives 4500/50 = 90, and the scale default of 1
                // covers a missing extra.
                batLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(
                    BatteryManager.EXTRA_SCALE, 1
                )
            } catch (ignored: Exception) {
            }
        }
        return batLevel
    }
}
