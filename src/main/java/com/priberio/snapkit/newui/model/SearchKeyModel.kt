/*
 * Pairs a required title with an id that defaults to 0.
 */
package com.priberio.snapkit.newui.model

import com.priberio.mytools.base.BaseResponseModel

data class SearchKeyModel(
    val title: String,
    val id: Int = 0
) : BaseResponseModel()
