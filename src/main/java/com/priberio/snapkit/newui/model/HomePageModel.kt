/*
 * Holds optional banner and theme lists in one value; every list is null unless supplied.
 */
package com.priberio.snapkit.newui.model

import com.priberio.snapkit.data.theme.ChildContent

data class HomePageModel(

    val banners: List<BannerHome>? = null,
    val hotThemes: List<ChildContent>? = null,
    val newThemes: List<ChildContent>? = null,
    val icons: List<ChildContent>? = null,
    val forU: List<ChildContent>? = null
)
