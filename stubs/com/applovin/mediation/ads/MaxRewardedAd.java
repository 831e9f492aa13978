// Stand-in for AppLovin MAX's MaxRewardedAd (the SDK is not served): one instance per ad unit;
// showing it plays no video and reports the reward.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullscreenAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    @Override
    protected void onShown() {
        // The reward is always 1 labelled "reward", while the AppLovin SDK reports the reward set
        // up for the ad unit.
        MaxReward reward = new MaxReward() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getLabel() {
                return "reward";
            }
        };
        handler.post(() -> {
            if (listener instanceof MaxRewardedAdListener) {
                MaxRewardedAdListener l = (MaxRewardedAdListener) listener;
                l.onRewardedVideoStarted(this);
                l.onRewardedVideoCompleted(this);
                l.onUserRewarded(this, reward);
            }
        });
    }
}
