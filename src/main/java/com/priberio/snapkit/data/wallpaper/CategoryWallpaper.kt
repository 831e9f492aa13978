/*
 * Immutable holder for a category's id, image, display order and title.
 */
package com.priberio.snapkit.data.wallpaper

data class CategoryWallpaper(
    val _id: String,
    val image: String,
    val order: Int,
    val title: String
)
