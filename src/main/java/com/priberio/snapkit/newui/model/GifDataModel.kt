/*
 * Holds mutable, nullable folder and images values, both defaulting to null.
 */
package com.priberio.snapkit.newui.model

import com.norribex.admodule.data.BaseResponseModel

data class GifDataModel(
    var folder: String? = null,
    var images: Int? = null
) : BaseResponseModel()
