/*
 * The outcome of showing a rewarded ad: either the earned reward or an error message.
 */
package com.norribex.admodule.inter;

import com.norribex.admodule.data.RewardAdItem;

public abstract class CemRewardListener {
    public abstract void onRewardAdded(RewardAdItem rewardAdItem);

    public abstract void onRewardFail(String error);
}
