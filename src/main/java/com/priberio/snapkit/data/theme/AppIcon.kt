/*
 * Holds one app icon entry and moves it through a Parcel. writeToParcel writes five fields in a
 * fixed order, and CREATOR reads them back in that same order. The loaded appIcon drawable is not
 * part of the Parcel.
 */
package com.priberio.snapkit.data.theme

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class AppIcon(
    val icon: String,
    var packName: String,
    var label: String = "",
    var check: Boolean = false,
    var isFree: Boolean = false
) : Parcelable {
    /**
     * Set at runtime only. It is not written to the Parcel, so it is null on any copy rebuilt by
     * CREATOR.
     */
    var appIcon: Drawable? = null

    /**
     * An alias for packName. Reads and writes go straight through to that field.
     */
    var pkg: String
        get() = packName
        set(value) {
            packName = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(packName)
        parcel.writeString(label)
        // Booleans are stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppIcon> {
        override fun createFromParcel(parcel: Parcel): AppIcon {
            // The reads must follow writeToParcel's order exactly: icon, packName, label, check,
            // isFree.
            return AppIcon(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppIcon?> {
            return arrayOfNulls(size)
        }
    }
}
