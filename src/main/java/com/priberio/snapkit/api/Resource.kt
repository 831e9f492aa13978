/*
 * Wraps a result as Success with a value, Failure with error details, or the Loading singleton.
 * Nothing lets the latter two fit any Resource<T>.
 */
package com.priberio.snapkit.api

import okhttp3.ResponseBody

sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody? ,
        val errorMsg : String?=null
    ) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
