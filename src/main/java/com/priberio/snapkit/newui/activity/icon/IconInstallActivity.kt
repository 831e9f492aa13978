/*
 * Shows the icon set for one theme item passed in as JSON, downloading it first when it is not
 * ready locally, and then presents paired and unpaired icons on a two-page pager. getData reads
 * the extras, starts the download check and subscribes to the download result. When the shared
 * view model reports success, the pager is built; otherwise a snackbar asks for another download.
 * A dropdown balloon switches pages, and four toggle layouts push filter codes into ShareViewModel
 * while logging analytics.
 */
package com.priberio.snapkit.newui.activity.icon

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityInstallIconBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.newui.dialog.DownloadDialog
import com.priberio.snapkit.ui.fragment.theme.PairedUpFragment
import com.priberio.snapkit.ui.fragment.theme.UnPairedFragment
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.ballon.MenuFilterIconInstall
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class IconInstallActivity : Hilt_IconInstallActivity<ActivityInstallIconBinding>() {
    /**
     * Decoded lazily from the KEY_ITEM_SELECT extra on first access. Gson yields null for a
     * missing extra, which downloadIconZip and observerData guard against with an early return or
     * a safe call.
     */
    private val currentItem by lazy {
        Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
    }

    private val shareViewModel: ShareViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    override fun binding(): ActivityInstallIconBinding =
        ActivityInstallIconBinding.inflate(layoutInflater)


    /**
     * Holds the launching tab's name from the FROM_TAB extra. logEventSelectOrUnSelected falls
     * back to "Icon" while it is null.
     */
    var fromTab: String? = null

    override fun getData() {
        intent.getStringExtra(FROM_TAB)?.let {
            fromTab = it
        }

        // Both calls only launch coroutines in lifecycleScope, so getData returns at once; the
        // collector in observerData is what builds the pager after a download finishes.
        downloadIconZip()
        observerData()
    }

    /**
     * Only posts the download request and opens the dialog. The pager appears later, when
     * isDownloadedSuccess emits true.
     */
    private fun downloadIcon(it: ChildContent) {
        downloadViewModel.postDownload(it._id)
        DownloadDialog.showDialogDownload(this, it)
    }

    private fun downloadIconZip() {
        lifecycleScope.launch(Dispatchers.Main) {
            // If the item could not be decoded, nothing happens and the pager keeps no adapter.
            val currentItem = this@IconInstallActivity.currentItem ?: return@launch
            // A missing theme and a present theme with an empty icon list both lead to a download.
            // Only a present theme that has icons builds the pager straight away.
            if (!downloadViewModel.isThemeExists(currentItem)) {
                downloadIcon(currentItem)
                return@launch
            }
            val isIconListEmpty = downloadViewModel.isIconListEmpty(currentItem)
            if (isIconListEmpty) {
                downloadIcon(currentItem)
            } else {
                initViewPager(currentItem)
            }
        }
    }

    override fun initView() {
        loadBanner()
        binding.btnAddCoins.gone()
        binding.tabBar.imvToolbarBack.setSingleClick {
            onBackPressedWithAds()
        }
        binding.tabBar.tvToolBar.text = getString(R.string.icons)
        // The paired entry selects page 0, shows the paired toggle group and hides the unpaired
        // one; the unpaired entry below mirrors this for page 1.
        filterIcon.getContentView().findViewById<AppCompatTextView>(R.id.tabPaired).setOnClickListener {
            binding.viewPager.currentItem = 0
            binding.layoutPaired.visible()
            binding.layoutUnPaired.gone()
            filterIcon.dismiss()
        }

        filterIcon.getContentView().findViewById<AppCompatTextView>(R.id.tabUnPaired).setOnClickListener {
            binding.viewPager.currentItem = 1
            binding.layoutUnPaired.visible()
            binding.layoutPaired.gone()
            filterIcon.dismiss()
        }

        // Before the dropdown opens, the entry for the current page turns brown and the other
        // turns black. For example, on page 1 the unpaired entry is brown.
        binding.tabIcon.setOnClickListener {
            val contentView = filterIcon.getContentView()
            if (binding.viewPager.currentItem == 0) {
                contentView.findViewById<AppCompatTextView>(R.id.tabPaired).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.brown
                    )
                )
                contentView.findViewById<AppCompatTextView>(R.id.tabUnPaired).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
            } else {
                contentView.findViewById<AppCompatTextView>(R.id.tabPaired).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                contentView.findViewById<AppCompatTextView>(R.id.tabUnPaired).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.brown
                    )
                )
            }
            filterIcon.showAsDropDown(it)
        }

        initListener()
    }

    /**
     * Built by the balloon delegate from MenuFilterIconInstall; its content view supplies the
     * tabPaired and tabUnPaired entries used in initView.
     */
    private val filterIcon: Balloon by balloon<MenuFilterIconInstall>()

    companion object {
        private const val FROM_TAB = "FROM_TAB"
        private const val KEY_ITEM_SELECT = "key_icon_select"
        // Navigation runs inside the callback given to showInterstitialReloadCallback. The item
        // travels as Gson JSON so currentItem can decode it, and tabFrom defaults to "Discover".
        fun newLaunch(context: Activity, item: ChildContent, tabFrom: String? = "Discover") {
            CemAdManager.getInstance(context).showInterstitialReloadCallback(context, "inter_preview", {
                // A null result from isFreeTheme fails the == true test, so it routes to
                // IconInstallTestingActivity.
                if (App.isFreeTheme() == true) {
                    val intent = Intent(context, IconInstallActivity::class.java)
                    intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(item))
                    intent.putExtra(FROM_TAB, tabFrom)
                    context.startActivity(intent)
                } else {
                    IconInstallTestingActivity.newLaunch(context, item, tabFrom)
                }
            })
        }
    }

    /**
     * Each pair of layouts works as a toggle: tapping "All" hides it and shows "Un", and the
     * reverse. The paired group sends codes 1 and 2 to setDataPaired, and the unpaired group sends
     * 3 and 4 to setDataUnPaired. Both groups log event state 4 for All and 5 for Un.
     */
    private fun initListener() {
        binding.layoutPairedAll.setOnClickListener {
            logEventSelectOrUnSelected(currentItem, 4)
            shareViewModel.setDataPaired(1)
            binding.layoutPairedAll.gone()
            binding.layoutPairedUn.visible()
        }
        binding.layoutPairedUn.setOnClickListener {
            logEventSelectOrUnSelected(currentItem, 5)
            shareViewModel.setDataPaired(2)
            binding.layoutPairedAll.visible()
            binding.layoutPairedUn.gone()
        }

        binding.layoutUnPairedAll.setOnClickListener {
            logEventSelectOrUnSelected(currentItem, 4)
            shareViewModel.setDataUnPaired(3)
            binding.layoutUnPairedAll.gone()
            binding.layoutUnPairedUn.visible()
        }
        binding.layoutUnPairedUn.setOnClickListener {
            logEventSelectOrUnSelected(currentItem, 5)
            shareViewModel.setDataUnPaired(4)
            binding.layoutUnPairedAll.visible()
            binding.layoutUnPairedUn.gone()
        }
    }

    private fun initViewPager(item: ChildContent) {
        val pagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        pagerAdapter.addFragment(PairedUpFragment.newInstance(item, 1), "")
        pagerAdapter.addFragment(UnPairedFragment.newInstance(item, 1), "")
        // The limit equals itemCount, which is 2 here, so both fragments stay alive. Swiping is
        // disabled, so only the balloon menu changes pages.
        binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
    }

    /**
     * The banner is keyed by this class's simple name; onDestroy removes it with the same key.
     */
    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(
            activity = this,
            flContainer = binding.frameBanner,
            idBanner = "banner_preview",
            key = IconInstallActivity::class.java.simpleName
        )
    }

    private fun logEventSelectOrUnSelected(item: ChildContent, eventSate: Int) {
        // The trailing argument is always an empty string from this screen.
        ConstAnalytics.iconInstallFunction(this, item, fromTab ?: "Icon", eventSate, "")
    }

    private fun observerData() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches CREATED and is cancelled once the
            // activity is destroyed. A false emission only shows the snackbar and leaves the pager
            // untouched.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                shareViewModel.isDownloadedSuccess().collect {
                    if (it) {
                        currentItem?.let { item ->
                            initViewPager(item)
                        }
                    } else {
                        showSnackBar(binding.root, "Please download again")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the banner loaded in loadBanner before the base class tears down.
        CemAdManager.getInstance(this).removeBannerLoaded(IconInstallActivity::class.java.simpleName)
        super.onDestroy()
    }
}
