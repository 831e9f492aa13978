/*
 * Holds an on/off switch and a list of version entries for update checks, and converts them to and
 * from JSON and Android Parcels. JSON goes through one shared Moshi adapter, and a failure returns
 * null rather than throwing. writeToParcel and CREATOR must keep the same field order, and each
 * list entry uses VersionDetail's own parcel code.
 */
package com.norribex.admodule.data.update

import android.os.Parcel
import android.os.Parcelable
import com.norribex.admodule.data.BaseResponseModel
import org.json.JSONObject

data class UpdateModel(
    val enable: Boolean = true,
    val data: List<VersionDetail>
) : Parcelable, BaseResponseModel() {
    companion object {
        /**
         * Built once and reused by both fromJson and toJson.
         */
        private val adapter = BaseResponseModel.moshi.adapter(UpdateModel::class.java)

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateModel> = object : Parcelable.Creator<UpdateModel> {
            override fun createFromParcel(parcel: Parcel): UpdateModel {
                // Reads in the order writeToParcel writes: flag, count, then entries. For example,
                // enable=true with two entries reads 1, then 2, then two ints per entry.
                val enable = parcel.readInt() != 0
                val data = mutableListOf<VersionDetail>().apply {
                    val size = parcel.readInt()
                    (0 until size).forEach { _ ->
                        add(VersionDetail.CREATOR.createFromParcel(parcel))
                    }
                }
                return UpdateModel(enable, data)
            }

            override fun newArray(size: Int): Array<UpdateModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromJson(json: String?): UpdateModel? {
            return try {
                // Null or blank input returns null without calling the adapter. Malformed JSON
                // ends up in the catch and also returns null.
                if (json.isNullOrBlank()) null
                else return adapter.fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun toJson(adManager: UpdateModel?): JSONObject? {
            return try {
                if (adManager == null) null
                else return JSONObject(adapter.toJson(adManager))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
