/*
 * Runs the onboarding preview and subscription paywall. onCreate inflates the layout, asks the
 * view model to prepare the first intro video and preloads ads. It then builds a pager whose page
 * tags drive both the video and the title text. The Continue button walks the pages forward,
 * releasing the current player each time, and on the last page starts a subscription purchase with
 * this activity registered as the purchase callback. The close button's countdown timer and the
 * player are shared with onDestroy, which cancels the timer and releases the player.
 */
package com.priberio.snapkit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.databinding.ActivityPreviewBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.onViewPagerSelected
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.TermPrivacyFragment
import com.priberio.snapkit.ui.preview.PreviewSplashFragment
import com.priberio.snapkit.ui.viewmodel.PreviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class PreviewActivity : Hilt_PreviewActivity(), PurchaseCallback {
    private lateinit var binding: ActivityPreviewBinding
    private val previewViewModel by viewModels<PreviewViewModel>()
    private val cemAdManager by lazy { CemAdManager.getInstance(this) }
    /**
     * Held so onDestroy can cancel a running countdown; it stays null until setupViewInApp creates
     * one.
     */
    private var timer: CountDownTimer? = null

    /**
     * Tags for the two intro pages. The same strings go to setupExoPlayer and observerData to
     * choose the video and text. Any other tag, such as the empty one on the last page, means the
     * paywall.
     */
    companion object {
        const val PREVIEW_ONE = "PREVIEW_ONE"
        const val PREVIEW_TWO = "PREVIEW_TWO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //Track IAP screen impression
        ConstAnalytics.openAppShowIap(this)
        lifecycleScope.launch {
            PurchaseManager.getInstance()?.isRemovedAds(this@PreviewActivity)
        }
        // Prepares the first intro video before the pager exists.
        previewViewModel.setupExoPlayer(PREVIEW_ONE)
        loadInter()
        initViewPager()
    }

    /**
     * Chains the loads by placement key, so interstitials shown later by key, such as inter_splash
     * on close, can be ready when asked for.
     */
    private fun loadInter() {
        cemAdManager
            .loadInterstitial(this, "inter_splash")
            .loadInterstitial(this, "inter_back")
            .loadInterstitial(this, "inter_preview")
            .loadInterstitial(this, "inter_detail")
            .loadNativeCallback(this, "native_ads")
    }

    private fun initViewPager() {
        val viewPagerAdapter: ViewPagerAdapter = ViewPagerAdapter(this).apply {
            // Only the first launch, as recorded in DataSave, gets both intro pages. The flag is
            // set at once, so later launches skip them and show the paywall text directly. Either
            // way the pager ends with one paywall page, so it has three pages the first time and
            // one page later.
            if (!DataSave.isPreviewFirst) {
                addFragment(PreviewSplashFragment.newInstance(), PREVIEW_ONE)
                addFragment(PreviewSplashFragment.newInstance(), PREVIEW_TWO)
                DataSave.isPreviewFirst = true
            } else {
                setupViewInApp()
            }
            addFragment(PreviewSplashFragment.newInstance(), "")
        }
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps every page alive; there are at most three.
        binding.viewPager.offscreenPageLimit = viewPagerAdapter.itemCount
        // Swiping is off, so pages change only through the Continue button.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.onViewPagerSelected(viewPagerAdapter) {
            previewViewModel.setupExoPlayer(it)
            observerData(it)
        }
        binding.btnContinue.setSingleClick {
            // With three pages the last index is 2, so taps on pages 0 and 1 advance and a tap on
            // page 2 buys. With one page the first tap buys.
            if (binding.viewPager.currentItem == viewPagerAdapter.itemCount - 1) {
                // Track IAP "Continue" button click
                ConstAnalytics.openAppShowIapContinue(this@PreviewActivity)
                buyProductSubscription()
            } else {
                // The current player is released before moving on; the page-selected callback then
                // asks the view model for the next page's player.
                stopExoPlayer()
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
            }
        }
        binding.imvBack.setSingleClick {
            // Track IAP close (X) click
            ConstAnalytics.openAppShowIapClickX(this@PreviewActivity)
            // Navigation waits for the interstitial callback, so MainActivity opens only after the
            // ad flow ends.
            cemAdManager.showInterstitialCallback(this, "inter_splash", {
                startActivity(Intent(this, MainActivity::class.java))
                this.finish()
            })
        }
        binding.txtRestore.setSingleClick {
            restorePurchase()
        }
        binding.txtPrivacy.setSingleClick {
            val termPrivacyFragment = TermPrivacyFragment.newInstance(getString(R.string.privacy_policy))
            if (termPrivacyFragment.isAdded) {
                return@setSingleClick
            }
            termPrivacyFragment.show(this@PreviewActivity.supportFragmentManager, termPrivacyFragment.tag)
        }
        binding.txtTerm.setSingleClick {
            val termPrivacyFragment = TermPrivacyFragment.newInstance(getString(R.string.term_of_use))
            if (termPrivacyFragment.isAdded) {
                return@setSingleClick
            }
            termPrivacyFragment.show(this@PreviewActivity.supportFragmentManager, termPrivacyFragment.tag)
        }
    }

    private fun observerData(title: String) {
        // Maps a page tag to its headline and body text. Anything that is not one of the two intro
        // tags switches the screen to its paywall state.
        when (title == PREVIEW_ONE) {
            true -> {
                binding.title.text = getString(R.string.thousands_of_themes_and_icons)
                binding.content.text = getString(R.string.hot_and_trendy_themes_are_updated_weekly)
            }

            false -> {
                if (title == PREVIEW_TWO) {
                    binding.title.text = getString(R.string.customize_your_home_screen_preview)
                    binding.content.text = getString(R.string.make_your_phone_lock_good)
                } else {
                    setupViewInApp()
                }
            }
        }
    }

    /**
     * Puts the screen in paywall mode: it counts the impression, enlarges the title, shows the
     * policy links and locks the close button for three seconds.
     */
    private fun setupViewInApp() {
        AnalyticsManager.iapShow += 1
        binding.title.text = getString(R.string.my_theme_premium)
        binding.title.textSize = 26f
        binding.content.text = getString(R.string.three_days_free_trial)
        binding.groupPolicy.visible()
        binding.imvBack.isEnabled = false
        binding.imvBack.alpha = 0.2f
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so a tick with 2400 ms left shows 2.
                val secondsLeft = millisUntilFinished / 1000
                val text = String.format(getString(R.string.close_in), secondsLeft)
                binding.timer.text = text
            }

            // Once the countdown ends, hides the countdown text and re-enables the close button at
            // full opacity.
            override fun onFinish() {
                binding.timer.gone()
                binding.imvBack.isEnabled = true
                binding.imvBack.alpha = 1f
            }
        }
        timer?.start()
    }
