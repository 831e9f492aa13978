package com.norribex.admodule.data

/**
 * The amount and type of a reward a user earned from a rewarded ad.
 */
data class RewardAdItem(val amount: Int, val type: String)
