/*
 * Groups widget models under one category name and flattens the group into a Parcel. The format is
 * the name, then the widget count, then each WidgetModel's own record. CREATOR rebuilds the list
 * by reading the count and then calling WidgetModel's CREATOR that many times.
 */
package com.priberio.snapkit.data.theme

import android.os.Parcel
import android.os.Parcelable

import com.priberio.mytools.base.BaseResponseModel

class WidgetItem(
    val nameCat: String,
    val widgets: List<WidgetModel>
) : BaseResponseModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameCat)
        // The count prefix tells the reader how many nested records follow. Without it, the end of
        // the list could not be found.
        parcel.writeInt(widgets.size)
        widgets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WidgetItem> {
        override fun createFromParcel(parcel: Parcel): WidgetItem {
            return WidgetItem(
                parcel.readString()!!,
                mutableListOf<WidgetModel>().apply {
                    // The count is read before any record. For example, "Clock", 2, then two model
                    // records gives a list of two WidgetModels.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(WidgetModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
