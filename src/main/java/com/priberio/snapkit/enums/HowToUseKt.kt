/*
 * Defines five integer type codes and three lists of HowToUse entries that pair drawables with
 * those codes, exposed to Java under the class name HowToUseKt.
 */
@file:JvmName("HowToUseKt")

package com.priberio.snapkit.enums

import com.norribex.mytheme_v2.R

const val TYPE_ICON_INSTALL = 0
const val TYPE_WIDGET = 1
const val TYPE_WIDGET_BY_THEME = 2
const val TYPE_STATIC_WALLPAPER = 3
const val TYPE_ENABLE = 4

val arrayListIcon = arrayListOf(
        HowToUse(R.drawable.how_to_install_icon, TYPE_ICON_INSTALL)
    )


val arrayListWidget = arrayListOf(
    HowToUse(R.drawable.how_to_widget, TYPE_WIDGET),
    HowToUse(R.drawable.how_to_widget_by_theme, TYPE_WIDGET_BY_THEME)
)


/**
 * Both wallpaper entries carry TYPE_STATIC_WALLPAPER, so looking them up by type alone cannot tell
 * them apart.
 */
val arrayListWallpaper = arrayListOf(
    HowToUse(R.drawable.how_to_use_wallpaper, TYPE_STATIC_WALLPAPER),
    HowToUse(R.drawable.how_to_live_wallpaper, TYPE_STATIC_WALLPAPER)
)
