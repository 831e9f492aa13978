package com.norribex.admodule.inter;

/**
 * The result of a rewarded ad load: the loaded ad or an error message.
 */
public interface RewardLoadCallback {
    void onLoaded(CemRewardAd rewardAds);

    void onLoadedFailed(String error);
}
