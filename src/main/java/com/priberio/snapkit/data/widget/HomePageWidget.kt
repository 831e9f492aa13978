/*
 * Stores one row of display settings in a Room table and carries the same 23 properties between
 * Android components as a Parcelable. writeToParcel sends the properties in declaration order, and
 * CREATOR reads back exactly 23 values and hands them to the constructor by position. Adding,
 * removing or reordering a property therefore means changing the property list, the write list and
 * the read casts together.
 */
package com.priberio.snapkit.data.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each property to a column; with autoGenerate, an id left at 0 is given a new key by
 * the database on insert.
 */
@Entity
data class HomePageWidget(
    var type: Int? = null,
    var style: Int? = null,
    var folder: String? = null,
    var textColor: String? = null,
    var battery: Int? = null,
    var listImage: String? = null,
    var currentImage: Int = 0,
    var listApp: String? = null,
    var currentTime: Long = 0L,
    var bgBorder: Int? = null,
    var bgColor: Int? = null,
    var colorEdit: String? = null,
    var text: String? = null,
    var font: Int? = null,
    var batteryMode: Boolean = false,
    var listImageGrid: String? = null,
    var timeBreakUp: Long = 0L,
    var isRandomPhoto: Int = 0,
    var pathImage: String? = null,
    var idWidget: Int = 0,
    var sizeWidget: Int? = null,
    var typeCustom: Int? = 0,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value with its type, so one call handles nullable Int and String
        // properties as well as the Long and Boolean ones, and a null is written as a null tag
        // rather than failing.
        listOf(
            type, style, folder, textColor, battery, listImage, currentImage, listApp, currentTime,
            bgBorder, bgColor, colorEdit, text, font, batteryMode, listImageGrid, timeBreakUp,
            isRandomPhoto, pathImage, idWidget, sizeWidget, typeCustom, id
        ).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageWidget> = object : Parcelable.Creator<HomePageWidget> {
            override fun createFromParcel(parcel: Parcel): HomePageWidget {
                // Reads in write order; positions 6, 8, 14, 16, 17, 19 and 22 are cast to non-null
                // types because those properties cannot hold null, so the writer always sends a
                // value there.
                val v = List(23) { parcel.readValue(HomePageWidget::class.java.classLoader) }
                return HomePageWidget(
                    v[0] as Int?, v[1] as Int?, v[2] as String?, v[3] as String?, v[4] as Int?,
                    v[5] as String?, v[6] as Int, v[7] as String?, v[8] as Long, v[9] as Int?,
                    v[10] as Int?, v[11] as String?, v[12] as String?, v[13] as Int?, v[14] as Boolean,
                    v[15] as String?, v[16] as Long, v[17] as Int, v[18] as String?, v[19] as Int,
                    v[20] as Int?, v[21] as Int?, v[22] as Int
                )
            }

            override fun newArray(size: Int): Array<HomePageWidget?> = arrayOfNulls(size)
        }
    }
}
