/*
 * Loads AdMob native ads by trying a list of ad unit keys in order, and serves already loaded ads
 * from the shared App.mListNativeAd cache in rotation. createNativesAds refuses to load for VIP
 * users, without network, or once three ads are cached. On a failed load it calls itself with the
 * next key. Loaded ads go to the caller's AdNativeListening, which adds them to the cache.
 * getNative cycles through that cache with indexNative, and resetNative clears both.
 */
package com.priberio.snapkit.extensions.ads.native_direct

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.priberio.mytools.nativeAd.AdNativeListening
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.admob.ConfigNative
import com.priberio.snapkit.extensions.DataSave

object NativeManager {
    var TAG: String = "NativeManager"

    private var countIndex = 0
    fun resetNative() {
        App.mListNativeAd.clear()
        indexNative = 0
    }

    private var indexNative = 0
    fun createNativesAds(activity: Context, listening: AdNativeListening, countIndex: Int = 0) {
        if (DataSave.isVip() || !NetworkUtils.isNetworkConnected(activity)) {
            listening.onFail()
            return
        }

        // This check also ends the retry chain when a failed load has moved past the last key.
        if (countIndex >= listKeyNative().size) {
            listening.onFail()
            return
        }

        if (App.mListNativeAd.size >= 3) {
            listening.onFail()
            return
        }

        var currentIndex = countIndex

        val key = listKeyNative()[countIndex].id_native.trim()
        val adLoader = AdLoader.Builder(activity, key).forNativeAd(listening)
            .withAdListener(object : AdListener() {
                // Retries with the following key. With three keys, a failure at index 2 recurses
                // with 3, and the size check above then calls onFail.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(TAG, "onAdFailedToLoad: ${error.message}")

                    currentIndex++

                    if (countIndex < listKeyNative().size) {
                        createNativesAds(activity, listening, currentIndex)
                    } else {
                        listening.onFail()
                    }
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Uses config_native from the first remote Admob config entry when present, and otherwise
     * falls back to DataConfig's built-in list.
     */
    private fun listKeyNative(): List<ConfigNative> {

        if (App.remoteViewModel.remoteConfigAdmob.isNotEmpty()) {
            val listConfig = App.remoteViewModel.remoteConfigAdmob?.first()
            val configNative = listConfig?.config_native
            if (configNative != null) {
                return configNative
            }
        }
        return DataConfig.listKeyNative()
    }

    /**
     * Returns null for VIP users or an empty cache. Otherwise it returns the ad at indexNative and
     * advances the index, wrapping to 0 past the end: with two cached ads, calls return ad 0, ad
     * 1, then ad 0.
     */
    fun getNative(): NativeAd? {
        return if (!DataSave.isVip() && App.mListNativeAd.isNotEmpty()) {
            if (indexNative in 0 until App.mListNativeAd.size) {
                val nt = App.mListNativeAd[indexNative]
                indexNative++
                nt
            } else {
                indexNative = 0
                App.mListNativeAd[indexNative]
            }
        } else {
            null
        }
    }

    @SuppressLint("InflateParams")
    fun showNativeViewNew(context: Context, nativeAd: NativeAd): NativeAdView {
        val adView = LayoutInflater.from(context).inflate(
            R.layout.custom_view_native_new, null
        ) as NativeAdView
        com.priberio.mytools.nativeAd.NativeManager.setupViewNativeNew(nativeAd, adView)
        return adView
    }
}
