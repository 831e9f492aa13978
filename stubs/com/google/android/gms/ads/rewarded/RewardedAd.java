// Stand-in for Google Mobile Ads' RewardedAd (the SDK is not served): loads at once; show reports
// shown, the reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * All posts share one main-looper handler, which keeps show's steps in order; the reward is always
 * amount 1 of type "reward", and a null callback or listener skips its step.
 */
public class RewardedAd {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        HANDLER.post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        HANDLER.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        HANDLER.post(() -> {
            if (listener != null) listener.onUserEarnedReward(new RewardItem(1, "reward"));
        });
        HANDLER.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
