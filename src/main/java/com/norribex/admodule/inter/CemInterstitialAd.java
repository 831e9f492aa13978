/*
 * Pairs a loaded AdMob interstitial with the placement name it was loaded for, so CemAdManager can
 * cache it per placement and show it once.
 */
package com.norribex.admodule.inter;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class CemInterstitialAd {
    private final String placement;
    private final InterstitialAd interstitialAd;

    public CemInterstitialAd(String placement, InterstitialAd interstitialAd) {
        this.placement = placement;
        this.interstitialAd = interstitialAd;
    }

    public String getPlacement() {
        return placement;
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        // The callback is set before show so that dismiss and show-failure events reach it.
        interstitialAd.setFullScreenContentCallback(callback);
        interstitialAd.show(activity);
    }
}
