/*
 * Shows a bottom sheet that offers to unlock one wallpaper either by opening a subscription
 * purchase or by spending coins. The wallpaper id, coin price and wallpaper type come from the
 * arguments bundle that newInstance builds, and they are read before any click handler or log call
 * uses them. A coin unlock inserts a record through ShareViewModel, and the idData observer then
 * reports the coins, shows a toast and closes the sheet. An analytics event is logged at each step
 * of this flow.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.database.OpenWallpaperVip
import com.priberio.snapkit.databinding.LayoutPopupUnlockThemeBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.coins.CoinsDetailFragment
import com.priberio.snapkit.ui.purchase.PurchaseSubActivity
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class UnlockWallpaperFragment : Hilt_UnlockWallpaperFragment() {

    companion object {
        private const val CURRENT_ITEM = "current_item"
        private const val COINS_UNLOCK = "coins"
        private const val TYPE_WALLPAPER = "typeWallpaper"

        @JvmStatic
        fun newInstance(
            item: String,
            coins: Int,
            typeWallpaper: String,
        ) = UnlockWallpaperFragment().apply {
            val bundle = Bundle()
            bundle.putString(CURRENT_ITEM, item)
            bundle.putInt(COINS_UNLOCK, coins)
            bundle.putString(TYPE_WALLPAPER,typeWallpaper)
            arguments = bundle
        }
    }

    private val shareViewModel by viewModels<ShareViewModel>()
    private val widgetViewModel by viewModels<WidgetViewModel>()
    private var _binding: LayoutPopupUnlockThemeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private var currentTheme: String? = null
    private val coinsUnLock: Int by lazy { arguments?.getInt(COINS_UNLOCK, 150) ?: 150 }
    private var typeWallpaper: String? = null

    override fun getTheme() = R.style.TransparentBackground

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated only when absent; onDestroyView clears it, so a recreated view
        // gets a fresh inflation.
        if (_binding == null) {
            _binding = LayoutPopupUnlockThemeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read first, because initView, the click handlers and every
        // logEventWallpaper call depend on currentTheme, typeWallpaper and the price.
        getDataBundle()
        initView()
        getData()
    }

    private fun getDataBundle() {
        arguments?.let {
            it.getString(CURRENT_ITEM)?.let { item ->
                currentTheme = item
            }
        }
        // A missing key yields "live_wallpaper", but a key stored with a null value still returns
        // null and leaves typeWallpaper unset.
        arguments?.getString(TYPE_WALLPAPER, "live_wallpaper")?.let{it->
            typeWallpaper = it
        }
        // This opening event is logged only if both the type and the id were found, because
        // logEventWallpaper skips the call otherwise.
        logEventWallpaper(0)
    }

    private fun initView() {
        binding.txtCoins.text = String.format(
            binding.root.context.getString(R.string.coins), coinsUnLock
        )
        binding.txtUnLock.text = binding.root.context.getString(R.string.un_lock_wallpaper)
    }

    private fun getData() {
        binding.btnBuyProduct.setSingleClick {
            logEventWallpaper(1)
            activity?.let {
                PurchaseSubActivity.newLaunchByWallpaper(it, typeWallpaper, currentTheme)
            }
        }

        binding.btnCoins.setSingleClick {
            logEventWallpaper(2)
            // For example, with a price of 150, a balance of 200 inserts the unlock record, while
            // a balance of 100 logs state 4, shows a toast and opens the coins screen.
            if (CoinsManager.getCoinsNumber() >= coinsUnLock) {
                currentTheme?.let { theme ->
                    shareViewModel.insertWallpaperUnLock(OpenWallpaperVip(0, theme))
                }
            } else {
                logEventWallpaper(4)
                activity?.let { it.toast(it.getString(R.string.you_have_not_enough_coins)) }
                showDialogFragment(
                    CoinsDetailFragment.newInstance(
                        "wall", tabName = typeWallpaper, wallpaperId = currentTheme
                    )
                )
            }
        }

        // Bound to the view lifecycle, so updates that arrive after onDestroyView never touch the
        // cleared binding.
        shareViewModel.idData.observe(viewLifecycleOwner) {
            // A null id or any non-zero id counts as success; only 0L is ignored.
            if (it == null || it != 0L) {
                logEventWallpaper(3)
                // The price is passed on only after the insert is observed; the coin click handler
                // itself never calls this.
                widgetViewModel.setCoinsNumber(false, coinsUnLock)
                activity?.let { act -> act.toast(act.getString(R.string.un_lock_wallpaper_successful)) }
                dismiss()
            }
        }
    }

    private fun logEventWallpaper(stateEvent: Int) {
        val activity = this.activity
        val typeWallpaper = this.typeWallpaper
        val currentTheme = this.currentTheme
        // Fields are copied into locals so the null checks smart-cast them; a missing activity,
        // type or id silently drops the event.
        if (activity!=null && typeWallpaper!=null && currentTheme!=null){
            ConstAnalytics.wallpaperUnLickPurchase(
                context = activity,
                tabName = typeWallpaper,
                wallpaperId = currentTheme,
                categoryName = typeWallpaper,
                stateEvent = stateEvent
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
