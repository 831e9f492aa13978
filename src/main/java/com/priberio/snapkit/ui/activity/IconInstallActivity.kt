/*
 * Shows and installs one icon theme, passed in as a ChildContent serialized to JSON. launch shows
 * an interstitial ad first, choosing the ad manager by CountryUtils.getRuOrUA, and starts the
 * activity only from the ad callback. getData grants a one-time coin reward, then either builds
 * the two-page pager from files already on disk, or starts a download and lets the dialog's result
 * decide between building it and finishing. The toolbar, the banner and a balloon menu that flips
 * pages are wired in initView. The pager toggles push integer codes into the activity-scoped
 * ShareViewModel.
 */
package com.priberio.snapkit.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseActivityApp
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityInstallIconBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.ballon.MenuFilterIconInstall
import com.priberio.snapkit.ui.dialog.DownloadDialog
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseFragment
import com.priberio.snapkit.ui.fragment.theme.PairedUpFragment
import com.priberio.snapkit.ui.fragment.theme.UnPairedFragment
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityApp::class)
class IconInstallActivity : Hilt_IconInstallActivity<ActivityInstallIconBinding>() {
    companion object {
        private const val KEY_ITEM_SELECT = "key_icon_select"

        /**
         * context is cast to Activity, so callers must pass an Activity or the cast throws. Both
         * branches log and start the screen only inside the ad callback, so nothing opens until
         * the ad flow reports back. The item travels as a JSON string under KEY_ITEM_SELECT.
         */
        fun launch(context: Context, item: ChildContent) {
            if (CountryUtils.getRuOrUA(context)) {
                InterstitialMaxManager.showInterstitialAd(context as Activity) {
                    logEventIconPreviewShow(context,item)
                    val intent = Intent(context, IconInstallActivity::class.java)
                    intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(item))
                    context.startActivity(intent)
                }
            } else {
                CemAdManager.getInstance(context).showInterstitialReloadCallback(
                    context as Activity,
                    "inter_preview"
                ) {
                    logEventIconPreviewShow(context,item)
                    val intent = Intent(context, IconInstallActivity::class.java)
                    intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(item))
                    context.startActivity(intent)
                }
            }
        }
        /**
         * Logs event state 0 for opening the preview. The select and unselect toggles reuse the
         * same call with states 4 and 5.
         */
        fun logEventIconPreviewShow(context: Context,item: ChildContent) {
            ConstAnalytics.iconInstallFunction(context, item, "icons", 0, "")
        }

    }

    private var dialogDownload: DownloadDialog? = null

    /**
     * Decoded once, on first access, from the JSON extra that launch writes. Later reads reuse the
     * same object.
     */
    private val currentItem by lazy {
        Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
    }

    private val shareViewModel: ShareViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    private val mHowToUseFragment: HowToUseFragment by lazy { HowToUseFragment.newInstance() }

    private val filterIcon: Balloon by balloon<MenuFilterIconInstall>()

    override fun binding(): ActivityInstallIconBinding {
        return ActivityInstallIconBinding.inflate(layoutInflater)
    }

    /**
     * The coin reward is one-shot: coinsIcons is cleared after adding 10 coins, so the next visit
     * grants nothing. VIP users skip the block and leave the flag set.
     */
    override fun getData() {
        if (CoinsManager.coinsIcons && !DataSave.isVip) {
            CoinsManager.plusCoins(10)
            CoinsManager.coinsIcons = false
            toast(getString(R.string.you_have_got_ten_coins_icon))
        }

        // If the theme folder already exists, the pager is built at once. Otherwise a download is
        // posted for the item's _id and the dialog reports a boolean: true builds the pager, false
        // closes the screen.
        if (FileDownUtils.isIconThemeFolderExists(currentItem)) {
            initViewPager(currentItem)
        } else {
            downloadViewModel.postDownload(this, currentItem._id)
            dialogDownload = DownloadDialog(this, currentItem) {
                if (it) {
                    initViewPager(currentItem)
                } else {
                    finish()
                    Toast.makeText(this, "Please download again", Toast.LENGTH_SHORT).show()
                }
            }
            dialogDownload?.show()
        }

        // The add-coins button is hidden on this screen in every case.
        binding.btnAddCoins.gone()
    }

    override fun initView() {
        loadBanner()
        binding.tabBar.imvToolbarBack.setSingleClick {
            onBackPressedWithAds()
        }

        binding.tabBar.tvToolBar.text = getString(R.string.icons)

        binding.tabBar.imvToolbarDone.visible()
        binding.tabBar.imvToolbarDone.setImageResource(R.drawable.ic_instruction)
        binding.tabBar.imvToolbarDone.setSingleClick {
            showDialogFragment(mHowToUseFragment)
        }

        // The menu listeners are attached once. Each one sets the pager page and shows only the
        // matching layoutPaired or layoutUnPaired container, so exactly one of the two is visible
        // after a choice.
        filterIcon.getContentView().apply {
            findViewById<AppCompatTextView>(R.id.tabPaired).setOnClickListener {
                binding.viewPager.currentItem = 0
                binding.layoutPaired.visible()
                binding.layoutUnPaired.gone()
                filterIcon.dismiss()
            }
            findViewById<AppCompatTextView>(R.id.tabUnPaired).setOnClickListener {
                binding.viewPager.currentItem = 1
                binding.layoutUnPaired.visible()
                binding.layoutPaired.gone()
                filterIcon.dismiss()
            }
        }
        binding.tabIcon.setOnClickListener {
            val view = filterIcon.getContentView()

            // The highlight is recomputed every time the menu opens, because the pager page may
            // have changed since the last time. The current page's entry is brown and the other is
            // black.
            if (binding.viewPager.currentItem == 0) {
                view.findViewById<AppCompatTextView>(R.id.tabPaired)
                    .setTextColor(ContextCompat.getColor(this, R.color.brown))
                view.findViewById<AppCompatTextView>(R.id.tabUnPaired)
                    .setTextColor(ContextCompat.getColor(this, R.color.black))
            } else {
                view.findViewById<AppCompatTextView>(R.id.tabPaired)
                    .setTextColor(ContextCompat.getColor(this, R.color.black))
                view.findViewById<AppCompatTextView>(R.id.tabUnPaired)
                    .setTextColor(ContextCompat.getColor(this, R.color.brown))
            }

            filterIcon.showAsDropDown(it, 0, 0)
        }
    }

    /**
     * When getRuOrUA is true, a loaded banner replaces whatever the frame holds and a failure
     * hides the frame. Otherwise CemAdManager fills binding.frameBanner under the banner_preview
     * placement.
     */
    private fun loadBanner() {
        if (CountryUtils.getRuOrUA(this)) {
            BannerMaxManager.createBannerAD(this, {
                binding.frameBanner.removeAllViews()
                binding.frameBanner.addView(it, 0)
            }, {
                binding.frameBanner.gone()
            })
        } else {
            CemAdManager.getInstance(this)
                .loadBannerAndShowByActivity(this, binding.frameBanner, "banner_preview")
        }
    }

    /**
     * Page 0 is PairedUpFragment and page 1 is UnPairedFragment, both given the same item and the
     * value 1. offscreenPageLimit equals itemCount, which is 2, so both pages stay created.
     * Swiping is disabled, so only the balloon menu changes the page.
     */
    private fun initViewPager(item: ChildContent) {
        val adapter = ViewPagerAdapter(this)
        adapter.addFragment(PairedUpFragment.newInstance(item, 1), "")
        adapter.addFragment(UnPairedFragment.newInstance(item, 1), "")
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter

        // The four toggles send distinct codes: paired "all" 1, paired "un" 2, unpaired "all" 3,
        // unpaired "un" 4. The analytics state is 4 for an "all" tap and 5 for an "un" tap. Each
        // tap hides the tapped layout and shows its partner, so exactly one of each pair is
        // visible.
        binding.layoutPairedAll.setOnClickListener {
            logEventSelectOrUnSelected(item,4)
            shareViewModel.setDataPaired(1)
            binding.layoutPairedAll.gone()
            binding.layoutPairedUn.visible()
        }

        binding.layoutPairedUn.setOnClickListener {
            logEventSelectOrUnSelected(item,5)
            shareViewModel.setDataPaired(2)
            binding.layoutPairedAll.visible()
            binding.layoutPairedUn.gone()
        }

        binding.layoutUnPairedAll.setOnClickListener {
            logEventSelectOrUnSelected(item,4)
            shareViewModel.setDataUnPaired(3)
            binding.layoutUnPairedAll.gone()
            binding.layoutUnPairedUn.visible()
        }

        binding.layoutUnPairedUn.setOnClickListener {
            logEventSelectOrUnSelected(item,5)
            shareViewModel.setDataUnPaired(4)
            binding.layoutUnPairedAll.visible()
            binding.layoutUnPairedUn.gone()
        }
    }

    /**
     * Forwards to the same analytics call that launch uses, with "icons" as the category and
     * eventSate as the state.
     */
    private fun logEventSelectOrUnSelected(item: ChildContent,eventSate:Int) {
        ConstAnalytics.iconInstallFunction(this, item, "icons", eventSate, "")
    }

    /**
     * Each resume requests an interstitial load from InterstitialMaxManager, but only on the
     * getRuOrUA branch. The other ad stack gets no load call from this method.
     */
    override fun onResume() {
        super.onResume()
        if (CountryUtils.getRuOrUA(this)) {
            InterstitialMaxManager.loadInterstitialMax(this)
        }
    }
}
