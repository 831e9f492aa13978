package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

//{"widgetId":"id_widget","deviceId":"devicd_123"}
data class LikePreviewRequest(
    val widgetId: String?,
    val deviceId: String?
) : BaseResponseModel()
