/*
 * Loads a standard-size AdMob banner by trying each configured ad unit id in order. After a
 * failure it calls itself with the next index. onLoaded gets the AdView that succeeded.
 * onFailedToLoadAll fires for VIP users, with no network, or once every id has failed.
 */
package com.priberio.snapkit.extensions.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.admob.ConfigBanner
import com.priberio.snapkit.extensions.DataSave

object BannerAdManager {
    var TAG = "BannerAdManager"

    fun adView(
        context: Context,
        currentIndex: Int = 0,
        onLoaded: ((AdView) -> Unit)? = null,
        onFailedToLoadAll: (() -> Unit)? = null
    ) {

        if (DataSave.isVip()) {
            onFailedToLoadAll?.invoke()
            return
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            onFailedToLoadAll?.invoke()
            return
        }
        // This also covers an empty key list. With three keys, index 3 ends the chain here.
        if (currentIndex >= listKeyBanner().size) {
            onFailedToLoadAll?.invoke()
            return
        }

        val adView = AdView(context).apply {
            setAdSize(AdSize.BANNER)
            // trim() drops whitespace from the configured id before it is used as the unit id.
            adUnitId = listKeyBanner()[currentIndex].id_banner.trim()
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // this@apply is the AdView being built, handed back once its ad has loaded.
                    onLoaded?.invoke(this@apply)
                }

                // Falls back to the next banner key until all keys have failed
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(TAG, "onAdFailedToLoad: ${error.message}")
                    val nextIndex = currentIndex + 1
                    // With three keys, a failure at index 2 gives nextIndex 3, which is not below
                    // 3, so all keys have failed.
                    if (nextIndex < listKeyBanner().size) {
                        adView(context, nextIndex, onLoaded, onFailedToLoadAll)
                    } else {
                        onFailedToLoadAll?.invoke()
                    }
                }
            }
        }

        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * This runs on every call, so a change in the remote config between retries changes which list
     * is indexed.
     */
    private fun listKeyBanner(): List<ConfigBanner> {
        // Only the first remote config entry's config_banner is used. If it is null, the local
        // DataConfig list is used instead.
        if (App.remoteViewModel.remoteConfigAdmob.isNotEmpty()) {
            App.remoteViewModel.remoteConfigAdmob?.let { config ->
                config.first()?.let { firstConfig ->
                    firstConfig.config_banner?.let {
                        return it
                    }
                }
            }
        }
        return DataConfig.listKeyBanner()
    }

}
