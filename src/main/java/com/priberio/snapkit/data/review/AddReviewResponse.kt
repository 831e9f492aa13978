/*
 * Holds a stored review as returned; rate is Float here, while AddReview sends it as Int.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class AddReviewResponse(
    val _id: String,
    val theme: String,
    val user: String,
    val review: String,
    val rate: Float,
    val createdAd: Int,
    val __v: Int
) : BaseResponseModel()
