/*
 * Offers the user a rewarded video ad in exchange for coins. On setup it checks whether the
 * "reward_ads" placement is already loaded. If it is not, the watch button stays disabled and a
 * loading label shows until the load callback enables the button. Pressing the button shows the
 * ad, and only a granted reward runs the callback given to newInstance and closes the dialog. The
 * ad manager is assigned in initView and read by the click handler, so without an activity the
 * button does nothing.
 */
package com.priberio.snapkit.ui.coins

import android.view.View
import android.view.ViewGroup
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.inter.CemRewardAd
import com.norribex.admodule.inter.CemRewardListener
import com.norribex.admodule.inter.RewardLoadCallback
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.databinding.LayoutAcceptLoadingBinding
import com.priberio.snapkit.extensions.toast

class VideoAcceptFragment : BaseDialogFragment<LayoutAcceptLoadingBinding>() {

    private var cemAdManager: CemAdManager? = null
    /**
     * Set only through newInstance and invoked only after a reward is granted, just before the
     * dialog closes.
     */
    private var onCallbackDismissAds: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.TransparentBackground

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean
    ): LayoutAcceptLoadingBinding {
        return LayoutAcceptLoadingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        activity?.let { activity ->
            cemAdManager = CemAdManager.getInstance(activity)
            cemAdManager?.let {
                // The same "reward_ads" placement key is used for loading and showing, so the two
                // must stay in step.
                val rewardIsLoaded = it.isRewardLoaded("reward_ads")
                binding.btnWatch.isEnabled = rewardIsLoaded
                binding.txtLoading.visibility = if (rewardIsLoaded) View.GONE else View.VISIBLE
                if (!rewardIsLoaded) {
                    activity.toast(activity.getString(R.string.please_load_ads_few_minutes))
                    // Start loading the reward ad and enable the watch button once it is ready
                    cemAdManager?.loadRewardByPlacementInterface(activity, "reward_ads", object : RewardLoadCallback {
                        override fun onLoaded(rewardAds: CemRewardAd?) {
                            binding.txtLoading.gone()
                            binding.btnWatch.isEnabled = true
                            binding.btnWatch.text = activity.getString(R.string.watch_ads_videos)
                        }

                        // On failure the button stays disabled and the loading label stays
                        // visible, so closing the dialog is the only remaining action.
                        override fun onLoadedFailed(error: String?) {
                            activity.toast(activity.getString(R.string.loading_ads_failed))
                        }
                    })
                }
            }
            // The resource string is used as a format pattern filled with the coin amount. It is
            // set only when an activity is present.
            binding.txtVideo.text = binding.root.context.getString(R.string.watch_a_video_to_earn_coins).format(CoinsManager.getCoinsVideo())
        }

        binding.imvBack.setSingleClick { dismiss() }
        binding.btnWatch.setSingleClick {
            activity?.let { activity ->
                cemAdManager?.showRewardByPlacementReload(activity, "reward_ads", object : CemRewardListener() {
                    override fun onRewardAdded(item: RewardAdItem?) {
                        onCallbackDismissAds?.invoke()
                        dismiss()
                    }

                    // A failed show leaves the dialog open so the user can press the button again.
                    override fun onRewardFail(error: String?) {
                        activity.toast(activity.getString(R.string.loading_ads_failed))
                    }
                })
            }
        }
    }

    /**
     * Left empty because all setup happens in initView.
     */
    override fun getData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(onCallbackDismissAds: (() -> Unit)? = null): VideoAcceptFragment {
            val dialog = VideoAcceptFragment()
            dialog.onCallbackDismissAds = onCallbackDismissAds
            return dialog
        }
    }
}
