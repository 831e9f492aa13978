/*
 * Holds a set of display settings plus five extra properties and passes it between Android
 * components as a Parcelable. Seven constructor parameters are plain parameters copied into
 * properties with other names, and the five extras are not constructor parameters at all.
 * writeToParcel writes 25 properties; CREATOR passes the first 20 values back to the constructor
 * by position, then assigns the last five by name. It is a plain class, so it gets no generated
 * equals, hashCode or copy.
 */
package com.priberio.snapkit.data.widget

import android.os.Parcel
import android.os.Parcelable

class HomePageWidgetData(
    var id: String? = null,
    var type: Int? = null,
    var style: Int? = null,
    color: String? = null,
    colorText: String? = null,
    var battery: Int? = null,
    var bgBorder: Int? = null,
    var bgColor: Int? = null,
    var colorEdit: String? = null,
    var iconId: Int? = null,
    textItem: String? = null,
    var font: Int? = null,
    var batteryMode: Boolean = false,
    timeForm: Long = 0L,
    iconPath: String? = null,
    listImageGrid: String? = null,
    sizeWidget: Int? = null,
    var listImage: String? = null,
    var listApp: String? = null,
    var timeCreate: Long = 0L
) : Parcelable {
    /**
     * Each renamed parameter lands in one property: color in folder, colorText in textColor,
     * textItem in text, timeForm in timeBreakUp, iconPath in localUrl, listImageGrid in listGrid
     * and sizeWidget in typeSizeWidget. Each property's parcel position equals its parameter's
     * place, e.g. folder is written fourth and read back as color.
     */
    var folder: String? = color
    var textColor: String? = colorText
    var text: String? = textItem
    var timeBreakUp: Long = timeForm
    var localUrl: String? = iconPath
    var listGrid: String? = listImageGrid
    var typeSizeWidget: Int? = sizeWidget
    /**
     * These five start null in a new object and are only filled by assignment, as createFromParcel
     * does after construction.
     */
    var url: String? = null
    var smallImage: String? = null
    var mediumImage: String? = null
    var bigImage: String? = null
    var coin: Int? = null

    override fun describeContents(): Int = 0

    /**
     * The order here is the contract with createFromParcel: positions 0 to 19 follow the
     * constructor's parameter order and 20 to 24 are the extras.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(
            id, type, style, folder, textColor, battery, bgBorder, bgColor, colorEdit, iconId, text,
            font, batteryMode, timeBreakUp, localUrl, listGrid, typeSizeWidget, listImage, listApp,
            timeCreate, url, smallImage, mediumImage, bigImage, coin
        ).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageWidgetData> = object : Parcelable.Creator<HomePageWidgetData> {
            override fun createFromParcel(parcel: Parcel): HomePageWidgetData {
                // Reads all 25 values in write order; positions 12, 13 and 19 are cast to non-null
                // Boolean and Long to match the properties that cannot be null.
                val v = List(25) { parcel.readValue(HomePageWidgetData::class.java.classLoader) }
                return HomePageWidgetData(
                    v[0] as String?, v[1] as Int?, v[2] as Int?, v[3] as String?, v[4] as String?,
                    v[5] as Int?, v[6] as Int?, v[7] as Int?, v[8] as String?, v[9] as Int?,
                    v[10] as String?, v[11] as Int?, v[12] as Boolean, v[13] as Long, v[14] as String?,
                    v[15] as String?, v[16] as Int?, v[17] as String?, v[18] as String?, v[19] as Long
                ).apply {
                    // Positions 20 to 24 go to the properties the constructor does not take, in
                    // the order writeToParcel used.
                    url = v[20] as String?
                    smallImage = v[21] as String?
                    mediumImage = v[22] as String?
                    bigImage = v[23] as String?
                    coin = v[24] as Int?
                }
            }

            override fun newArray(size: Int): Array<HomePageWidgetData?> = arrayOfNulls(size)
        }
    }
}
