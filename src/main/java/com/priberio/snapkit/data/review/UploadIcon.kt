/*
 * Response model holding a single url string, extending BaseResponseModel.
 */
package com.priberio.snapkit.data.review

import com.priberio.mytools.base.BaseResponseModel

data class UploadIcon(val url:String):BaseResponseModel()
