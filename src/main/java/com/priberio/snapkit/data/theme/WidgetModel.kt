/*
 * Holds one widget entry: its name, URL, and check and isFree flags. writeToParcel writes them as
 * two strings and two ints, and CREATOR reads them back in the same order.
 */
package com.priberio.snapkit.data.theme

import android.os.Parcel
import android.os.Parcelable

import com.priberio.mytools.base.BaseResponseModel

class WidgetModel(
    val name: String,
    var url: String = "",
    var check: Boolean = false,
    var isFree: Boolean = false
) : BaseResponseModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        // Booleans are stored as 1 or 0. When read back, any nonzero value becomes true.
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WidgetModel> {
        override fun createFromParcel(parcel: Parcel): WidgetModel {
            // The reads match the write order: name, url, check, isFree.
            return WidgetModel(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WidgetModel?> {
            return arrayOfNulls(size)
        }
    }
}
