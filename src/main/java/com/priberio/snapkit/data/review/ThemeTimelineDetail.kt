/*
 * Holds a mutable page number with ten items per page and app id "1".
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class ThemeTimelineDetail(var page: Int) : BaseResponseModel() {
    val numberItem: Int = 10
    val appId: String = "1"
}
