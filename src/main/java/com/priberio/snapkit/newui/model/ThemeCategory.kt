/*
 * Holds an optional theme list and a category name, and writes them to a Parcel by hand.
 * writeToParcel writes a presence flag, the count, each theme, then the category, and
 * createFromParcel must read the same fields in the same order.
 */
package com.priberio.snapkit.newui.model

import android.os.Parcel
import android.os.Parcelable

import com.priberio.mytools.base.BaseResponseModel
import com.priberio.snapkit.data.theme.ChildContent

data class ThemeCategory(
    val themes: List<ChildContent>? = null,
    val category: String? = null
) : BaseResponseModel() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeCategory?> = object : Parcelable.Creator<ThemeCategory?> {
            override fun createFromParcel(parcel: Parcel): ThemeCategory {
                var tmpThemes: ArrayList<ChildContent>? = null
                // A 0 flag restores null themes, which stays distinct from an empty list (flag 1,
                // count 0).
                if (parcel.readInt() != 0) {
                    val int = parcel.readInt()
                    tmpThemes = ArrayList<ChildContent>(int)
                    repeat(int) {
                        tmpThemes!!.add(ChildContent.CREATOR.createFromParcel(parcel))
                    }
                }
                // Read last because writeToParcel writes the category after all the themes.
                val str: String? = parcel.readString()
                return ThemeCategory(tmpThemes, str)
            }

            override fun newArray(size: Int): Array<ThemeCategory?> {
                return arrayOfNulls<ThemeCategory>(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (themes == null) {
            parcel.writeInt(0)
        } else {
            // For two themes this writes 1, then 2, then the fields of both themes.
            parcel.writeInt(1)
            val size = themes.size
            parcel.writeInt(size)
            repeat(size) { index ->
                themes[index].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(category)
    }
}
