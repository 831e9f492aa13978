/*
 * Pairs a nullable wallpaper id with a device id read when each instance is built.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel
import com.priberio.snapkit.extensions.widget.MyUtilsWidget

data class LikeWallpaperRequest(
    val wallpaperId: String?,
) : BaseResponseModel() {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    val deviceId = MyUtilsWidget.getDeviceId()
}
