/*
 * Closed set of item kinds: two singleton markers, and titled lists of wallpapers or categories,
 * some with an optional view-all value, so a when over it can cover every case without else.
 */
package com.priberio.snapkit.data.wallpaper

sealed class WallpaperData {
    object NativeView : WallpaperData()
    class TrendingWallpaper(
        val title: String,
        val listTrending: List<WallpaperDetailModel>
    ) : WallpaperData()

    class RecommendWallpaper(
        val title: String, val listRecommend: List<WallpaperDetailModel>, val viewAll: String? = null
    ) : WallpaperData()

    class CateWallpaper(
        val title: String, val listCategory: List<CategoryWallpaper>, val viewAll: String? = null
    ) : WallpaperData()

    object AdViewBanner : WallpaperData()

}
