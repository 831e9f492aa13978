/*
 * Wraps preview data in two Parcelable shapes. WidgetPreview holds an optional widget and an
 * optional icon, and writes a presence flag before each one. IconPreview holds a single required
 * PreviewIcon with no flag. Each subclass has its own CREATOR. A reader must already know which
 * subclass it is reading, because no tag that names the subclass is written.
 */
package com.priberio.snapkit.data.theme

import android.os.Parcel
import android.os.Parcelable

import com.priberio.snapkit.data.widget.HomePageWidget

sealed class CustomIcon : Parcelable {

    /**
     * Either field may be null. Null fields are written as a flag alone, with no data after it.
     */
    data class WidgetPreview(
        val itemWidget: HomePageWidget? = null,
        val itemTheme: PreviewIcon? = null,
    ) : CustomIcon() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 0 for absent. Otherwise it writes 1 and then the widget's own fields, so the
            // reader knows whether to call the widget CREATOR.
            if (itemWidget == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                itemWidget.writeToParcel(parcel, flags)
            }

            if (itemTheme == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                itemTheme.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WidgetPreview> {
            override fun createFromParcel(parcel: Parcel): WidgetPreview {
                // Each flag is read just before its object. For example, a layout of 0, 1, then
                // the icon fields gives a null widget and a filled itemTheme.
                return WidgetPreview(
                    if (parcel.readInt() == 0) null else HomePageWidget.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PreviewIcon.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<WidgetPreview?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes only the item's fields, with no presence flag, because item can never be null.
     */
    data class IconPreview(
        val item: PreviewIcon,
    ) : CustomIcon() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            item.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IconPreview> {
            override fun createFromParcel(parcel: Parcel): IconPreview {
                return IconPreview(
                    PreviewIcon.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<IconPreview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
