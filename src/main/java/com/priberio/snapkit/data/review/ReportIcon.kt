/*
 * Holds a user id, an icon id and the text content of a report.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class ReportIcon(
    val userId: String,
    val iconId: String,
    val content: String
) : BaseResponseModel()
