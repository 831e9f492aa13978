/*
 * Wraps a single download count in a BaseResponseModel subclass.
 */
package com.priberio.snapkit.data.request

import com.priberio.mytools.base.BaseResponseModel

data class CountDownloads(
    val downloads: Int
) : BaseResponseModel()
