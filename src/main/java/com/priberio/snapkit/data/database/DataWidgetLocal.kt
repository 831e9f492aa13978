/*
 * Room entity linking a widget id to a stored image path. The caller supplies id, and sizeWidget
 * may be null.
 */
package com.priberio.snapkit.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DataWidgetLocal(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val idWidgets: Int,
    val pathImage: String,
    val sizeWidget: Int?
)
