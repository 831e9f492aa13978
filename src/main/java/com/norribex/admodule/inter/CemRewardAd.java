/*
 * Pairs a loaded AdMob rewarded ad with the placement name it was loaded for, so CemAdManager can
 * cache it per placement and show it once.
 */
package com.norribex.admodule.inter;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class CemRewardAd {
    private final String placement;
    private final RewardedAd rewardedAd;

    public CemRewardAd(String placement, RewardedAd rewardedAd) {
        this.placement = placement;
        this.rewardedAd = rewardedAd;
    }

    public String getPlacement() {
        return placement;
    }

    public void show(Activity activity, FullScreenContentCallback callback, OnUserEarnedRewardListener listener) {
        // The callback is set before show so it receives dismiss and show-failure events.
        rewardedAd.setFullScreenContentCallback(callback);
        // The listener receives the earned reward, separately from the full-screen events.
        rewardedAd.show(activity, listener);
    }
}
