/*
 * Holds a category title, which Gson reads from the JSON key "name", and a mutable selection flag.
 * It writes both to a Parcel, and the CREATOR companion reads them back in the same order.
 */
package com.priberio.snapkit.enums

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.priberio.mytools.base.BaseResponseModel

data class Categories(
    @SerializedName("name") val title: String,
    var isSelect: Boolean = false
) : BaseResponseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Categories) return false
        if (title != other.title) return false
        if (isSelect != other.isSelect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Equality and this hash both include isSelect, so a selected category hashes one above
        // the same title unselected (31*h+1 versus 31*h).
        result = 31 * result + (if (isSelect) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Categories(title=$title, isSelect=$isSelect)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            // Reads the fields in the order writeToParcel wrote them; a null title throws, and any
            // nonzero int becomes true.
            return Categories(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }
}
