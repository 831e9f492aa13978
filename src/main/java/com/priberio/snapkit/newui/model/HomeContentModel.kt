/*
 * Sealed set of home content cases, so a Kotlin when over HomeContentModel can be exhaustive
 * without an else branch. Seven cases carry a list that may be null and defaults to null.
 * MenuDiscover requires its list, NativeManager requires a NativeViewManager, and CustomKit and
 * BannerPurchase are singletons with no data.
 */
package com.priberio.snapkit.newui.model

import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.data.widget.HomePageWidgetData

sealed class HomeContentModel {
    data class NativeManager(val item: NativeViewManager) : HomeContentModel()

    /**
     * Each GroupHomeWidget itself holds a list, so this field is a list of lists.
     */
    data class GroupWidgetHome(
        val dataWidget: List<GroupHomeWidget>? = null,
    ) : HomeContentModel()

    data class BannerDiscover(
        val dataBanner: List<BannerHome>? = null,
    ) : HomeContentModel()

    object CustomKit : HomeContentModel()

    data class MenuDiscover(
        val dataMenu: List<MenuSecondary>,
    ) : HomeContentModel()

    /**
     * Unlike the other list cases, this one also carries a nullable Int title.
     */
    data class HotThemeHome(
        val title: Int? = null,
        val dataTheme: List<ChildContent>? = null,
    ) : HomeContentModel()

    data class IconHome(
        val dataIcon: List<ChildContent>? = null,
    ) : HomeContentModel()

    data class WidgetHome(
        val dataWidget: List<HomePageWidgetData>? = null,
    ) : HomeContentModel()

    data class WallpaperHome(
        val dataWallpaper: List<WallpaperDetailModel>? = null,
    ) : HomeContentModel()


    /**
     * Same field shape as WallpaperHome, so only the class type tells the two apart.
     */
    data class LiveWallpaperHome(
        val dataWallpaper: List<WallpaperDetailModel>? = null,
    ) : HomeContentModel()

    object BannerPurchase : HomeContentModel()
}
