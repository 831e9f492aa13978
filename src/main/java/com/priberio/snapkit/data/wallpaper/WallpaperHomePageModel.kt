/*
 * Describes one titled, ordered group of wallpapers as a response model; emptyContent is a shared
 * instance with blank strings, order -1 and no wallpapers.
 */
package com.priberio.snapkit.data.wallpaper

import com.priberio.mytools.base.BaseResponseModel

data class WallpaperHomePageModel(
    val _id: String,
    val image: String?,
    val order: Int,
    val title: String,
    val wallpapers: List<WallpaperDetailModel>
) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyContent = WallpaperHomePageModel("", "", -1, "", emptyList())
    }
}
