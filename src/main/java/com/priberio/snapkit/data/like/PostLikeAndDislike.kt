/*
 * A response model with a nullable like count, an _id and a non-null integer is_liked.
 */
package com.priberio.snapkit.data.like

import com.priberio.mytools.base.BaseResponseModel

data class PostLikeAndDislike(
    val like_count: Int?,
    val _id: String,
    val is_liked: Int
):BaseResponseModel()
