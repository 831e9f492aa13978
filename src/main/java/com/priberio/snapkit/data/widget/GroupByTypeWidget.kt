/*
 * Holds an optional int type with a list of WidgetChangeData and makes the pair Parcelable;
 * Creator must read back exactly the order writeToParcel writes: flag, type, count, elements.
 */
package com.priberio.snapkit.data.widget

import android.os.Parcel
import android.os.Parcelable
import com.priberio.snapkit.ui.edit.WidgetChangeData

data class GroupByTypeWidget(
    val type: Int? = null,
    val listWidget: List<WidgetChangeData>
): Parcelable {
    class Creator: Parcelable.Creator<GroupByTypeWidget> {
        override fun createFromParcel(source: Parcel): GroupByTypeWidget {
            // A zero flag means null and consumes one int, while a flag of 1 is followed by the
            // type, so type 5 consumes two ints: 1, 5.
            val type = if (source.readInt() == 0) null
            else source.readInt()
            val s = source.readInt()
            val res = ArrayList<WidgetChangeData>(s)
            for (i in 0 until s) {
                // Each element must consume exactly what its own writeToParcel wrote, or every
                // later read shifts.
                res.add(WidgetChangeData.CREATOR.createFromParcel(source))
            }
            return GroupByTypeWidget(type, res)
        }

        override fun newArray(size: Int): Array<GroupByTypeWidget?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A non-null type is written as a presence flag (1) followed by its value
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        // The count comes before the elements so the reader knows how many to read; an empty list
        // writes only 0.
        dest.writeInt(listWidget.size)
        listWidget.forEach { widget ->
            widget.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
