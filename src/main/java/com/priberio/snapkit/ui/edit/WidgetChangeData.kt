/*
 * Holds one selectable widget entry and builds its image addresses. getUrlImage fills the urlImage
 * pattern with typeImg.type. The small, medium and big getters join url, folder and image into a
 * file name. Parcelable is implemented by hand: writeToParcel writes each field in a fixed order.
 * Nullable Int fields and the widget are preceded by a presence flag. Creator.createFromParcel
 * must read the fields back in that exact order, so any change to one side has to be mirrored in
 * the other.
 */
package com.priberio.snapkit.ui.edit

import android.os.Parcel
import android.os.Parcelable
import com.priberio.snapkit.data.widget.BaseWidgetModel
import com.priberio.snapkit.data.widget.TextType
import com.priberio.snapkit.data.widget.TypeImage
import kotlinx.parcelize.parcelableCreator

data class WidgetChangeData(
    var id: String? = null,
    var title: String? = null,
    var type: Int? = null,
    var textType: TextType? = null,
    var widget: BaseWidgetModel? = null,
    var textColor: String? = null,
    var battery: Int? = null,
    var urlImage: String? = null,
    var style: Int? = null,
    var url: String? = null,
    var folder: String? = null,
    var image: String? = null,
    var dow: String? = "0",
    var colorEdit: String? = null,
    var timeBreakUp: Long = System.currentTimeMillis()
) : Parcelable {
    fun getUrlImage(typeImg: TypeImage): String {
        // urlImage serves as a format pattern with typeImg.type substituted into it; a null
        // urlImage throws here.
        return String.format(urlImage!!, typeImg.type)
    }

    fun getSmallImage(): String {
        // With url "u/", folder "f" and image "7", this gives "u/f/small_7.png"; a null part
        // appears as the text "null".
        return "${url}${folder}/small_${image}.png"
    }

    fun getMediumImage(): String {
        return "${url}${folder}/medium_${image}.png"
    }

    fun getBigImage(): String {
        return "${url}${folder}/big_${image}.png"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // A presence flag is written here: 0 means null, while 1 is followed by the value; battery
        // and style use the same scheme.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeParcelable(textType, flags)
        if (widget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The widget writes its fields inline with no class name, so the reader must call the
            // BaseWidgetModel creator directly.
            widget?.writeToParcel(parcel, flags)
        }
        parcel.writeString(textColor)
        if (battery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(battery!!)
        }
        parcel.writeString(urlImage)
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(style!!)
        }
        parcel.writeString(url)
        parcel.writeString(folder)
        parcel.writeString(image)
        parcel.writeString(dow)
        parcel.writeString(colorEdit)
        // timeBreakUp is written last; reading it back keeps the original time instead of the
        // constructor default.
        parcel.writeLong(timeBreakUp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WidgetChangeData> {
        override fun createFromParcel(parcel: Parcel): WidgetChangeData {
            return WidgetChangeData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(WidgetChangeData::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<BaseWidgetModel>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<WidgetChangeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetChangeData> = Creator()
    }
}
