/*
 * Data holder for a category's id, image and name, extending BaseResponseModel.
 */
package com.priberio.snapkit.data.category

import com.priberio.mytools.base.BaseResponseModel

data class CategoryDetail(
    val _id: String,
    val image: String,
    val name: String
) : BaseResponseModel() {
    companion object {
        /**
         * One shared instance with all three fields empty.
         */
        @JvmStatic
        val emptyList = CategoryDetail("", "", "")
    }
}
