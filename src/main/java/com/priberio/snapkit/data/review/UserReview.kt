/*
 * Response model holding name, avatar and _id strings, with one shared static placeholder
 * instance.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class UserReview(
    val name: String,
    val avatar: String,
    val _id: String
) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyList = UserReview("", "", " ")
    }
}
