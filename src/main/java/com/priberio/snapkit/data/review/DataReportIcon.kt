/*
 * Holds one report on an icon: its content, ids, creation time and __v.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class DataReportIcon(
    val content : String,
    val _id : String,
    val user : String,
    val icon : String,
    val createdAt : String,
    val __v : Int
) : BaseResponseModel() {
    companion object {
        /**
         * Despite its name, emptyList is a single placeholder object: empty strings and __v of -1.
         */
        @JvmStatic
        val emptyList = DataReportIcon("","","","","",-1)
    }
}
