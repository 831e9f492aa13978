/*
 * Pairs a status string with a single typed payload.
 */
package com.priberio.snapkit.data.response

import com.priberio.mytools.base.BaseResponseModel

data class DataObject<T : Any>(
    val status: String,
    val data: T
) : BaseResponseModel()
