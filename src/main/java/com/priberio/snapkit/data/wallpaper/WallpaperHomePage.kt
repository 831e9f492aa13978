/*
 * Bundles four required lists of wallpaper details, one for each named section, with no logic.
 */
package com.priberio.snapkit.data.wallpaper

data class WallpaperHomePage(
    val trending: List<WallpaperDetailModel>,
    val download: List<WallpaperDetailModel>,
    val favorites: List<WallpaperDetailModel>,
    val newest: List<WallpaperDetailModel>
)
