/*
 * Holds a banner's category and image, both nullable and defaulting to null.
 */
package com.priberio.snapkit.newui.model

import com.priberio.mytools.base.BaseResponseModel

data class BannerHome(
    val category: String? = null,
    val image: String? = null
) : BaseResponseModel()
