/*
 * Mutable category holder with an empty name, an empty wallpaper list and the see-all flag on by
 * default.
 */
package com.priberio.snapkit.newui.model

import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel

data class WallpaperCategoryModel(
    var category: String = "",
    var wallpapers: List<WallpaperDetailModel>? = arrayListOf(),
    var isShowSeeAll: Boolean = true
)
