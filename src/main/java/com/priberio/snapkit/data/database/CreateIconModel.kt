/*
 * Room entity for a created icon. The caller supplies id, and createIcon defaults to Unix time in
 * seconds at construction; the DAO sorts icons on that value, newest first.
 */
package com.priberio.snapkit.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norribex.admodule.data.BaseResponseModel

@Entity
data class CreateIconModel(
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    var bitmap: String,
    var name: String?,
    var pkg: String?,
    var createIcon: Long = System.currentTimeMillis() / 1000
) : BaseResponseModel() {
    @ColumnInfo(defaultValue = "")
    var isCheck: Boolean = false
}
