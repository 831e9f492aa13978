/*
 * Holds one version code and its update-type flag, keyed version_code and update_type in JSON, and
 * writes both to a Parcel as two ints.
 */
package com.norribex.admodule.data.update

import android.os.Parcel
import android.os.Parcelable
import com.norribex.admodule.data.BaseResponseModel
import com.squareup.moshi.Json

data class VersionDetail(
    @Json(name = "version_code")
    val versionCode: Int,

    @Json(name = "update_type")
    val updateType: Boolean = false
): Parcelable, BaseResponseModel() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionDetail> = object : Parcelable.Creator<VersionDetail> {
            override fun createFromParcel(parcel: Parcel): VersionDetail {
                // Arguments are read in writeToParcel's order. Any nonzero second int becomes
                // true.
                return VersionDetail(
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VersionDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
        // The boolean is stored as 1 or 0 because only ints are written.
        parcel.writeInt(if (updateType) 1 else 0)
    }
}
