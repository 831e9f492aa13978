/*
 * A dialog that shows one of two lists, picked by the type_view argument: social pages, or screens
 * handled by AccessPageAdapter. In the social list, a tap records the item and opens that page
 * outside the app. When the dialog resumes after the user returns, onResume pays COINS once per
 * page. It marks the page by storing true under its typePage in App.dataStore and rebinds the
 * adapter, so the row shows as done. In the screens list, a tap calls onCallback and then
 * dismisses the dialog.
 */
package com.priberio.snapkit.ui.coins

import com.priberio.mytools.base.BaseDialogFragment
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.coin.PageCoin
import com.priberio.snapkit.databinding.LayoutFollowSocialNetworkBinding
import com.priberio.snapkit.extensions.openFacebookPage
import com.priberio.snapkit.extensions.openInstagram
import com.priberio.snapkit.extensions.openPinterest
import com.priberio.snapkit.extensions.openTiktok
import com.priberio.snapkit.extensions.openYoutubeLink
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class CoinsSocialPageFragment :
    Hilt_CoinsSocialPageFragment<LayoutFollowSocialNetworkBinding>() {

    private val viewModel: WidgetViewModel by activityViewModels()
    /**
     * Read lazily from the arguments, defaulting to 0 when the key is absent; it is null only when
     * there is no arguments Bundle, and any value other than 0 or 1 leaves the list without an
     * adapter.
     */
    private val typeView: Int? by lazy {
        arguments?.getInt(TYPE_VIEW, 0)
    }

    /**
     * Set only through newInstance and held as a plain field rather than in the Bundle, so it is
     * not restored if the system recreates the fragment.
     */
    var onCallback: (() -> Unit)? = null

    companion object {
        private const val COINS = 10
        private const val TYPE_VIEW = "type_view"

        @JvmStatic
        fun newInstance(typeView: Int, onCallback: (() -> Unit)? = null) =
            CoinsSocialPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_VIEW, typeView)
                }
                this.onCallback = onCallback
            }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutFollowSocialNetworkBinding {
        return LayoutFollowSocialNetworkBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initView() {
        // Type 0 lists the social pages, type 1 the screens whose first visit pays coins.
        when (typeView) {
            0 -> initViewSocialNetwork()
            1 -> initViewAccessPage()
        }
    }

    private fun initViewAccessPage() {
        binding.rcvSocialPage.adapter = AccessPageAdapter().apply {
            // Inside apply, the name onCallback means the adapter's own property, so the
            // fragment's callback needs the qualified this@ reference.
            onCallback = {
                this@CoinsSocialPageFragment.onCallback?.invoke()
                dismiss()
            }
        }
    }

    var socialNetworkAdapter: SocialNetworkAdapter? = null
    /**
     * Last tapped page; it stays set after a reward, so later resumes find the stored flag true
     * and do nothing.
     */
    var currentPageClick: PageCoin? = null
    private fun initViewSocialNetwork() {
        socialNetworkAdapter = SocialNetworkAdapter().apply {
            onCallback = { item ->
                currentPageClick = item
                when (item.typePage) {
                    "Fx0" -> _mActivity?.openFacebookPage("examplepage")
                    "Px4" -> _mActivity?.openPinterest("Example_Page/")
                    "Tx3" -> _mActivity?.openTiktok()
                    "Ix1" -> _mActivity?.openInstagram()
                    "Yx2" -> _mActivity?.openYoutubeLink("channel/EXAMPLE_CHANNEL_ID")
                }
            }
        }
        binding.rcvSocialPage.adapter = socialNetworkAdapter
    }

    override fun getData() {
    }

    // Rewards coins once per page after the user comes back from visiting it.
    override fun onResume() {
        super.onResume()
        // Example: the user taps the row whose typePage is "Tx3" and comes back. The flag reads
        // false, so a toast shows, 10 coins are added and true is stored. The next resume finds
        // true and skips.
        currentPageClick?.let { item ->

            if (!App.dataStore.getBoolean(item.typePage, false)) {
                // With no attached activity, nothing is paid and the flag stays false, so the
                // reward is tried again on the next resume.
                activity?.let { act ->
                    act.toast(
                        String.format(
                            act.getString(
                                R.string.you_have_got_coins,
                                COINS
                            )
                        )
                    )
                    // The view model is scoped to the activity, so this coin change is seen by
                    // other fragments of that activity.
                    viewModel.setCoinsNumber(true, COINS)
                    App.dataStore.putBoolean(item.typePage, true)
                    // Rebinding makes each row read its flag again, which selects the coin icon
                    // and disables the rewarded row.
                    socialNetworkAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
