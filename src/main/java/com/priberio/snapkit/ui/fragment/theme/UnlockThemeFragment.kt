/*
 * Shows a bottom sheet that unlocks one content item either with coins or through the purchase
 * screen. The item arrives as JSON in the arguments, together with a coin price and a kind flag.
 * The price picks the label text, the unlock record written and the toast shown. The coins button
 * checks the balance and asks ShareViewModel to insert an unlock record. The idData observer then
 * hands the price to the activity-scoped WidgetViewModel, shows a toast and dismisses. If the
 * balance is too low, the sheet opens CoinsDetailFragment instead.
 */
package com.priberio.snapkit.ui.fragment.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.gson.Gson
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.database.OpenThemeVip
import com.priberio.snapkit.data.database.OpenWallpaperVip
import com.priberio.snapkit.data.database.OpenWidgetVip
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.LayoutPopupUnlockThemeBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.coins.CoinsDetailFragment
import com.priberio.snapkit.ui.purchase.PurchaseSubActivity
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel

class UnlockThemeFragment : BaseBottomSheet() {
    private var _binding: LayoutPopupUnlockThemeBinding? = null
    /**
     * Throws if used between onDestroyView and the next onCreateView, because _binding is null
     * then.
     */
    private val binding: LayoutPopupUnlockThemeBinding
        get() = _binding!!
    /**
     * ShareViewModel lives only as long as this sheet. WidgetViewModel is shared with the host
     * activity and its other fragments.
     */
    private val shareViewModel: ShareViewModel by viewModels()
    private val widgetViewModel: WidgetViewModel by activityViewModels()

    private val currentTheme: ChildContent? by lazy {
        // Rebuilds the item from the JSON that newInstance stored. Gson returns null when the
        // string is missing, so currentTheme can be null and every use of it is null-guarded.
        Gson().fromJson(arguments?.getString(CURRENT_ITEM), ChildContent::class.java)
    }
    private val type: Int by lazy {
        // Falls back to TYPE_THEME when there are no arguments or the key is absent.
        arguments?.getInt(TYPE, TYPE_THEME) ?: TYPE_THEME
    }
    private val coinsUnLock: Int by lazy {
        // Defaults to 200, which the when blocks below treat as the icon price.
        arguments?.getInt(COINS_UNLOCK, 200) ?: 200
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once, so an existing binding is reused rather than replaced.
        if (_binding == null)
            _binding = LayoutPopupUnlockThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getData()
    }

    fun initView() {
        // For example, a price of 150 is formatted into R.string.coins as the displayed cost.
        binding.txtCoins.text = String.format(binding.root.context.getString(R.string.coins), coinsUnLock)
        // The unlock price tells the content kind: 100 wallpaper, 150 widget, 200 icon, otherwise theme
        binding.txtUnLock.text = when (coinsUnLock) {
            100 -> binding.root.context.getString(R.string.un_lock_wallpaper)
            150 -> binding.root.context.getString(R.string.un_lock_widget)
            200 -> binding.root.context.getString(R.string.un_lock_icon)
            else -> binding.root.context.getString(R.string.unlock_theme_selected)
        }
        observerData()
    }

