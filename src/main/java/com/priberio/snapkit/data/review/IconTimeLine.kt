/*
 * Holds one icon post: id, optional user, image, optional text and hashtag, mutable like count and
 * liked value, creation time.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class IconTimeLine(
    val _id: String,
    val user: UserReview?,
    val image: String,
    val content: String?,
    val hashtag: String?,
    var like_count: Int,
    var is_liked: Int,
    val createdAt: Long
) : BaseResponseModel()
