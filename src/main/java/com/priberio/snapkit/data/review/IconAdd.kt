/*
 * Carries a new icon post made of a user id, content, image and hashtag.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class IconAdd(
    val userId: String,
    val content: String,
    val image: String,
    val hashtag: String
) : BaseResponseModel() {
    companion object {
        /**
         * emptyList is one IconAdd with every field empty, not a list.
         */
        @JvmStatic
        val emptyList = IconAdd("", "", "", "")
    }
}
