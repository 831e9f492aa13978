/*
 * Bottom sheet that offers to unlock a home-page widget, either through the purchase screen or by
 * spending coins. The arguments written by newInstance are read lazily: the widget data is rebuilt
 * from JSON, the coin price defaults to 150, and the button name and category feed the analytics
 * events. A coin click records an unlock through ShareViewModel when the balance covers the price,
 * and otherwise opens the coins detail sheet. The idData observer then updates the coin count,
 * shows a toast and dismisses the sheet. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.priberio.snapkit.ui.fragment.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.database.OpenWidgetVip
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.databinding.LayoutPopupUnlockThemeBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.coins.CoinsDetailFragment
import com.priberio.snapkit.ui.purchase.PurchaseSubActivity
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class UnlockWidgetFragment : Hilt_UnlockWidgetFragment() {
    private val shareViewModel: ShareViewModel by viewModels()

    private val widgetViewModel: WidgetViewModel by viewModels()

    private var _binding: LayoutPopupUnlockThemeBinding? = null
    /**
     * Non-null accessor that throws if it is used outside the view lifetime, when _binding is
     * null.
     */
    private val binding get() = _binding!!

    private val currentTheme by lazy {
        // Parses the JSON stored by newInstance. If the argument is missing, this is null, which
        // the later null checks guard against.
        Gson().fromJson(arguments?.getString(CURRENT_ITEM), HomePageWidgetData::class.java)
    }
    /**
     * Falls back to 150 both when the key is absent and when there are no arguments at all.
     */
    private val coinsUnLock by lazy { arguments?.getInt(COINS_UNLOCK, 150) ?: 150 }

    private val buttonName by lazy {
        // Null when not supplied. It is compared with "set_widget" to choose the analytics
        // variant.
        arguments?.getString(BUTTON_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding is held, so a binding that is still held gets reused.
        if (_binding == null) {
            _binding = LayoutPopupUnlockThemeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView. Both need the binding, which exists from this point on.
        getData()
    }

    fun initView() {
        binding.txtCoins.text = String.format(
            binding.root.context.getString(R.string.coins),
            coinsUnLock
        )

        binding.txtUnLock.text = binding.root.context.getString(R.string.un_lock_widget)

    }

    fun getData() {
        binding.btnBuyProduct.setSingleClick {
            activity?.also {
                // Sends 2 as the last value when buttonName is "set_widget" and 3 for any other
                // value, including null.
                ConstAnalytics.widgetUnLockShowIap(
                    it, "widget",
                    currentTheme.id ?: "widget",
                    arguments?.getString(CATEGORY) ?: "category",
                    if (buttonName == "set_widget") 2 else 3

                )

                PurchaseSubActivity.newLaunchByWidget(
                    it,
                    buttonName,
                    currentTheme.id ?: "widget"
                )
            }


        }

        binding.btnCoins.setSingleClick {
            logWidgetEventClickCoin(0)
            // The coins are not taken here. For example, a balance of 150 against a price of 150
            // passes, and the count is only updated after idData reports the insert.
            if (CoinsManager.getCoinsNumber() >= coinsUnLock) {
                currentTheme.let { data ->
                    if (data != null) {
                        // Builds the unlock record from 0 and the widget id as text.
                        shareViewModel.insertWidgetUnLock(OpenWidgetVip(0, data.id.toString()))
                    }
                }
            } else {
                // This click has already been logged with state 0, so this logs the second event,
                // state 2, for a short balance.
                logWidgetEventClickCoin(2)
                showDialogFragment(
                    CoinsDetailFragment.newInstance(
                        "widget",
                        buttonName = buttonName,
                        widgetId = currentTheme?.id,
                    )
                )
            }


        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        shareViewModel.idData.observe(viewLifecycleOwner) {

            // Only an exact 0L is ignored. Null or any other id, such as 5, counts as success.
            if (it == null || it != 0L) {
                logWidgetEventClickCoin(1)
                // Passes false and the unlock price to update the coin count.
                widgetViewModel.setCoinsNumber(false, coinsUnLock)
                activity?.let { context ->
                    context.toast(context.getString(R.string.un_lock_widget_successful))
                }

                dismiss()
            }
        }
    }

    private fun logWidgetEventClickCoin(stateEvent: Int) {
        val buttonNameNavigate = buttonName
        // Logs nothing unless both the button name and the widget data are present.
        if (buttonNameNavigate != null && currentTheme != null) {
            activity?.also {
                ConstAnalytics.widgetUnLockClickCoinState(
                    it,
                    currentTheme.id ?: "widget",
                    buttonNameNavigate,
                    stateEvent
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no views after its view is destroyed.
        _binding = null
    }

    companion object {
        private const val CURRENT_ITEM = "current_item"
        private const val COINS_UNLOCK = "coins"
        private const val BUTTON_NAME = "BUTTON_NAME"
        private const val CATEGORY = "CATEGORY"

        @JvmStatic
        fun newInstance(
            item: HomePageWidgetData,
            coins: Int,
            buttonName: String,
            category: String
        ): UnlockWidgetFragment {
            return UnlockWidgetFragment().apply {
                arguments = Bundle().apply {
                    // Stored as JSON so that currentTheme can rebuild it with Gson.
                    putString(CURRENT_ITEM, Gson().toJson(item))
                    putInt(COINS_UNLOCK, coins)
                    putString(BUTTON_NAME, buttonName)
                    putString(CATEGORY, category)
                }
            }
        }
    }
}