    fun getData() {
        binding.btnBuyProduct.setSingleClick {
            activity?.let {
                // Logs the theme event with price, title and category placeholders. The icon event
                // below runs only when the item is present.
                if (type == TYPE_THEME)
                    ConstAnalytics.themeUnLockClickGetAll(it, coinsUnLock, currentTheme?.title ?: "theme", currentTheme?.category ?: "category")
                else
                    currentTheme?.let { theme -> ConstAnalytics.iconUnLockClickGetAll(it, theme, "icons") }
                // For theme type, the second argument maps the price to a section name and the
                // third is null. For icon type, the second is null and the third is "iconName".
                PurchaseSubActivity.newLaunch(it,
                        if (type == TYPE_THEME) {
                            when (coinsUnLock) {
                                100 -> "wallpapers"
                                150 -> "widgets"
                                200 -> "icons"
                                else -> ""
                            }
                        } else null,
                        if (type == TYPE_ICON) "iconName" else null,
                        currentTheme)
            }
        }

        binding.btnCoins.setSingleClick {
            if (type == TYPE_THEME)
                logEventUnLockTheme(0)
            else
                logEventUnLockIcon(0)
            // Compares the stored balance with the price; a balance of 120 against a price of 150
            // takes the else branch.
            if (CoinsManager.getCoinsNumber() >= coinsUnLock) {
                // Only the prices 100, 150 and 200 lead to an insert. Any other price, or a null
                // item, inserts nothing.
                currentTheme?.run {
                    when (coinsUnLock) {
                        100 -> shareViewModel.insertWallpaperUnLock(OpenWallpaperVip(0, _id))
                        150 -> shareViewModel.insertWidgetUnLock(OpenWidgetVip(0, _id))
                        200 -> shareViewModel.insertThemeUnLock(OpenThemeVip(0, title.toString(), _id))
                    }
                }
            } else {
                activity?.let {
                    if (type == TYPE_THEME)
                        // The state codes sent to analytics are 0 on click, 1 after a successful
                        // insert and 2 when coins are short.
                        logEventUnLockTheme(2)
                    else
                        logEventUnLockIcon(2)
                    it.toast(it.getString(R.string.you_have_not_enough_coins))
                    // The first argument tells the coins screen whether it came from themes or
                    // icons. The rest mirrors the purchase launch above.
                    showDialogFragment(CoinsDetailFragment.newInstance(
                            if (type == TYPE_THEME) "themes" else "icons",
                            if (type == TYPE_THEME) {
                                when (coinsUnLock) {
                                    100 -> "wallpapers"
                                    150 -> "widgets"
                                    200 -> "icons"
                                    else -> ""
                                }
                            } else null,
                            if (type == TYPE_ICON) "iconName" else null,
                            currentTheme
                    ))
                }
            }
        }
    }

    private fun observerData() {
        shareViewModel.idData.observe(viewLifecycleOwner) {
            // Continues on any non-zero id or on null; a value of exactly 0L is ignored.
            if (it == null || it != 0L) {
                if (type == TYPE_THEME)
                    logEventUnLockTheme(1)
                else
                    logEventUnLockIcon(1)
                // The balance is only read at click time; the price is handed to setCoinsNumber
                // here, after the insert result arrives.
                widgetViewModel.setCoinsNumber(false, coinsUnLock)
                activity?.let { activity ->
                    when (coinsUnLock) {
                        100 -> activity.toast(activity.getString(R.string.un_lock_wallpaper_successful))
                        150 -> activity.toast(activity.getString(R.string.un_lock_widget_successful))
                        200 -> activity.toast(activity.getString(R.string.un_lock_icon_successful))
                        else -> activity.toast(activity.getString(R.string.you_have_successfully_unlock_theme))
                    }
                }
                // Closes the sheet only after a result passes the check above.
                dismiss()
            }
        }
    }

    private fun logEventUnLockTheme(stateEvent: Int) {
        activity?.let {
            // Unlike the icon event below, the theme event also carries the price.
            ConstAnalytics.themeUnLockClickCoinState(it, coinsUnLock, currentTheme?.category
                    ?: "category", currentTheme?.title ?: "theme", stateEvent)
        }
    }

    private fun logEventUnLockIcon(stateEvent: Int) {
        activity?.let {
            ConstAnalytics.iconUnLockClickCoinState(it, currentTheme?.category ?: "category", currentTheme?.title ?: "theme", stateEvent)
        }
    }

    override fun getTheme(): Int {
        // Gives the sheet a transparent background.
        return R.style.TransparentBackground
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    companion object {

        const val TAG = "UnlockThemeFragment"
        /**
         * Values for the type argument; anything other than TYPE_ICON is handled like a theme in
         * the label choices.
         */
        const val TYPE_THEME = 0
        const val TYPE_ICON = 1

        private const val CURRENT_ITEM = "current_item"
        private const val COINS_UNLOCK = "coins"
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(item: ChildContent, coins: Int, type: Int = TYPE_THEME) =
                UnlockThemeFragment().apply {
                    // Stores the item as JSON so it fits in the Bundle; currentTheme parses it
                    // back lazily.
                    arguments = Bundle().apply {
                        putString(CURRENT_ITEM, Gson().toJson(item))
                        putInt(COINS_UNLOCK, coins)
                        putInt(TYPE, type)
                    }
                }
    }
}