// Buy Product
    private fun buyProductSubscription() {
        lifecycleScope.launch {
            // The purchase starts only when isRemovedAds returns false; a null manager or a true
            // result skips it. The callback is set before purchaseSub so the result reaches this
            // activity.
            val isSubscribed = PurchaseManager.getInstance()?.isRemovedAds(this@PreviewActivity) == false
            if (isSubscribed) {
                PurchaseManager.getInstance()?.setCallback(this@PreviewActivity)
                PurchaseManager.getInstance()?.purchaseSub(this@PreviewActivity, "com.aesthetic.iconpack.weekly")
            }
        }
    }
// Restore Purchase
    private fun restorePurchase() {
        lifecycleScope.launch {
            // Uses the same gate as buying and registers this activity as the callback before
            // asking for a restore.
            val isSubscribed = PurchaseManager.getInstance()?.isRemovedAds(this@PreviewActivity) == false
            if (isSubscribed) {
                PurchaseManager.getInstance()?.setCallback(this@PreviewActivity)
                PurchaseManager.getInstance()?.restorePurchases(this@PreviewActivity)
            }
        }
    }


    private fun stopExoPlayer() {
        previewViewModel.exoPlayer.value?.stop()
        previewViewModel.exoPlayer.value?.release()
        // Clearing the value makes later calls, such as the one in onDestroy, do nothing through
        // the safe calls.
        previewViewModel.exoPlayer.value = null
    }

    override fun onItemSuccess(productId: String, quantity: Int) {
    }

    override fun onPurchaseSuccess() {
        // Runs on the main dispatcher because it shows a toast and starts an activity.
        lifecycleScope.launch(Dispatchers.Main) {
            //Track buy premium success
            ConstAnalytics.openAppShowIapBuySuccess(this@PreviewActivity)
            Toast.makeText(this@PreviewActivity, getString(R.string.buy_premium_success), Toast.LENGTH_LONG).show()
            CemAdManager.getInstance(this@PreviewActivity).setIsVip(true)
            // The one-second pause lets the success toast show before the screen closes.
            delay(1000)
            startActivity(Intent(this@PreviewActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun onPurchaseFailed() {
        lifecycleScope.launch(Dispatchers.Main) {
            ConstAnalytics.openAppShowIapBuyFailed(this@PreviewActivity)
            toast(
                this@PreviewActivity,
                getString(R.string.buy_premium_fail),
                1500
            )
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the activity is
        // gone.
        timer?.cancel()
        stopExoPlayer()
        super.onDestroy()
    }
}
