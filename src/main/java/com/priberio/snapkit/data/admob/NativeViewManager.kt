/*
 * Empty subclass of BaseResponseModel, adding no members of its own.
 */
package com.priberio.snapkit.data.admob

import com.priberio.mytools.base.BaseResponseModel

class NativeViewManager : BaseResponseModel()
