/*
 * Stores five integer counters in App.dataStore, each under one of the constant keys below, with 0
 * passed as the read default. Each counter has a get/set function pair and a Kotlin property whose
 * accessors just call that pair, so Kotlin and Java callers reach the same stored value. Nothing
 * here increments a counter; callers read, change and write back.
 */
package com.priberio.snapkit.data

import com.priberio.snapkit.base.App

object AnalyticsManager {
    /**
     * Each key's value is the constant's own name, so changing a value points reads and writes at
     * a different stored entry.
     */
    const val ICON_INSTALL = "ICON_INSTALL"
    const val WALLPAPER_INSTALL = "WALLPAPER_INSTALL"
    const val WIDGET_INSTALL = "WIDGET_INSTALL"
    const val IAP_SHOW = "IAP_SHOW"
    const val DAY_BUY_SUCCESS = "DAY_BUY_SUCCESS"

    fun getIconInstall(): Int {
        return App.dataStore.getInt(ICON_INSTALL, 0)
    }

    fun setIconInstall(number: Int) {
        App.dataStore.putInt(ICON_INSTALL, number)
    }

    fun getWallpaperInstall(): Int {
        return App.dataStore.getInt(WALLPAPER_INSTALL, 0)
    }

    fun setWallpaperInstall(number: Int) {
        App.dataStore.putInt(WALLPAPER_INSTALL, number)
    }

    fun getWidgetInstall(): Int {
        return App.dataStore.getInt(WIDGET_INSTALL, 0)
    }

    fun setWidgetInstall(number: Int) {
        App.dataStore.putInt(WIDGET_INSTALL, number)
    }

    fun getIapShow(): Int {
        return App.dataStore.getInt(IAP_SHOW, 0)
    }

    fun setIapShow(number: Int) {
        App.dataStore.putInt(IAP_SHOW, number)
    }

    fun getDaySuccess(): Int {
        return App.dataStore.getInt(DAY_BUY_SUCCESS, 0)
    }

    fun setDaySuccess(index: Int) {
        App.dataStore.putInt(DAY_BUY_SUCCESS, index)
    }

    var iconInstall: Int
        @JvmName("iconInstallValue") get() = getIconInstall()
        @JvmName("iconInstallSet") set(value) = setIconInstall(value)

    var wallpaperInstall: Int
        @JvmName("wallpaperInstallValue") get() = getWallpaperInstall()
        @JvmName("wallpaperInstallSet") set(value) = setWallpaperInstall(value)

    var widgetInstall: Int
        @JvmName("widgetInstallValue") get() = getWidgetInstall()
        @JvmName("widgetInstallSet") set(value) = setWidgetInstall(value)

    var iapShow: Int
        @JvmName("iapShowValue") get() = getIapShow()
        @JvmName("iapShowSet") set(value) = setIapShow(value)

    var daySuccess: Int
        @JvmName("daySuccessValue") get() = getDaySuccess()
        @JvmName("daySuccessSet") set(value) = setDaySuccess(value)
}
