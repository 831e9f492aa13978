/*
 * Holds one timeline entry that pairs a ChildContent theme with an optional user, optional review
 * text, rate and creation time.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel
import com.priberio.snapkit.data.theme.ChildContent

data class ThemeTimeLine(
    val _id: String,
    val user: UserReview?,
    val theme: ChildContent,
    val review: String?,
    val rate: Float,
    val createdAt: Long
) : BaseResponseModel()
