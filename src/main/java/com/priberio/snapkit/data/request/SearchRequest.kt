/*
 * Carries a keyword, page and optional category; appId and a numberItem of 5 are fixed in the
 * body.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

data class SearchRequest(
    var keyword: String, var page: Int, var category: String? = null
) : BaseResponseModel() {
    val appId: String = "1"
    val numberItem: Int = 5
}
