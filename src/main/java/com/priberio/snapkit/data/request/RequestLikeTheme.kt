/*
 * Holds a user id with paging fields: page starting at 1, ten items per page.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

data class RequestLikeTheme(var userId: String) : BaseResponseModel() {
    var page: Int = 1
    val numberItem: Int = 10
    val appId: String = "1"
}
