package com.norribex.admodule.inter;

/**
 * The result of an interstitial load: the loaded ad or an error message.
 */
public interface InterstitialLoadCallback {
    void onAdLoaded(CemInterstitialAd cemInterstitialAd);

    void onAdFailedToLoaded(String error);
}
