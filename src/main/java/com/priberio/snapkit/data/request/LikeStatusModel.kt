/*
 * Holds an item's id, an Int liked flag and its like count.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

data class LikeStatusModel(
    val _id: String, val is_liked: Int, val like_count: Int
) :BaseResponseModel()
