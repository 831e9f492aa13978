/*
 * Base class for response models that are Parcelable but write no fields. It also provides one
 * shared Moshi instance that adapts Kotlin classes through reflection.
 */
package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

open class BaseResponseModel : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so a subclass with data to carry must write it itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
