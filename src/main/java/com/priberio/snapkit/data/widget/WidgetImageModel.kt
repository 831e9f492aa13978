/*
 * Holds two nullable Int image fields and a nullable internal path, all null by default.
 */
package com.priberio.snapkit.data.widget

import com.norribex.admodule.data.BaseResponseModel

data class WidgetImageModel(
    var imageDef: Int? = null,
    var imageBorder: Int? = null,

    var pathInternal: String? = null
) : BaseResponseModel()
