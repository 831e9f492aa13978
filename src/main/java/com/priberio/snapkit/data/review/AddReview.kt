/*
 * Carries a user's review text and integer rating for a theme.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class AddReview(
    val userId: String,
    val themeId: String,
    val review: String,
    val rate: Int
) : BaseResponseModel()
