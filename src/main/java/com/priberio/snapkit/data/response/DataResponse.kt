/*
 * Pairs a status string with a list of typed items, plus one shared empty instance.
 */
package com.priberio.snapkit.data.response

import com.priberio.mytools.base.BaseResponseModel

data class DataResponse<T : Any>(
    val status: String,
    val data: List<T>
) : BaseResponseModel() {
    companion object {
        /**
         * Because the list is emptyList<Any>(), emptyData is typed DataResponse<Any>.
         */
        @JvmStatic
        val emptyData = DataResponse("", emptyList<Any>())
    }
}
