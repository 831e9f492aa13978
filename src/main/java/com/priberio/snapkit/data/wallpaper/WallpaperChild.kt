/*
 * Holds an image path with a mutable free flag and makes it Parcelable, writing the path and then
 * the flag as an int, and reading them back in that same order.
 */
package com.priberio.snapkit.data.wallpaper

import android.os.Parcel
import android.os.Parcelable

data class WallpaperChild(
    val pathImage: String,
    var isFree: Boolean = false
) : Parcelable {
    /**
     * Field reads must follow the write order; a null path string in the parcel throws at the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pathImage)
        parcel.writeInt(if (isFree) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WallpaperChild> {
        override fun createFromParcel(parcel: Parcel): WallpaperChild {
            return WallpaperChild(parcel)
        }

        override fun newArray(size: Int): Array<WallpaperChild?> {
            return arrayOfNulls(size)
        }
    }

}
