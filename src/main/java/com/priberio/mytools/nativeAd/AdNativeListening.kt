/*
 * Native ad load listener that also reports a failed load through onFail.
 */
package com.priberio.mytools.nativeAd

import com.google.android.gms.ads.nativead.NativeAd

interface AdNativeListening : NativeAd.OnNativeAdLoadedListener {
    fun onFail()
}
