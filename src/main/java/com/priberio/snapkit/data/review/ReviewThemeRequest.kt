/*
 * Holds a theme id, with a page starting at 1 and ten items per page.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class ReviewThemeRequest(var themeId: String) : BaseResponseModel() {
    var page: Int = 1
    val numberItem: Int = 10
}
