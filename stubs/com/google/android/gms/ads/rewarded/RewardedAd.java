// Stand-in for Google Mobile Ads' RewardedAd (the SDK is not served); the app only names the type.
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
    private RewardedAd() {
    }
}
