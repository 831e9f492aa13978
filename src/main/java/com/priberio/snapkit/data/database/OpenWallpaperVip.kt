/*
 * Room entity for an unlocked wallpaper, looked up by wallpaperId, with an optional typeOpen.
 */
package com.priberio.snapkit.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OpenWallpaperVip(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val wallpaperId: String,
    val typeOpen: String? = null
)
