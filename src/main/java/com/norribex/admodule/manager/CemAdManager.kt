/*
 * Loads, caches and shows AdMob interstitial, rewarded, banner and native ads by placement name.
 * Each name resolves to an ad unit id through a placement table that fetchConfig parses from
 * remote or bundled JSON; until that table is filled, load calls report failure or hide their
 * views. Loaded full-screen ads are cached per placement, and concurrent loads share one request
 * by queueing their callbacks. isShowingFullScreen keeps a second full-screen ad from opening
 * while one is up, and CemAppOpenManager reads it too. VIP status blocks every ad type here except
 * rewarded ads.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.inter.RewardLoadCallback
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.priberio.mytools.nativeAd.NativeManager
import com.priberio.mytools.tools.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import java.util.WeakHashMap

class CemAdManager private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: CemAdManager? = null

        /**
         * Double-checked locking on the volatile instance. Only the application context is kept,
         * so the singleton holds no Activity.
         */
        fun getInstance(context: Context): CemAdManager =
            instance ?: synchronized(this) {
                instance ?: CemAdManager(context.applicationContext).also { instance = it }
            }
    }

    /**
     * One placement entry: the ad unit id and an optional position string that getPosition reads
     * back.
     */
    private class AdPlacement(val id: String, val position: String?)

    private val placements = mutableMapOf<String, AdPlacement>()
    private val interstitials = mutableMapOf<String, CemInterstitialAd>()
    /**
     * Callbacks waiting on an interstitial load in flight. A key being present means a load for
     * that placement is running.
     */
    private val interstitialLoading = mutableMapOf<String, MutableList<InterstitialLoadCallback>>()
    private val rewards = mutableMapOf<String, CemRewardAd>()
    private val rewardLoading = mutableMapOf<String, MutableList<RewardLoadCallback>>()
    private val natives = mutableMapOf<String, NativeAd>()
    /**
     * Placements with a native load in flight. A second request for one of them gets null instead
     * of starting a duplicate load.
     */
    private val nativeLoading = mutableSetOf<String>()
    /**
     * Natives handed out by loadAndShowNativeByPlacement, keyed by caller tag, so a newer ad for
     * the same tag destroys the older one.
     */
    private val shownNatives = mutableMapOf<String, NativeAd>()
    /**
     * The native shown in each container by showNative. Weak keys let a container that is no
     * longer referenced drop its entry.
     */
    private val containerNatives = WeakHashMap<ViewGroup, NativeAd>()
    /**
     * Banners stored under a caller key, so removeBannerLoaded or a replacement banner can detach
     * and destroy them.
     */
    private val banners = mutableMapOf<String, AdView>()

    /**
     * True while an interstitial or rewarded ad is on screen; cleared in their dismiss and
     * show-failure callbacks.
     */
    var isShowingFullScreen = false
        private set

    /**
     * Looked up on every access; ConfigManager is itself a singleton.
     */
    private val configManager: ConfigManager
        get() = ConfigManager.getInstance(context)

    val isVip: Boolean
        get() = configManager.isVip()

    val isVipAllApp: Boolean
        get() = configManager.isVipAllApp()

    fun setIsVip(vip: Boolean) {
        configManager.setVip(vip)
    }

    fun initMMKV(): ConfigManager = configManager.initMMKV()

    /**
     * Reads the remote string even after a failed fetch, since the error is only logged. A null or
     * blank remote value falls back to the bundled asset. The flow emits true only when the JSON
     * parses into at least one placement.
     */
    fun fetchConfig(remoteKey: String, jsonFile: String): Flow<Boolean> = flow {
        val remoteConfig = RemoteConfigImpl()
        try {
            remoteConfig.fetchConfig()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val remoteJson = remoteConfig.getString(remoteKey)
        val json = if (remoteJson.isNullOrBlank()) readAsset(jsonFile) else remoteJson
        emit(json != null && parseConfig(json))
    }.flowOn(Dispatchers.IO)

    /**
     * Returns null for a missing or unreadable asset, which makes fetchConfig emit false.
     */
    private fun readAsset(fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }

    private fun parseConfig(json: String): Boolean = try {
        val root = JSONObject(json)
        val parsed = mutableMapOf<String, AdPlacement>()
        // Each top-level key is a placement name. An object value needs "id" and may have
        // "position", where an empty string becomes null. Any other value is read directly as the
        // unit id. Example: {"inter":"u1","banner":{"id":"u2","position":"top"}} maps "inter" to
        // u1, and "banner" to u2 with position top.
        root.keys().forEach { key ->
            val item = root.optJSONObject(key)
            if (item != null) {
                // A missing id throws and fails the whole parse. The previous table stays
                // untouched, because it is replaced only after the loop finishes.
                parsed[key] = AdPlacement(item.getString("id"), item.optString("position").ifEmpty { null })
            } else {
                parsed[key] = AdPlacement(root.getString(key), null)
            }
        }
        // The table is swapped under the lock, so adUnitOf never sees a half-filled map.
        synchronized(placements) {
            placements.clear()
            placements.putAll(parsed)
        }
        // An empty JSON object returns false, but it has still cleared the old placements.
        parsed.isNotEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    private fun adUnitOf(placement: String): String? = synchronized(placements) { placements[placement]?.id }

    /**
     * Requests are made only for non-VIP users who have a network connection.
     */
    private fun canRequest(): Boolean = !isVip && NetworkUtils.isNetworkConnected(context)

    fun registerProcessLifecycle(): CemAdManager {
        CemAppOpenManager.getInstance(context).registerProcessLifecycle()
        return this
    }

    /**
     * Does nothing for an unknown placement or when requests are blocked; returns this so calls
     * can be chained.
     */
    fun fetchOpenAds(placement: String): CemAdManager {
        val unitId = adUnitOf(placement)
        if (unitId != null && canRequest()) CemAppOpenManager.getInstance(context).fetchAd(unitId)
        return this
    }

    fun loadInterstitial(activity: Activity, placement: String, callback: InterstitialLoadCallback? = null): CemAdManager {
        val loaded = interstitials[placement]
        val unitId = adUnitOf(placement)
        // The order of these checks matters. A cached ad is returned even if the user has since
        // become VIP or gone offline. Only after that are the unit id and request rules checked,
        // and a load already running just queues the callback. A null callback allows preloading.
        when {
            loaded != null -> callback?.onAdLoaded(loaded)
            unitId == null || !canRequest() -> callback?.onAdFailedToLoaded("No ad for $placement")
            interstitialLoading.containsKey(placement) -> callback?.let { interstitialLoading[placement]?.add(it) }
            else -> {
                // The key is stored before the load starts, so calls made before the SDK answers
                // join this list.
                interstitialLoading[placement] = listOfNotNull(callback).toMutableList()
                InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        val ad = CemInterstitialAd(placement, interstitialAd)
                        // The ad is cached before callbacks run, so a callback that calls
                        // showInterstitial finds it.
                        interstitials[placement] = ad
                        interstitialLoading.remove(placement)?.forEach { it.onAdLoaded(ad) }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // A failure caches nothing, so the next load call starts a fresh request.
                        interstitialLoading.remove(placement)?.forEach { it.onAdFailedToLoaded(loadAdError.message) }
                    }
                })
            }
        }
        return this
    }

    /**
     * Runs actionCallback after the ad closes, or immediately if no ad is shown. The Reload
     * variant below also starts loading the next ad.
     */
    fun showInterstitialCallback(activity: Activity?, idInter: String, actionCallback: () -> Unit) {
        showInterstitial(activity, idInter, false, actionCallback)
    }

    fun showInterstitialReloadCallback(activity: Activity?, idInter: String, actionCallback: () -> Unit) {
        showInterstitial(activity, idInter, true, actionCallback)
    }

    private fun showInterstitial(activity: Activity?, placement: String, reload: Boolean, actionCallback: () -> Unit) {
        val ad = interstitials[placement]
        // With no activity, no cached ad, a VIP user or another full-screen ad already up, the
        // action runs immediately.
        if (activity == null || ad == null || isVip || isShowingFullScreen) {
            actionCallback()
            if (activity != null && reload) loadInterstitial(activity, placement)
            return
        }
        // The ad is removed before showing, so each loaded ad is shown once at most.
        interstitials.remove(placement)
        isShowingFullScreen = true
        // The action runs on dismiss or on show failure, so the caller continues even when the ad
        // cannot be displayed.
        ad.show(activity, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowingFullScreen = false
                actionCallback()
                if (reload) loadInterstitial(activity, placement)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingFullScreen = false
                actionCallback()
                if (reload) loadInterstitial(activity, placement)
            }
        })
    }

    /**
     * True only while a loaded ad is cached; showing the ad removes it.
     */
    fun isRewardLoaded(placement: String): Boolean = rewards[placement] != null

    fun loadRewardByPlacementCallback(activity: Activity, placementId: String): CemAdManager =
        loadRewardByPlacementInterface(activity, placementId, null)

    fun loadRewardByPlacementInterface(activity: Activity, placementId: String, callback: RewardLoadCallback?): CemAdManager {
        val loaded = rewards[placementId]
        val unitId = adUnitOf(placementId)
        when {
            loaded != null -> callback?.onLoaded(loaded)
            // VIP status does not block rewarded loads; only a missing unit id or no network does.
            unitId == null || !NetworkUtils.isNetworkConnected(context) -> callback?.onLoadedFailed("No ad for $placementId")
            rewardLoading.containsKey(placementId) -> callback?.let { rewardLoading[placementId]?.add(it) }
            else -> {
                rewardLoading[placementId] = listOfNotNull(callback).toMutableList()
                RewardedAd.load(activity, unitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        val ad = CemRewardAd(placementId, rewardedAd)
                        rewards[placementId] = ad
                        rewardLoading.remove(placementId)?.forEach { it.onLoaded(ad) }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        rewardLoading.remove(placementId)?.forEach { it.onLoadedFailed(loadAdError.message) }
                    }
                })
            }
        }
        return this
    }

    fun showRewardByPlacementReload(activity: Activity, placementId: String, rewardListener: CemRewardListener) {
        // The ad is taken out of the cache before any check. Every failure path starts a reload so
        // that a later call can find an ad.
        val ad = rewards.remove(placementId)
        if (ad == null || isShowingFullScreen) {
            rewardListener.onRewardFail("Reward ad $placementId is not loaded")
            loadRewardByPlacementCallback(activity, placementId)
            return
        }
        // earned is set by the reward listener during the show and read on dismiss. Closing the ad
        // before the reward arrives reports "Reward ad closed early".
        var earned: RewardAdItem? = null
        isShowingFullScreen = true
        ad.show(activity, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowingFullScreen = false
                val item = earned
                if (item != null) rewardListener.onRewardAdded(item) else rewardListener.onRewardFail("Reward ad closed early")
                loadRewardByPlacementCallback(activity, placementId)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingFullScreen = false
                rewardListener.onRewardFail(adError.message)
                loadRewardByPlacementCallback(activity, placementId)
            }
        }, object : OnUserEarnedRewardListener {
            override fun onUserEarnedReward(rewardItem: RewardItem) {
                earned = RewardAdItem(rewardItem.amount, rewardItem.type)
            }
        })
    }

    /**
     * Null when the placement is unknown or its entry had no position.
     */
    fun getPosition(activity: Activity, placement: String): String? =
        synchronized(placements) { placements[placement]?.position }

    fun loadBannerAndShowByActivity(
        activity: Activity,
        flContainer: ViewGroup,
        idBanner: String,
        position: String? = null,
        onAdLoaded: (() -> Unit)? = null,
        key: String? = null
    ) {
        val unitId = adUnitOf(idBanner)
        // With no unit id, or with requests blocked, the container is hidden and no AdView is
        // created.
        if (unitId == null || !canRequest()) {
            flContainer.visibility = View.GONE
            return
        }
        // A new AdView is built on every call, and it joins the container only after it has
        // loaded.
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = unitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Walking backwards means removing a child does not shift the indices still to be
                // visited. Every banner AdView already in the container is dropped.
                for (i in flContainer.childCount - 1 downTo 0) {
                    if (flContainer.getChildAt(i) is AdView) flContainer.removeViewAt(i)
                }
                (adView.parent as? ViewGroup)?.removeView(adView)
                if (flContainer is FrameLayout) {
                    // Any position other than "top", null included, docks the banner at the
                    // bottom. The gravity applies only inside a FrameLayout.
                    val gravity = if (position == "top") Gravity.TOP else Gravity.BOTTOM
                    flContainer.addView(adView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity or Gravity.CENTER_HORIZONTAL
                    ))
                } else {
                    flContainer.addView(adView)
                }
                flContainer.visibility = View.VISIBLE
                onAdLoaded?.invoke()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                flContainer.visibility = View.GONE
            }
        }
        // With a key, the new view replaces any banner stored under that key. The old banner is
        // detached and destroyed before this load begins.
        key?.let { banners.put(it, adView)?.let { old -> (old.parent as? ViewGroup)?.removeView(old); old.destroy() } }
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * A banner with the default bottom position, stored under placeName when one is given.
     */
    fun loadBannerShowNoCollapsible(activity: Activity, linearLayout: ViewGroup, adName: String, placeName: String? = null) {
        loadBannerAndShowByActivity(activity, linearLayout, adName, null, null, placeName)
    }

    fun removeBannerLoaded(key: String) {
        banners.remove(key)?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
    }

    fun loadNativeCallback(activity: Context, placement: String): CemAdManager {
        loadNative(activity, placement, null)
        return this
    }

    private fun loadNative(activity: Context, placement: String, onLoaded: ((NativeAd?) -> Unit)?) {
        val unitId = adUnitOf(placement)
        // A load already running for the placement answers null instead of waiting for that load.
        if (unitId == null || !canRequest() || placement in nativeLoading) {
            onLoaded?.invoke(null)
            return
        }
        // A cached native is handed to the handler and removed from the cache. With no handler,
        // the safe call skips evaluating remove, so the cached ad stays.
        if (natives[placement] != null) {
            onLoaded?.invoke(natives.remove(placement))
            return
        }
        nativeLoading.add(placement)
        AdLoader.Builder(activity, unitId)
            .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    nativeLoading.remove(placement)
                    // With a handler, the ad goes straight to it; without one, the ad is cached
                    // for showNative.
                    if (onLoaded != null) onLoaded(nativeAd) else natives[placement] = nativeAd
                }
            })
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    nativeLoading.remove(placement)
                    onLoaded?.invoke(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows only a native that loadNativeCallback preloaded. An empty cache hides the container
     * instead of loading.
     */
    fun showNative(placement: String, container: ViewGroup) {
        val nativeAd = natives.remove(placement)
        if (nativeAd == null || isVip) {
            container.visibility = View.GONE
            return
        }
        container.removeAllViews()
        // Destroys the ad this container showed before, so each container keeps one live native.
        containerNatives.put(container, nativeAd)?.destroy()
        container.addView(NativeManager.showNative(container.context, nativeAd))
        container.visibility = View.VISIBLE
        // Preloads the next native for this placement using the application context.
        loadNativeCallback(context, placement)
    }

    /**
     * Loads a fresh native for this view unless one is cached. A failed load or a finishing
     * activity hides the view and destroys any ad that was received.
     */
    fun loadAndShowNativeByPlacement(activity: Activity, nativeView: CustomNativeView, placement: String, tag: String) {
        if (!canRequest()) {
            nativeView.visibility = View.GONE
            return
        }
        loadNative(activity, placement) { nativeAd ->
            if (nativeAd == null || activity.isFinishing) {
                nativeAd?.destroy()
                nativeView.visibility = View.GONE
            } else {
                // The ad is stored by tag so removeNativeLoaded can destroy it later; an earlier
                // ad under the same tag is destroyed now.
                shownNatives.put(tag, nativeAd)?.destroy()
                nativeView.showNativeAd(nativeAd)
            }
        }
    }

    fun removeNativeLoaded(tag: String) {
        shownNatives.remove(tag)?.destroy()
    }
}
