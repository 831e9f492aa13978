/*
 * Describes a wallpaper entry whose fields are all nullable and unset by default, derives
 * thumbnail and original URLs from them, and parcels itself. Each nullable Int or Boolean is
 * written as a presence int (0 or 1) followed by its value, so the parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.priberio.snapkit.data.wallpaper

import android.os.Parcel
import android.os.Parcelable

data class WallpaperDetailModel(
    val url: String? = null,
    val folder: String? = null,
    val views: Int? = null,
    val downloads: Int? = null,
    val like_count: Int? = null,
    var isFree: Boolean? = null,
    val isLive: Boolean? = null,
    val _id: String? = null,
    val image: String? = null,
    var pathImage: String? = null
) : Parcelable {

    /**
     * A null isLive counts as not live. For url "h/", folder "f" and image "a", a live entry gives
     * h/f/iphone_thumb/a.jpg and any other gives h/thumb/f/a; a null part is concatenated as the
     * text "null".
     */
    val pathImageThumb get() = if (isLive == true) url + folder + "/iphone_thumb/" + image+ ".jpg" else url + "thumb/" + folder + "/" + image
    /**
     * Same layout as the thumbnail, with /iphone/ and a .zip suffix for live entries and original/
     * for the others.
     */
    val pathImageOri get() = if (isLive == true) url + folder + "/iphone/" + image+ ".zip" else url + "original/" + folder + "/" + image

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(folder)
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
        if (downloads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(downloads)
        }
        if (like_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(like_count)
        }
        if (isFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag, the Boolean is stored as 1 or 0.
            parcel.writeInt(if (isFree == true) 1 else 0)
        }
        if (isLive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLive == true) 1 else 0)
        }
        parcel.writeString(_id)
        parcel.writeString(image)
        parcel.writeString(pathImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        val emptyWallpaper = WallpaperDetailModel("", "", -1, -1, -1, false, false, "", "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<WallpaperDetailModel> {
            override fun createFromParcel(parcel: Parcel): WallpaperDetailModel {
                return WallpaperDetailModel(parcel)
            }

            override fun newArray(size: Int): Array<WallpaperDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
