/*
 * Runs a subscription paywall with three plans. It is opened through one of four launchers, each
 * of which puts a SOURCE tag in the intent. The chosen plan lives in productId, which only
 * selectPlan changes, and selectPlan also moves the selection highlight. Buying and restoring
 * register this activity as the purchase manager's callback, and results return through
 * onPurchaseSuccess or onPurchaseFailed. logEvent records each step: shown, cancelled, buy tapped,
 * success and failure. It picks the event family from SOURCE and takes the parameters from the
 * other extras.
 */
package com.priberio.snapkit.ui.purchase

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityPurchaseSubBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.ui.fragment.TermPrivacyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseSubActivity : BaseActivity<ActivityPurchaseSubBinding>(), PurchaseCallback {

    companion object {
        /**
         * The three plan ids are also the product ids passed to purchaseSub and getPrice.
         */
        const val WEEKLY = "com.aesthetic.iconpack.weekly"
        const val MONTHLY = "com.aesthetic.iconpack.monthly"
        const val YEARLY = "com.aesthetic.iconpack.yearly"
        private const val SOURCE = "source"
        private const val TAB_NAME = "tab_name"
        private const val ICON_NAME = "icon_name"
        private const val ITEM = "item"
        private const val ITEM_ID = "item_id"

        @JvmStatic
        fun newLaunch(activity: Activity, tabName: String?, iconName: String?, currentTheme: ChildContent?) {
            activity.startActivity(Intent(activity, PurchaseSubActivity::class.java).apply {
                putExtra(SOURCE, if (iconName != null) "icon" else "theme")
                putExtra(TAB_NAME, tabName)
                putExtra(ICON_NAME, iconName)
                putExtra(ITEM, Gson().toJson(currentTheme))
            })
        }

        @JvmStatic
        fun newLaunchBySettings(activity: Activity, tabName: String) {
            activity.startActivity(Intent(activity, PurchaseSubActivity::class.java).apply {
                putExtra(SOURCE, "settings")
                putExtra(TAB_NAME, tabName)
            })
        }

        @JvmStatic
        fun newLaunchByWallpaper(activity: Activity, tabName: String?, wallpaperId: String?) {
            // Wallpaper and widget launches store their id under ITEM_ID, which is read back as
            // itemId.
            activity.startActivity(Intent(activity, PurchaseSubActivity::class.java).apply {
                putExtra(SOURCE, "wallpaper")
                putExtra(TAB_NAME, tabName)
                putExtra(ITEM_ID, wallpaperId)
            })
        }

        @JvmStatic
        fun newLaunchByWidget(activity: Activity, buttonName: String?, widgetId: String) {
            activity.startActivity(Intent(activity, PurchaseSubActivity::class.java).apply {
                putExtra(SOURCE, "widget")
                putExtra(TAB_NAME, buttonName)
                putExtra(ITEM_ID, widgetId)
            })
        }
    }

    /**
     * A missing SOURCE defaults to "settings", which lands in logEvent's fallback branch.
     */
    private val source by lazy { intent.getStringExtra(SOURCE) ?: "settings" }
    private val tabName by lazy { intent.getStringExtra(TAB_NAME) ?: "" }
    private val itemId by lazy { intent.getStringExtra(ITEM_ID) ?: "" }
    /**
     * Parsed lazily on the first logEvent; null when no item extra was set, as with the settings,
     * wallpaper and widget launchers.
     */
    private val childContent by lazy { Gson().fromJson(intent.getStringExtra(ITEM), ChildContent::class.java) }
    /**
     * Holds the plan sent to purchaseSub and to the buy, success and failure events; initView
     * resets it through selectPlan(WEEKLY).
     */
    private var productId = WEEKLY

    override fun binding() = ActivityPurchaseSubBinding.inflate(layoutInflater)

    override fun initView() {
        // Back and cancel both go through cancel, so both log state 1 before finishing.
        binding.imvBack.setSingleClick { cancel() }
        binding.txtCancel.setSingleClick { cancel() }
        binding.layoutWeek.setSingleClick { selectPlan(WEEKLY) }
        binding.layoutMonth.setSingleClick { selectPlan(MONTHLY) }
        binding.layoutYear.setSingleClick { selectPlan(YEARLY) }
        binding.btnContinue.setSingleClick { buy() }
        binding.txtRestore.setSingleClick {
            lifecycleScope.launch {
                // Restore runs only when the check returns false, the same gate a purchase uses.
                if (PurchaseManager.getInstance()?.isRemovedAds(this@PurchaseSubActivity) == false) {
                    PurchaseManager.getInstance()?.setCallback(this@PurchaseSubActivity)
                    PurchaseManager.getInstance()?.restorePurchases(this@PurchaseSubActivity)
                }
            }
        }
        binding.txtPrivacy.setSingleClick {
            showDialogFragment(TermPrivacyFragment.newInstance(getString(R.string.privacy_policy)))
        }
        binding.txtTerm.setSingleClick {
            showDialogFragment(TermPrivacyFragment.newInstance(getString(R.string.term_of_use)))
        }
        // The initial selection keeps the highlight and productId in step.
        selectPlan(WEEKLY)
    }

    override fun getData() {
        // Each price falls back to an empty label when no manager instance exists.
        binding.txtWeek2.text = PurchaseManager.getInstance()?.getPrice(WEEKLY, true) ?: ""
        binding.txtMonth2.text = PurchaseManager.getInstance()?.getPrice(MONTHLY, true) ?: ""
        binding.txtYear2.text = PurchaseManager.getInstance()?.getPrice(YEARLY, true) ?: ""
        // State 0 logs that the paywall was shown.
        logEvent(0)
    }

    private fun selectPlan(id: String) {
        productId = id
        // Any of the three ids selects exactly one layout; an unknown id would select none while
        // productId still changes.
        binding.layoutWeek.isSelected = id == WEEKLY
        binding.layoutMonth.isSelected = id == MONTHLY
        binding.layoutYear.isSelected = id == YEARLY
    }

    private fun buy() {
        // The buy event is logged before the ads check, so it is recorded even when no purchase
        // starts.
        logEvent(2)
        lifecycleScope.launch {
            if (PurchaseManager.getInstance()?.isRemovedAds(this@PurchaseSubActivity) == false) {
                PurchaseManager.getInstance()?.setCallback(this@PurchaseSubActivity)
                PurchaseManager.getInstance()?.purchaseSub(this@PurchaseSubActivity, productId)
            }
        }
    }

    private fun cancel() {
        logEvent(1)
        finish()
    }

    /**
     * State codes are 0 shown, 1 cancelled, 2 buy tapped, 3 success, and any other value failure.
     * For example, newLaunchBySettings sets SOURCE to "settings", so logEvent(2) falls to the else
     * branch and calls settingsUnLockIapClickBuy with the current productId.
     */
    private fun logEvent(state: Int) {
        val themeName = childContent?.title ?: ""
        val categoryName = childContent?.category ?: ""
        // Read on each call rather than cached; empty unless the screen was opened through
        // newLaunch with an icon name.
        val iconName = intent.getStringExtra(ICON_NAME) ?: ""
        // Branches on the launch source; each branch maps the same five states to that source's
        // event calls.
        when (source) {
            "theme" -> when (state) {
                0 -> ConstAnalytics.themeUnLockShowIap(this, tabName, themeName, categoryName)
                1 -> ConstAnalytics.themeUnLockClickCancel(this, tabName, categoryName, themeName)
                2 -> ConstAnalytics.themeUnLockClickBuy(this, tabName, themeName, categoryName, productId)
                3 -> ConstAnalytics.themeUnLockClickBuySuccess(this, tabName, themeName, categoryName, productId)
                else -> ConstAnalytics.themeUnLockClickBuyFailed(this, tabName, themeName, categoryName, productId)
            }
            "icon" -> when (state) {
                0 -> ConstAnalytics.iconUnLockShowIap(this, iconName, categoryName)
                1 -> ConstAnalytics.iconUnLockClickCancel(this, themeName, categoryName)
                2 -> ConstAnalytics.iconUnLockClickBuy(this, themeName, categoryName, productId)
                3 -> ConstAnalytics.iconUnLockIapBuySuccess(this, iconName, categoryName, productId)
                else -> ConstAnalytics.iconUnLockClickBuyFailed(this, themeName, categoryName, productId)
            }
            "widget" -> when (state) {
                0 -> ConstAnalytics.tabWidgetShowIap(this, tabName, itemId, tabName)
                1 -> ConstAnalytics.widgetUnLockIapClickCancel(this, tabName, itemId, productId)
                2 -> ConstAnalytics.widgetUnLockClickBuy(this, tabName, itemId, tabName, productId)
                3 -> ConstAnalytics.widgetUnLockBuySuccess(this, tabName, itemId, tabName, productId)
                else -> ConstAnalytics.widgetUnLockBuyFailed(this, tabName, itemId, productId)
            }
            "wallpaper" -> when (state) {
                0 -> ConstAnalytics.tabWallpaperShowIap(this, tabName, itemId)
                1 -> ConstAnalytics.wallpaperUnLockIapClickCancel(this, tabName, itemId)
                2 -> ConstAnalytics.wallpaperUnLockClickBuy(this, tabName, itemId, productId, tabName)
                3 -> ConstAnalytics.wallpaperUnLockBuySuccess(this, tabName, itemId, productId)
                else -> ConstAnalytics.wallpaperUnLockBuyFailed(this, tabName, itemId, productId)
            }
            else -> when (state) {
                0 -> ConstAnalytics.settingShowIap(this)
                1 -> ConstAnalytics.settingsUnLockIapClickCancel(this)
                2 -> ConstAnalytics.settingsUnLockIapClickBuy(this, productId)
                3 -> ConstAnalytics.settingsUnLockIapClickBuySuccess(this, productId)
                else -> ConstAnalytics.settingsUnLockIapClickBuyFailed(this, productId)
            }
        }
    }

    override fun onPurchaseSuccess() {
        // Runs on the main thread for the toast and finish; the VIP flag is set before the
        // activity closes.
        lifecycleScope.launch(Dispatchers.Main) {
            logEvent(3)
            Toast.makeText(this@PurchaseSubActivity, getString(R.string.buy_premium_success), Toast.LENGTH_LONG).show()
            CemAdManager.getInstance(this@PurchaseSubActivity).setIsVip(true)
            finish()
        }
    }

    override fun onPurchaseFailed() {
        // A failure keeps the activity open, so another plan can be tried.
        lifecycleScope.launch(Dispatchers.Main) {
            logEvent(4)
            Toast.makeText(this@PurchaseSubActivity, getString(R.string.buy_premium_fail), Toast.LENGTH_LONG).show()
        }
    }

    override fun onItemSuccess(productId: String, quantity: Int) {
    }
}
