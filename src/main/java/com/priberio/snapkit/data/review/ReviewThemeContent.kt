/*
 * Holds one theme review: id, optional user, optional text, float rate and creation time.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class ReviewThemeContent(
    val _id: String,
    val user: UserReview?,
    val review: String?,
    val rate: Float,
    val createdAt: Long
) : BaseResponseModel()
