/*
 * Works out the user's country from telephony data or a saved code, and uses that result to choose
 * which rewarded-ad source counts as loaded; loading itself always goes through RewardedAdUtils.
 */
package com.priberio.snapkit.extensions.ads

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager

import com.norribex.admodule.manager.CemAdManager
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.interstitial.RewardedAdUtils

import java.util.Locale

object CountryUtils {
    private fun getUserCountry(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            // Only a two-letter value is accepted as a country code, then lowercased, e.g. "RU"
            // becomes "ru"; on CDMA phones the network code is not tried.
            if (simCountry.length == 2) { // SIM country code is available
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = tm.networkCountryIso
                if (networkCountry.length == 2) { // network country code is available
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        // Reached on any exception, or when neither code has two letters.
        return null
    }

    fun getRuOrUA(context: Context): Boolean {
        val userCountry = getUserCountry(context)
        // True if either source gives "ru"; a null device country simply falls through to the
        // saved DataSave.codeCountry.
        return userCountry == "ru" || DataSave.codeCountry.lowercase(Locale.US) == "ru"
    }

    fun loadAdsFull(activity: Activity, onLoaded: (() -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        RewardedAdUtils.load(activity, onLoaded, onFailed)
    }

    fun checkAdsNotNull(activity: Activity): Boolean {
        // Readiness is checked on the ad source that matches the country result.
        return if (getRuOrUA(activity)) {
            RewardedAdUtils.rewardedAd != null
        } else {
            CemAdManager.getInstance(activity).isRewardLoaded("reward_ads")
        }

    }
}
