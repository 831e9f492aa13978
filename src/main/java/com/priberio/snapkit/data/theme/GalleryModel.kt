/*
 * Pairs a folder id and name with the list of icon strings it holds.
 */
package com.priberio.snapkit.data.theme

data class GalleryModel(
    val id: Int,
    val nameFolder: String,
    val listIcon: List<String>,
)
