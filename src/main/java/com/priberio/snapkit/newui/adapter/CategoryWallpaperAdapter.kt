package com.priberio.snapkit.newui.adapter

import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel

typealias CategoryWallpaperAdapter = CategoryLiveWallpaperAdapter

fun CategoryLiveWallpaperAdapter.setOnCallbackWallpaper(callback: (List<WallpaperDetailModel>, Int) -> Unit) {
    onCallbackWallpaper = callback
}

fun CategoryLiveWallpaperAdapter.setOnCallbackSeeAll(callback: (String) -> Unit) {
    onCallbackSeeAll = callback
}
