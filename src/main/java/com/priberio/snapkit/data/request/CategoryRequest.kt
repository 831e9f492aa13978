/*
 * Carries paging and filter values for a category query; only page is required, while type, appId,
 * sort and numberItem have defaults.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

data class CategoryRequest(
    val category: String? = null,
    var page: Int,
    var type: Int = 2,
    val appId: String = "1",
    var sort: Int = 1,
    var numberItem: Int = 10,
) : BaseResponseModel()
