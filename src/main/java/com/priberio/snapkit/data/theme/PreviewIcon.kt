/*
 * Stores an icon preview: its image path, its name, and an optional text color. These three fields
 * are written to the Parcel and read back in the same order.
 */
package com.priberio.snapkit.data.theme

import android.os.Parcel
import android.os.Parcelable

data class PreviewIcon(
    val pathImage: String,
    val nameIcon: String,
    val textColor: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pathImage)
        parcel.writeString(nameIcon)
        // textColor may be null. The reader keeps it nullable, while the first two fields are read
        // with !!.
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviewIcon> {
        override fun createFromParcel(parcel: Parcel): PreviewIcon {
            // Keep the order path, name, color. Reading in any other order would mix up the
            // fields.
            return PreviewIcon(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PreviewIcon?> {
            return arrayOfNulls(size)
        }
    }
}
