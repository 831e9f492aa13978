/*
 * Holds one theme entry: its downloads, flags, preview and wallpaper numbers, genres, app list,
 * ratings, image lists, widgets and optional custom-theme data. It moves through a Parcel by hand.
 * writeToParcel writes every constructor field in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order. Nullable numbers and nested objects carry a leading
 * presence flag. emptyContent supplies a placeholder entry.
 */
package com.priberio.snapkit.data.theme

import android.os.Parcel
import android.os.Parcelable
import com.priberio.snapkit.data.widget.HomePageWidgetData

/**
 * _id, folder and url are non-null types, and createFromParcel asserts them with !!, so a parcel
 * holding null for any of them throws on read.
 */
data class ChildContent(
    val _id: String,
    val downloads: Int?,
    var folder: String,
    var isFree: Boolean?,
    val numberIcon: Int?,
    val preview: Int?,
    val previewIpad: Int?,
    val title: String?,
    val genres: List<String>?,
    val apps: List<String>?,
    val url: String,
    var wallpaper: Int?,
    val wallpaperIpad: Int?,
    val widgetBig: Int?,
    val widgetMedium: Int?,
    val widgetSmall: Int?,
    var textColor: String?,

    val like_count: Int,
    val rate_count: Int,
    val rate_avg: Float,

    var listPreviewImage: List<String>?,
    var listWallpaper: List<String>?,
    var listWidget: List<WidgetItem>?,

    var isFreeItemCustom: Boolean = true,

    // custom theme
    var bitmapCustom: String? = null,
    var folderOld: String? = null,
    var pathWallpaper: String? = null,
    var widgetCustom: HomePageWidgetData? = null,

    var id: Int = 0,
) : Parcelable {

    /**
     * This property is declared in the body, so it is not part of equals, hashCode or copy, and it
     * is never parceled. After a round trip it is always false.
     */
    var isCheck = false

    /**
     * Takes the first genre, or the literal "category" when genres is null or empty. For example,
     * listOf("anime", "cute") gives "anime".
     */
    val category: String get() {
        return genres?.firstOrNull() ?: "category"
    }

    companion object {
        /**
         * Uses -1 for every number, and empty strings and lists elsewhere. The trailing parameters
         * take their defaults: isFreeItemCustom true, the custom fields null and id 0. The
         * property getter returns this one shared instance each time.
         */
        @JvmStatic
        val emptyContent = ChildContent(
            "",
            -1,
            "",
            false,
            -1,
            -1,
            -1,
            "",
            emptyList(),
            emptyList(),
            "",
            -1,
            -1,
            -1,
            -1,
            -1,
            "",

            -1,
            -1,
            -1f,

            emptyList(),
            emptyList(),
            emptyList()
        )

        /**
         * Android finds the creator through this static field when it unparcels a ChildContent.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChildContent> = Creator()
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format; any field added, removed or moved must change
     * createFromParcel the same way. Nullable Ints and Booleans go out as a flag: 0 alone for
     * null, or 1 followed by the value. For example, downloads = null writes [0], and downloads =
     * 5 writes [1, 5].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        if (downloads == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(downloads)
        }
        dest.writeString(folder)
        if (isFree == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as 1 for true and 0 for false after the presence flag, so
            // isFree = false writes [1, 0].
            dest.writeInt(if (isFree!!) 1 else 0)
        }
        if (numberIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberIcon)
        }
        if (preview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(preview)
        }
        if (previewIpad == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(previewIpad)
        }
        dest.writeString(title)
        // writeStringList records null lists itself, and createStringArrayList on the reading side
        // returns null for them, so these lists need no extra flag.
        dest.writeStringList(genres)
        dest.writeStringList(apps)
        dest.writeString(url)
        if (wallpaper == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wallpaper!!)
        }
        if (wallpaperIpad == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wallpaperIpad)
        }
        if (widgetBig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widgetBig)
        }
        if (widgetMedium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widgetMedium)
        }
        if (widgetSmall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widgetSmall)
        }
        dest.writeString(textColor)

        dest.writeInt(like_count)
        dest.writeInt(rate_count)
        dest.writeFloat(rate_avg)

        dest.writeStringList(listPreviewImage)
        dest.writeStringList(listWallpaper)

        // Writes a flag, then the size, then each WidgetItem's own fields in sequence. An empty
        // list writes [1, 0], which reads back as an empty list rather than null.
        if (listWidget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listWidget!!.size)
            listWidget!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isFreeItemCustom) 1 else 0)

        dest.writeString(bitmapCustom)
        dest.writeString(folderOld)
        dest.writeString(pathWallpaper)

        // The nested widget data follows its flag and is read back by HomePageWidgetData.CREATOR.
        if (widgetCustom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            widgetCustom?.writeToParcel(dest, flags)
        }
        // Written last, so it must be read last. The reader stores it as themeId.
        dest.writeInt(id)
    }

    class Creator : Parcelable.Creator<ChildContent> {
        override fun createFromParcel(parcel: Parcel): ChildContent {
            val _id = parcel.readString()!!
            // The flag is read first in the if condition, and the value is read only when the flag
            // is non-zero. This matches the one or two ints written per field.
            val downloads = if (parcel.readInt() == 0) null else parcel.readInt()
            val folder = parcel.readString()!!
            val isFree = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val numberIcon = if (parcel.readInt() == 0) null else parcel.readInt()
            val preview = if (parcel.readInt() == 0) null else parcel.readInt()
            val previewIpad = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val genres = parcel.createStringArrayList()
            val apps = parcel.createStringArrayList()
            val url = parcel.readString()!!
            val wallpaper = if (parcel.readInt() == 0) null else parcel.readInt()
            val wallpaperIpad = if (parcel.readInt() == 0) null else parcel.readInt()
            val widgetBig = if (parcel.readInt() == 0) null else parcel.readInt()
            val widgetMedium = if (parcel.readInt() == 0) null else parcel.readInt()
            val widgetSmall = if (parcel.readInt() == 0) null else parcel.readInt()
            val textColor = parcel.readString()

            val like_count = parcel.readInt()
            val rate_count = parcel.readInt()
            val rate_avg = parcel.readFloat()

            val listPreviewImage = parcel.createStringArrayList()
            val listWallpaper = parcel.createStringArrayList()
            // Reads exactly lstSize WidgetItems. Each one consumes its own portion of the parcel
            // before the next begins.
            val listWidget = if (parcel.readInt() == 0) {
                null
            } else {
                val lstSize = parcel.readInt()
                val list: ArrayList<WidgetItem> = ArrayList()
                for (i in 0 until lstSize) {
                    list.add(WidgetItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isFreeItemCustom = parcel.readInt() != 0
            val bitmapCustom = parcel.readString()
            val folderOld = parcel.readString()
            val pathWallpaper = parcel.readString()
            val widgetCustom =
                if (parcel.readInt() == 0) null else HomePageWidgetData.CREATOR.createFromParcel(
                    parcel
                )
            // Passed into the id parameter of the constructor.
            val themeId = parcel.readInt()

            return ChildContent(
                _id,
                downloads,
                folder,
                isFree,
                numberIcon,
                preview,
                previewIpad,
                title,
                genres,
                apps,
                url,
                wallpaper,
                wallpaperIpad,
                widgetBig,
                widgetMedium,
                widgetSmall,
                textColor,

                like_count,
                rate_count,
                rate_avg,

                listPreviewImage,
                listWallpaper,
                listWidget,
                isFreeItemCustom,
                bitmapCustom,
                folderOld,
                pathWallpaper,
                widgetCustom,
                themeId,
            )
        }

        /**
         * Android uses this array for typed-array unparceling. Its slots start null until they are
         * filled.
         */
        override fun newArray(size: Int): Array<ChildContent?> {
            return arrayOfNulls(size)
        }
    }
}
