/*
 * Parses an icon pack from the intent, makes sure its files are on the device, and then builds a
 * two-page pager of paired and unpaired apps. If the folder already exists, the pager is built at
 * once. Otherwise a download dialog is shown, and the result arrives through ShareViewModel's
 * download flow: true builds the pager, and false shows a retry message. initViewPager ignores
 * calls once an adapter is set, so both paths and any repeated emissions build it only once. The
 * tab icon switches pages, and the four filter buttons send their values to ShareViewModel.
 */
package com.priberio.snapkit.newui.activity.icon

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityInstallIconTestingBinding
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.newui.dialog.DownloadDialog
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.theme.PairedUpFragment
import com.priberio.snapkit.ui.fragment.theme.UnPairedFragment
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The second form of the icon-pack install screen (for packs that are not free): the paired and
 * unpaired app pages of IconInstallActivity, switched by the tab icon, after the pack is
 * downloaded.
 */
@AndroidEntryPoint(BaseActivity::class)
class IconInstallTestingActivity : Hilt_IconInstallTestingActivity<ActivityInstallIconTestingBinding>() {
    /**
     * Parsed once, on first use. It is null when the extra is missing, and then getData returns
     * before anything is shown.
     */
    private val currentItem: ChildContent? by lazy {
        Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
    }
    private val shareViewModel: ShareViewModel by viewModels()
    /**
     * Looked up by id on every access rather than through the binding.
     */
    private val viewPager: ViewPager2 get() = binding.root.findViewById(R.id.viewPager)

    override fun binding(): ActivityInstallIconTestingBinding =
        ActivityInstallIconTestingBinding.inflate(layoutInflater)

    override fun getData() {
        val item = currentItem ?: return
        lifecycleScope.launch {
            // Collection starts here, before the folder check below, so the flow is already being
            // collected when the download dialog is shown.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                shareViewModel.isDownloadedSuccess().collect {
                    // true builds the pager, which does nothing if it already exists. false only
                    // shows a message and leaves the screen without pages.
                    if (it) initViewPager(item) else showSnackBar(binding.root, "Please download again")
                }
            }
        }
        // An existing folder skips the download entirely.
        if (FileDownUtils.isIconThemeFolderExists(item)) initViewPager(item)
        else DownloadDialog.showDialogDownload(this, item)
    }

    override fun initView() {
        binding.btnAddCoins.gone()
        binding.tabBar.imvToolbarBack.setSingleClick { onBackPressedWithAds() }
        binding.tabBar.tvToolBar.text = getString(R.string.icons)
        binding.tabIcon.setSingleClick {
            // Toggles between pages 0 and 1, then shows the filter buttons for the page now shown
            // and hides the other set.
            val page = if (viewPager.currentItem == 0) 1 else 0
            viewPager.currentItem = page
            if (page == 0) {
                binding.layoutPaired.visible()
                binding.layoutUnPaired.gone()
            } else {
                binding.layoutUnPaired.visible()
                binding.layoutPaired.gone()
            }
        }
        // Each pair of buttons swaps visibility on click, so only one button of a pair shows at a
        // time. The paired buttons send 1 or 2 to the view model, and the unpaired buttons send 3
        // or 4.
        binding.layoutPairedAll.setOnClickListener {
            shareViewModel.setDataPaired(1)
            binding.layoutPairedAll.gone()
            binding.layoutPairedUn.visible()
        }
        binding.layoutPairedUn.setOnClickListener {
            shareViewModel.setDataPaired(2)
            binding.layoutPairedAll.visible()
            binding.layoutPairedUn.gone()
        }
        binding.layoutUnPairedAll.setOnClickListener {
            shareViewModel.setDataUnPaired(3)
            binding.layoutUnPairedAll.gone()
            binding.layoutUnPairedUn.visible()
        }
        binding.layoutUnPairedUn.setOnClickListener {
            shareViewModel.setDataUnPaired(4)
            binding.layoutUnPairedAll.visible()
            binding.layoutUnPairedUn.gone()
        }
    }

    private fun initViewPager(item: ChildContent) {
        // Guards against a second build when the folder check and the flow both lead here.
        if (viewPager.adapter != null) return
        val pagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        pagerAdapter.addFragment(PairedUpFragment.newInstance(item, 1), "")
        pagerAdapter.addFragment(UnPairedFragment.newInstance(item, 1), "")
        // Both pages stay alive, and swiping is off, so only the tab icon changes page.
        viewPager.offscreenPageLimit = pagerAdapter.itemCount
        viewPager.isUserInputEnabled = false
        viewPager.adapter = pagerAdapter
    }

    companion object {
        private const val FROM_TAB = "FROM_TAB"
        private const val KEY_ITEM_SELECT = "key_icon_select"

        @JvmStatic
        fun newLaunch(context: Activity, item: ChildContent, tabFrom: String? = "Discover") {
            val intent = Intent(context, IconInstallTestingActivity::class.java)
            intent.putExtra(KEY_ITEM_SELECT, Gson().toJson(item))
            intent.putExtra(FROM_TAB, tabFrom)
            context.startActivity(intent)
        }
    }
}
