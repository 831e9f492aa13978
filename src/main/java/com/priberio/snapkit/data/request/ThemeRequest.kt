/*
 * Carries a String sort value and paging; numberItem defaults to 10 and appId is fixed.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

data class ThemeRequest(
    var sort: String,
    var page: Int,
    var numberItem: Int = 10
) : BaseResponseModel () {
    val appId: String = "1"
}
