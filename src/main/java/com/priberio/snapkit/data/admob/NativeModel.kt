/*
 * Wraps a NativeAd in a BaseResponseModel subtype so ads can sit among list items.
 */
package com.priberio.snapkit.data.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.priberio.mytools.base.BaseResponseModel

data class NativeModel(val nativeAd : NativeAd) : BaseResponseModel()
