/*
 * Shows a purchase offer dialog with a running countdown and logs analytics events tagged with the
 * tab name from its arguments. The buy button registers this dialog as the purchase manager's
 * callback and starts a subscription purchase. The manager reports back through onPurchaseSuccess
 * or onPurchaseFailed. The countdown timer writes text into a LiveData, which getData splits into
 * hours, minutes and seconds, and the timer is stopped when the view is destroyed.
 */
package com.priberio.snapkit.ui.purchase

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.constant.Const
import com.priberio.snapkit.databinding.LayoutDialogInappBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.ui.fragment.TermPrivacyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseDialogFragment : BaseDialogFragment<LayoutDialogInappBinding>(), PurchaseCallback {

    companion object {
        private const val TAB_NAME = "TAB_NAME"

        @JvmStatic
        fun newInstance(tabName: String) = PurchaseDialogFragment().apply {
            arguments = Bundle().apply { putString(TAB_NAME, tabName) }
        }
    }

    /**
     * Empty when the dialog was created without arguments, as happens when newInstance is not
     * used.
     */
    private val tabName: String by lazy { arguments?.getString(TAB_NAME) ?: "" }
    private val timeLiveData = MutableLiveData<String>()
    private var countDownTimer: CustomCountDownTimer? = null

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutDialogInappBinding =
        LayoutDialogInappBinding.inflate(layoutInflater)

    override fun initView() {
        ConstAnalytics.eventStateAllApp(requireContext(), ConstAnalytics.promo_show, tabName)
        binding.imvBack.setSingleClick {
            ConstAnalytics.eventStateAllApp(requireContext(), ConstAnalytics.promo_click_x, tabName)
            dismiss()
        }
        binding.btnBuyProduct.setSingleClick {
            ConstAnalytics.eventStateAllApp(requireContext(), ConstAnalytics.promo_click_buy, tabName)
            lifecycleScope.launch {
                // Proceeds only when the check returns false; a null manager instance or ads
                // already removed skips the purchase with no feedback.
                if (PurchaseManager.getInstance()?.isRemovedAds(requireActivity()) == false) {
                    // The callback must be set before purchaseSub so the results reach this
                    // dialog.
                    PurchaseManager.getInstance()?.setCallback(this@PurchaseDialogFragment)
                    PurchaseManager.getInstance()?.purchaseSub(requireActivity(), Const.PRODUCT_PURCHASE)
                }
            }
        }
        binding.txtPrivacy.setSingleClick {
            showDialogFragment(TermPrivacyFragment.newInstance(getString(R.string.privacy_policy)))
        }
        binding.txtTerm.setSingleClick {
            showDialogFragment(TermPrivacyFragment.newInstance(getString(R.string.term_of_use)))
        }
    }

    override fun getData() {
        timeLiveData.observe(viewLifecycleOwner) {
            // Expects exactly three space-separated parts, e.g. "23 59 07"; any other shape leaves
            // the previous text on screen.
            val parts = it.split(" ")
            if (parts.size == 3) {
                binding.tvHours.text = parts[0]
                binding.tvMinute.text = parts[1]
                binding.tvSeconds.text = parts[2]
            }
        }
        // init is called before start, which receives 24 * 60 * 60 = 86,400.
        countDownTimer = CustomCountDownTimer(timeLiveData).apply {
            init()
            start(24 * 60 * 60L)
        }
    }

    private fun showDialogFragment(fragment: TermPrivacyFragment) {
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun onPurchaseSuccess() {
        // Switches to the main thread for the toast and the dismiss. If the dialog is no longer
        // attached, activity?.let skips the event, the toast and the VIP flag, but dismiss still
        // runs.
        lifecycleScope.launch(Dispatchers.Main) {
            activity?.let {
                ConstAnalytics.eventStateAllApp(it, ConstAnalytics.promo_buy_success, tabName)
                Toast.makeText(it, getString(R.string.buy_premium_success), Toast.LENGTH_LONG).show()
                CemAdManager.getInstance(it).setIsVip(true)
            }
            dismiss()
        }
    }

    override fun onPurchaseFailed() {
        lifecycleScope.launch(Dispatchers.Main) {
            activity?.let {
                ConstAnalytics.eventStateAllApp(it, ConstAnalytics.promo_buy_failed, tabName)
                Toast.makeText(it, getString(R.string.buy_premium_fail), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onItemSuccess(productId: String, quantity: Int) {
    }

    override fun onDestroyView() {
        // Stops the timer together with the view that its LiveData observer is bound to.
        countDownTimer?.onDestroy()
        super.onDestroyView()
    }
}
