/*
 * Room entity for an unlocked theme, looked up by title plus themeId.
 */
package com.priberio.snapkit.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OpenThemeVip(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val title: String,
    val themeId: String
)
