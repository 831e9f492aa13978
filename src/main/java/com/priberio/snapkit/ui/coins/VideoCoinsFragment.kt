/*
 * Shows a dialog where the user watches a rewarded video to earn coins, adding a fixed bonus per
 * rewarded ad and then enforcing a short cooldown before the next one. initView gets the ad
 * manager, starts loading the "reward_ads" placement, then sets the button state through
 * handleTime and the labels through initViewText; getData wires the click handlers. A rewarded ad
 * runs onCallbackDismissAds, which updates the CoinsManager counters, pushes the total to the
 * activity-scoped WidgetViewModel, restarts the cooldown and reloads an ad if none is cached.
 * CoinsManager.timeWatchAds, an absolute end time in epoch milliseconds, is the state that
 * timeDelay, handleTime and the click handler all read.
 */
package com.priberio.snapkit.ui.coins

import com.priberio.mytools.base.BaseDialogFragment
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.RewardLoadCallback
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.databinding.LayoutWatchVideoAdsSuccessfulBinding
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class VideoCoinsFragment : Hilt_VideoCoinsFragment<LayoutWatchVideoAdsSuccessfulBinding>() {

    companion object {
        /**
         * Added to CoinsManager.coinsVideo for each rewarded ad and shown as the next total in
         * initViewText.
         */
        private const val COINS_VD_0 = 5   // coins gifted per video
        /**
         * Length of the cooldown after an ad, and also the upper bound of the waiting range
         * 0..TIME_DELAY.
         */
        private const val TIME_DELAY = 5000  // 5s milliss
        /**
         * Tick interval of the countdown and the divisor that turns milliseconds into minutes and
         * seconds.
         */
        private const val TIME_DIV = 1000L  //1s

        @JvmStatic
        fun newInstance(onCallbackDismissAds: (() -> Unit)? = null): VideoCoinsFragment {
            // The callback is kept only in a field, not in fragment arguments, so an instance the
            // system recreates with the no-arg constructor has it null.
            val fragment = VideoCoinsFragment()
            fragment.onCallbackDismissAds = onCallbackDismissAds
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so setCoinsNumber reaches anything else observing the same
     * model.
     */
    private val viewModel: WidgetViewModel by activityViewModels()

    /**
     * Invoked after a reward is granted and again in onDestroy.
     */
    private var onCallbackDismissAds: (() -> Unit)? = null
    private var cemAdManager: CemAdManager? = null
    private var countDownTimer: CountDownTimer? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun binding(container: ViewGroup?, attachToRoot: Boolean): LayoutWatchVideoAdsSuccessfulBinding {
        return LayoutWatchVideoAdsSuccessfulBinding.inflate(layoutInflater)
    }

    override fun initView() {
        activity?.let { activity ->
            cemAdManager = CemAdManager.getInstance(activity)
            // Loading starts as the view opens so an ad may already be cached when the user taps
            // the button.
            cemAdManager?.loadRewardByPlacementCallback(activity, placementId = "reward_ads")
        }

        handleTime()
        initViewText()
    }

    private fun initViewText() {
        val coinsVideo = CoinsManager.coinsVideo

        binding.txtCoinsGot.text = String.format(
            /* format = */ binding.root.context.getString(R.string.you_have_got_coins),
            /* ...args = */ coinsVideo
        )

        // Example: with coinsVideo at 10, the first label shows 10 and this one shows 15.
        binding.txtCoinsNext.text = String.format(
            /* format = */ binding.root.context.getString(R.string.watch_a_video_to_earn_coins),
            /* ...args = */ coinsVideo + COINS_VD_0
        )
    }

    override fun getData() {
        onCallback()
    }

    /**
     * Remaining cooldown in milliseconds. A stored 0 means no ad watched yet and yields 6000, just
     * past 0..5000, so the button counts as ready; once the stored end time has passed the result
     * is negative, also outside the range. Example: an end time 3000 ms away returns 3000, inside
     * the range, so it is still cooling down.
     */
    private fun timeDelay(): Long {
        return if (CoinsManager.timeWatchAds == 0L) (TIME_DELAY + 1000).toLong()
        else CoinsManager.timeWatchAds - System.currentTimeMillis()
    }

    private fun onCallback() {
        binding.imvBack.setSingleClick { dismiss() }

        binding.btnCheckIn.setSingleClick {
            activity?.let { activity ->
                if (timeDelay() in 0..TIME_DELAY.toLong()) {
                    activity.toast(activity.getString(R.string.video_no_ready))
                    return@setSingleClick
                }

                // An ad is shown only when one is already cached; otherwise a load starts and the
                // label switches to the loading text.
                if (cemAdManager?.isRewardLoaded("reward_ads") == true) {
                    cemAdManager?.showRewardByPlacementReload(
                        activity,
                        placementId = "reward_ads",
                        rewardListener = object : CemRewardListener() {
                            override fun onRewardAdded(item: RewardAdItem) {
                                // Coins are granted only from this reward event.
                                onCallbackDismissAds()
                            }

                            override fun onRewardFail(error: String) {
                                activity.toast(activity.getString(R.string.play_ads_reward_failed))
                            }
                        })
                } else {
                    activity.toast(activity.getString(R.string.please_load_ads_few_minutes))
                    binding.btnCheckIn.text = activity.getString(R.string.loading_ads)

                    // A successful load restores the watch label; a failure only toasts and leaves
                    // the loading label in place.
                    cemAdManager?.loadRewardByPlacementInterface(
                        activity,
                        placementId = "reward_ads",
                        callback = object : RewardLoadCallback {
                            override fun onLoaded(p0: CemRewardAd?) {
                                binding.btnCheckIn.text =
                                    activity.getString(R.string.watch_ads_videos)
                            }

                            override fun onLoadedFailed(p0: String?) {
                                activity.toast(activity.getString(R.string.loading_ads_failed))
                            }
                        })
                }
            }
        }
    }

    internal fun onCallbackDismissAds() {
        // The increment comes first so the view model, the cooldown and initViewText all see the
        // new total.
        CoinsManager.coinsVideo += COINS_VD_0

        val coinsVideo = CoinsManager.coinsVideo
        viewModel.setCoinsNumber(true, coinsVideo)

        // An absolute end time rather than a duration, so any later timeDelay call, even from a
        // new instance of this dialog, computes what is left.
        CoinsManager.timeWatchAds = System.currentTimeMillis() + TIME_DELAY

        onCallbackDismissAds?.invoke()

        //delay time
        handleTime()

        //reload
        activity?.let { activity ->
            if (cemAdManager?.isRewardLoaded("reward_ads") == false) {
                // Reloads only when no ad is cached.
                cemAdManager?.loadRewardByPlacementInterface(
                    activity,
                    placementId = "reward_ads",
                    callback = object : RewardLoadCallback {
                        override fun onLoaded(p0: CemRewardAd?) {
                            // The label changes only once the cooldown is over, because during it
                            // the countdown timer owns the button text.
                            if (timeDelay() !in 0..TIME_DELAY.toLong()) {
                                binding.btnCheckIn.text =
                                    activity.getString(R.string.watch_ads_videos)
                            }
                        }

                        override fun onLoadedFailed(p0: String?) {
                            // The failure toast appears only if there is still no cached ad when
                            // the failure arrives.
                            if (cemAdManager?.isRewardLoaded("reward_ads") == false) {
                                activity.toast(activity.getString(R.string.loading_ads_failed))
                            }
                        }
                    })
            }
        }

        // Refreshes both labels to the new total.
        initViewText()
    }

    private fun handleTime() {
        // Inside the range the button is disabled and counts down; outside it the button is
        // enabled straight away.
        if (timeDelay() in 0..TIME_DELAY.toLong()) {
            binding.btnCheckIn.isEnabled = false

            // The timer is rebuilt on each call, so start() runs for the delay remaining now.
            countDownTimer?.cancel()
            countDownTimer = null
            if (countDownTimer == null) {
                // timeDelay is read again here, so the timer runs only for the time still left.
                countDownTimer = object : CountDownTimer(timeDelay(), TIME_DIV) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 4500 ms left gives 0 minutes and 4 seconds.
                        val minutes = millisUntilFinished / (60 * TIME_DIV)
                        val seconds = (millisUntilFinished % (60 * TIME_DIV)) / TIME_DIV
                        activity?.let { activity ->
                            binding.btnCheckIn.text = String.format(
                                activity.getString(R.string.waiting_for),
                                minutes,
                                seconds
                            )
                        }
                    }

                    override fun onFinish() {
                        binding.btnCheckIn.isEnabled = true

                        activity?.let { activity ->
                            if (cemAdManager?.isRewardLoaded("reward_ads") == true) {
                                binding.btnCheckIn.text =
                                    activity.getString(R.string.watch_ads_videos)
                            } else {
                                binding.btnCheckIn.text = activity.getString(R.string.loading_ads)
                            }
                        }
                    }
                }
            }

            countDownTimer?.start()
        } else {
            binding.btnCheckIn.isEnabled = true

            activity?.let { activity ->
                binding.btnCheckIn.text = activity.getString(R.string.watch_ads_videos)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the dialog is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null

        // The dismiss callback also runs here, so the host is notified on destruction whether or
        // not a reward was earned.
        onCallbackDismissAds?.invoke()
    }

}
