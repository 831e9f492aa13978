/*
 * Shows a subscription offer screen. Its buttons start a weekly subscription, restore earlier
 * purchases, open the privacy or terms text in a dialog fragment, or skip to HomeActivity after an
 * interstitial ad. The activity registers itself as the PurchaseCallback before each purchase or
 * restore, so the outcome comes back through onPurchaseSuccess or onPurchaseFailed. Only success
 * leaves for the home screen. Analytics events are logged when the screen opens, on each button
 * and on each outcome.
 */
package com.priberio.snapkit.newui.activity.preview

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.setMaxSizeFullScreen
import com.priberio.snapkit.databinding.ActivityPreviewBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.newui.activity.home.HomeActivity
import com.priberio.snapkit.ui.fragment.TermPrivacyFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class PreviewActivity : Hilt_PreviewActivity(), PurchaseCallback {

    companion object {
        const val PREVIEW_ONE = "PREVIEW_ONE"
        const val PREVIEW_TWO = "PREVIEW_TWO"
    }

    private lateinit var binding: ActivityPreviewBinding
    /**
     * Created on first use, so the ad manager is only fetched when the back button is tapped.
     */
    private val cemAdManager: CemAdManager by lazy {
        CemAdManager.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setMaxSizeFullScreen(binding)
        ConstAnalytics.openAppShowIap(this)

        lifecycleScope.launch {
            // The returned value is ignored here; buyProductSubscription and restorePurchase check
            // it again before acting.
            PurchaseManager.getInstance()?.isRemovedAds(this@PreviewActivity)
        }
        initViewPager()
    }

    private fun initViewPager() {
        binding.btnContinue.setSingleClick {
            ConstAnalytics.openAppShowIapContinue(this)
            buyProductSubscription()
        }
        binding.imvBack.setSingleClick {
            ConstAnalytics.openAppShowIapClickX(this)
            // The lambda runs when the ad manager invokes it for the "inter_splash" key, and only
            // then is HomeActivity opened and this screen finished.
            cemAdManager.showInterstitialCallback(
                this, "inter_splash"
            ) {
                startActivity(Intent(this@PreviewActivity, HomeActivity::class.java))
                finish()
            };

        }
        binding.txtRestore.setSingleClick {
            restorePurchase()
        }
        binding.txtPrivacy.setSingleClick {
            val fragment =
                getString(R.string.privacy_policy)?.let {
                    TermPrivacyFragment.newInstance(
                        it
                    )
                }
            if (fragment!!.isAdded) {
                return@setSingleClick
            }
            fragment.show(supportFragmentManager, fragment.tag)
        }
        binding.txtTerm.setSingleClick {
            val fragment =
                getString(R.string.term_of_use)?.let {
                    TermPrivacyFragment.newInstance(
                        it
                    )
                }
            if (fragment!!.isAdded) {
                return@setSingleClick
            }
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    private fun buyProductSubscription() {
        lifecycleScope.launch {
            // A missing PurchaseManager yields null, which is not false. So the purchase is
            // skipped both when ads are already removed and when no manager exists.
            if (PurchaseManager.getInstance()?.isRemovedAds(this@PreviewActivity) == false) {
                PurchaseManager.getInstance()?.setCallback(this@PreviewActivity)
                PurchaseManager.getInstance()
                    ?.purchaseSub(
                        this@PreviewActivity,
                        "com.aesthetic.iconpack.weekly"
                    )
            }
        }
    }

    private fun restorePurchase() {
        lifecycleScope.launch {
            // Same guard as in buyProductSubscription: restoring runs only when isRemovedAds
            // returns false.
            if (PurchaseManager.getInstance()?.isRemovedAds(this@PreviewActivity) == false) {
                PurchaseManager.getInstance()?.setCallback(this@PreviewActivity)
                PurchaseManager.getInstance()?.restorePurchases(this@PreviewActivity)
            }
        }
    }

    override fun onPurchaseSuccess() {
        // Dispatchers.Main keeps the toast and navigation on the UI thread, whatever thread
        // reports the result.
        lifecycleScope.launch(Dispatchers.Main) {
            ConstAnalytics.openAppShowIapBuySuccess(this@PreviewActivity)
            Toast.makeText(
                this@PreviewActivity,
                getString(R.string.buy_premium_success),
                Toast.LENGTH_LONG
            ).show()
            CemAdManager.getInstance(this@PreviewActivity).setIsVip(true)
            // The one-second pause leaves the success toast on screen briefly before HomeActivity
            // opens and this activity finishes.
            delay(1000)
            startActivity(Intent(this@PreviewActivity, HomeActivity::class.java))
            finish()
        }
    }

    override fun onPurchaseFailed() {
        lifecycleScope.launch(Dispatchers.Main) {
            ConstAnalytics.openAppShowIapBuyFailed(this@PreviewActivity)
            // Unlike success, a failure keeps the user on this screen, where they can try again or
            // go back.
            toast(this@PreviewActivity, getString(R.string.buy_premium_fail), 1500)
        }
    }

    override fun onItemSuccess(productId: String, quantity: Int) {

    }

}
