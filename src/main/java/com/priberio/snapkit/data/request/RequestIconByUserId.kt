/*
 * Pairs user and login ids with paging fields; page is mutable and starts at 1, while sort and
 * numberItem are fixed.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

data class RequestIconByUserId(var userId:String, var loginId:String ) : BaseResponseModel() {
    var page: Int = 1
    val sort: Int = 1
    val numberItem: Int = 10
}
