/*
 * Holds a mutable page, sort value and user id, with ten items per page.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class IconTimelineDetail(
    var page: Int,
    var sort: Int,
    var userId: String
) : BaseResponseModel() {
    val numberItem: Int = 10
}
