/*
 * Shows the icons of one theme or icon pack, lets the user pair each icon with an installed app,
 * and asks the host activity to add the chosen pairs as home-screen shortcuts. getData loads the
 * icons through IconViewModel into a list that the adapter shares, and every change to the
 * selection (item taps, the app picker, and the select-all or clear signal from ShareViewModel)
 * recounts through setNumberInstallIcon. Installing is allowed for VIP users, free items or
 * already owned items; otherwise the unlock sheet opens. Icons load as bitmaps with Glide on an IO
 * coroutine and go to the host's checkPermissionShortcut. When the host reports a paired shortcut
 * while lastIcon is true, SuccessActivity opens with the stored icon.
 */
package com.priberio.snapkit.ui.fragment.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.priberio.mytools.customview.ProgressHUD
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.getTotalRam
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseFragmentApp
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.FragmentInstallThemeBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.interfaces.OnClickIconInstallListener
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.IconInstallActivity
import com.priberio.snapkit.ui.activity.SuccessActivity
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.adapter.IconInstallAdapter
import com.priberio.snapkit.newui.dialog.ClickRemoveDialog
import com.priberio.snapkit.newui.dialog.InstallOneIconDialog
import com.priberio.snapkit.ui.dialog.ShowSelectApp
import com.priberio.snapkit.ui.viewmodel.IconViewModel
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentApp::class)
class PairedUpFragment :
    Hilt_PairedUpFragment<FragmentInstallThemeBinding>(), OnClickIconInstallListener {
    /**
     * Number of checked entries, rebuilt from zero on every setNumberInstallIcon call.
     */
    private var count = 0
    var mAdapter: IconInstallAdapter? = null
    private var mLayoutManager: ScrollLinearLayoutManager? = null
    /**
     * Image handed to SuccessActivity: decoded from the last entry's icon file in a batch, or the
     * Glide result in a single install.
     */
    var icon: Bitmap? = null
    var mShowSelectApp: ShowSelectApp? = null
    private var mProgressHUD: ProgressHUD? = null
    /**
     * Set to true just before the final shortcut request; the success callback compares against it
     * and resets it to false, so one install run opens the success screen at most once.
     */
    var lastIcon: Boolean? = null
    private val iconViewModel by viewModels<IconViewModel>()
    private val shareViewModel by activityViewModels<ShareViewModel>()
    /**
     * Same instance the adapter holds, so it is cleared and refilled in place and then followed by
     * a notify call, never replaced.
     */
    private val list = ArrayList<AppIcon>()
    /**
     * Rebuilt from the JSON that newInstance stores in the arguments; every use null-checks it.
     */
    private val currentItem by lazy {
        Gson().fromJson(
            arguments?.getString(KEY_ITEM_SELECT), ChildContent::class.java
        )
    }

    /**
     * Falls back to 0, which is TYPE_THEME, when the argument is missing; it only decides which
     * analytics helpers are called.
     */
    private val type by lazy { arguments?.getInt(TYPE, 0) ?: 0 }

    companion object {
        private const val KEY_ITEM_SELECT = "key_icon_select"
        private const val TYPE = "type"
        /**
         * Coin price passed to the unlock sheet for items that are locked.
         */
        private const val COINS_UNLOCK = 200

        @JvmStatic
        fun newInstance(item: ChildContent, type: Int = 0): PairedUpFragment {
            return PairedUpFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ITEM_SELECT, Gson().toJson(item))
                    putInt(TYPE, type)
                }
            }
        }
        /**
         * Any value other than TYPE_THEME takes the icon-analytics branch, not only this one.
         */
        const val TYPE_ICON = 1
        private const val TYPE_THEME = 0
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentInstallThemeBinding {
        // Inflates without a parent, so viewGroup and attachToRoot are not used.
        return FragmentInstallThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        activity?.let {
            mLayoutManager = ScrollLinearLayoutManager(it)
            binding.rcvIconPack.layoutManager = mLayoutManager
            mAdapter = IconInstallAdapter(list, this)
            binding.rcvIconPack.adapter = mAdapter
            // The count check stops a second spacing decorator being added if initView runs again
            // on the same RecyclerView.
            if (binding.rcvIconPack.itemDecorationCount == 0) binding.rcvIconPack.addItemDecoration(
                SpaceItemDecorator(0, 10, 0, 10)
            )
        }
        binding.layoutParent.gone()
        // 1 selects every paired app, 2 clears the selection
        shareViewModel.sharePairedUpDataLive.observe(viewLifecycleOwner) {
            // Values other than 1 and 2 are ignored.
            when (it) {
                1 -> {
                    checkAllAppIcon()
                }

                2 -> {
                    removeAllAppIcon()
                }
            }
        }
    }

    override fun getData() {
        activity?.let {
            // The HUD stays up until the icon observer below runs.
            mProgressHUD = ProgressHUD.show(it)
        }
        currentItem?.let {
            iconViewModel.getChildContentCheck(it)
        }
        // A null result leaves the current list and counter untouched but still dismisses the HUD;
        // posting to the main looper runs the dismissal after the current message.
        iconViewModel.iconLiveDataCheck.observe(viewLifecycleOwner) {
            if (it != null) {
                list.clear()
                list.addAll(it)
                mAdapter?.notifyDataSetChanged()
                setNumberInstallIcon()
            }
            Handler(Looper.getMainLooper()).post {
                mProgressHUD?.dismiss()
            }
        }

        // Same access rule as onInstallClick: VIP, a free item or an owned item installs;
        // otherwise the unlock sheet opens with COINS_UNLOCK.
        binding.tvInstallIcon.setSingleClick {
            if (DataSave.isVip()) {
                clickInstallAll()
            } else {
                currentItem?.let {
                    if (it.isFree == true || shareViewModel.isExistTheme(it)) {
                        clickInstallAll()
                    } else {
                        showBottomSheetDialogFragment(
                            UnlockThemeFragment.newInstance(it, COINS_UNLOCK, type)
                        )
                    }
                }
            }
        }
        // Both host types get the same callback; it fires SuccessActivity only when the reported
        // value equals lastIcon, which is true only after an install reached its final request.
        if (_mActivity is ThemeInstallActivity) {
            (_mActivity as? ThemeInstallActivity)?.let {
                it.onUpdateShortcutPairedSuccess = { isPairedDown ->
                    if (isPairedDown == lastIcon) {
                        lastIcon = false
                        SuccessActivity.launch(
                            it,
                            AppUtils.decodeString(icon),
                            1
                        )
                    }
                }
            }
        } else if (_mActivity is IconInstallActivity) {
            (_mActivity as? IconInstallActivity)?.let {
                it.onUpdateShortcutPairedSuccess = { isPairedDown ->
                    if (isPairedDown == lastIcon) {
                        lastIcon = false
                        SuccessActivity.launch(
                            it,
                            AppUtils.decodeString(icon),
                            1
                        )
                    }
                }
            }
        }
    }

    private fun clickInstallAll() {
        // Disabled so repeated taps cannot start overlapping batches; it is re-enabled when
        // nothing is selected, when the last entry is reached, and in the finally block.
        binding.tvInstallIcon.isEnabled = false
        val isSelect = list.any { it.check }
        _mActivity?.let {
            if (isSelect) {
                // Analytics state 1 for themes and 2 for icons marks an install-all.
                if (type == TYPE_THEME) logEventThemeInstallFunction(1)
                else logEventIconInstallFunction(2)
                installMultipleShortcut(it, list)
            } else {
                binding.tvInstallIcon.isEnabled = true
                Toast.makeText(
                    it, getString(R.string.please_select_app), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun installMultipleShortcut(activity: Context, someList: List<AppIcon>) {
        val ramTotal = getTotalRam()
        // Only checked entries that already have an app icon are installed; unchecked or unpaired
        // ones are dropped here.
        val newList = ArrayList<AppIcon>().apply {
            clear()
            someList.forEach {
                if (it.appIcon != null && it.check) {
                    add(it)
                }
            }
        }

        // Glide's submit().get() blocks, so the loop runs on IO and switches to Main only for view
        // and activity calls.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // With three entries, index 2 is the last: lastIcon and icon are set before its
                // shortcut request, so the callback for the final shortcut sees the flag.
                newList.forEachIndexed { index, _ ->
                    if (index == newList.indices.last) {
                        lastIcon = true

                        icon = BitmapFactory.decodeFile(newList[index].icon)
                        withContext(Dispatchers.Main) {
                            binding.tvInstallIcon.isEnabled = true
                        }
                    }
                    // A failed load is logged and gives null, which skips that shortcut but still
                    // waits the delay.
                    val bitmap: Bitmap? =
                        try { Glide.with(activity).asBitmap().load(newList[index].icon).submit().get() } catch (e: Exception) { getLogInstance().e("installMultipleShortcut $e"); null }
                    if (bitmap != null) {
                        withContext(Dispatchers.Main) {
                            if (_mActivity is IconInstallActivity) {
                                (_mActivity as? IconInstallActivity)?.checkPermissionShortcut(
                                    newList[index].label, newList[index].pkg, bitmap
                                )
                            } else if (_mActivity is ThemeInstallActivity) {
                                (_mActivity as? ThemeInstallActivity)?.checkPermissionShortcut(
                                    newList[index].label, newList[index].pkg, bitmap
                                )
                            }
                        }
                    }
                    // wait longer between shortcuts on devices with less memory
                    if (ramTotal > 5) {
                        // For example, ramTotal 6 waits 1500 ms per shortcut, 5 waits 2000 ms (not
                        // above 5 but above 4), and 4 or less waits 2500 ms; three shortcuts at 6
                        // take about 4.5 s.
                        delay(1500)
                    } else if (ramTotal > 4) {
                        delay(2000)
                    } else {
                        delay(2500)
                    }
                }
            } catch (e: Exception) {
                getLogInstance().e("installMultipleShortcut $e")
            } finally {
                // Re-enables the button on the main thread whether the loop finished or threw.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvInstallIcon.isEnabled = true
                }
            }
        }
    }

    /**
     * With 2 of 5 entries checked, the clear-selection layout shows, select-all hides and the
     * label is formatted with 2; with none checked the layouts swap back. It calls
     * requireActivity, so it needs the fragment attached.
     */
    internal fun setNumberInstallIcon() {
        count = 0
        list.forEach {
            if (it.check) {
                count += 1
                binding.layoutUnSelect.visible()
                binding.layoutSelectAll.gone()
            }
        }
        if (count == 0) {
            binding.layoutUnSelect.gone()
            binding.layoutSelectAll.visible()
        }
        binding.tvInstallIcon.text =
            String.format(requireActivity().getString(R.string.install_number_icon), count)
    }

    /**
     * Checks each entry that has a package and an app icon; unpaired entries stay unchecked. The
     * flag becomes true once any entry qualifies; if none does, a toast appears and the list is
     * not refreshed.
     */
    private fun checkAllAppIcon() {
        var isFoundEmptyItem = false
        list.forEach {
            if (it.pkg != "" && it.appIcon != null) {
                isFoundEmptyItem = true
                it.check = true
            }
        }
        if (!isFoundEmptyItem) {
            _mActivity?.let {
                it.toast(getString(R.string.please_select_app))
            }
            return
        }
        setNumberInstallIcon()
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Unchecks only checked entries that have an app icon, and returns without refreshing if none
     * changed.
     */
    private fun removeAllAppIcon() {
        var isFoundEmptyItem = false
        list.forEach {
            if (it.check && it.appIcon != null) {
                isFoundEmptyItem = true
                it.check = false
            }
        }
        if (!isFoundEmptyItem) {
            return
        }
        setNumberInstallIcon()
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Toggling applies only to complete entries (app icon, package and icon path set): checked
     * goes to false and unchecked goes to true. An incomplete entry always ends up unchecked.
     */
    override fun onItemClick(item: AppIcon, position: Int) {
        if (item.appIcon != null && item.pkg != "" && item.icon != "" && item.check) {
            item.check = false
        } else {
            item.check = item.appIcon != null && item.pkg != "" && item.icon != "" && !item.check
        }

        if (activity != null) {
            if (type == TYPE_THEME) logEventThemeInstallFunction(2)
            else logEventIconInstallFunction(3)
        }
        // Payload 1 asks the adapter for a partial rebind of this row instead of a full redraw.
        mAdapter?.notifyItemChanged(position, 1)
        setNumberInstallIcon()
    }

    /**
     * Analytics state 5 for themes and 6 for icons records opening the app picker.
     */
    override fun onAddIconClick(item: AppIcon, position: Int) {
        if (activity != null) {
            if (type == TYPE_THEME) logEventThemeInstallFunction(5)
            else logEventIconInstallFunction(6)
        }

        // Picking an app copies its package, icon and name into this entry and checks it. The
        // dialog is stored first so the callback can dismiss it.
        mShowSelectApp = ShowSelectApp.newInstance {
            item.pkg = it.pkgName
            item.appIcon = it.icon
            item.label = it.name
            item.check = true
            mAdapter?.notifyDataSetChanged()
            setNumberInstallIcon()
            mShowSelectApp?.dismiss()
        }
        showDialogFragment(mShowSelectApp!!)
    }

    override fun onInstallClick(item: AppIcon, position: Int) {
        if (DataSave.isVip()) {
            installIcon(item)
        } else {
            currentItem?.let {
                if (it.isFree == true || shareViewModel.isExistTheme(it)) {
                    installIcon(item)
                } else {
                    showBottomSheetDialogFragment(
                        UnlockThemeFragment.newInstance(it, COINS_UNLOCK, type)
                    )
                }
            }
        }
    }

    /**
     * A single install needs a package, an app icon and the checked state; otherwise a toast asks
     * the user to pick an app first.
     */
    private fun installIcon(item: AppIcon) {
        _mActivity?.let {
            if (item.pkg.isNotEmpty() && item.appIcon != null && item.check) {
                if (type == TYPE_THEME) logEventThemeInstallFunction(0)
                else logEventIconInstallFunction(1)
                // On API 26 and above, InstallOneIconDialog comes first: its first callback logs 1
                // and opens ClickRemoveDialog, and its second logs 2 and installs. Older versions
                // install directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (type == TYPE_THEME) logEventThemeRemoveWatermark(0)
                    else logEventIconRemoveWatermark(0)
                    InstallOneIconDialog.showIcon((it as FragmentActivity).supportFragmentManager, item, {
                        if (type == TYPE_THEME) logEventThemeRemoveWatermark(1)
                        else logEventIconRemoveWatermark(1)
                        ClickRemoveDialog.showClick((it as FragmentActivity).supportFragmentManager)
                    }, {
                        if (type == TYPE_THEME) logEventThemeRemoveWatermark(2)
                        else logEventIconRemoveWatermark(2)
                        clickInstall(item)
                    })
                } else clickInstall(item)

            } else {
                Toast.makeText(
                    it, _mActivity?.getString(R.string.you_must_select_app_before_install_icon),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Loads the icon on IO, then on Main sets icon and lastIcon before requesting the shortcut, so
     * the success callback can fire for this single install. A load failure only prints the stack
     * trace, and no shortcut is requested.
     */
    private fun clickInstall(item: AppIcon) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bitmap: Bitmap? = Glide.with(binding.root.context).asBitmap().load(item.icon)
                    .submit().get()

                withContext(Dispatchers.Main) {
                    if (bitmap != null) {
                        icon = bitmap
                        lastIcon = true
                        if (_mActivity is IconInstallActivity) {
                            (_mActivity as? IconInstallActivity)?.checkPermissionShortcut(
                                item.label, item.pkg, bitmap
                            )
                        } else if (_mActivity is ThemeInstallActivity) {
                            (_mActivity as? ThemeInstallActivity)?.checkPermissionShortcut(
                                item.label, item.pkg, bitmap
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses "theme" and "category" as fallbacks when currentItem is null.
     */
    private fun logEventThemeInstallFunction(state: Int) {
        _mActivity?.let {
            ConstAnalytics.themeInstallFunction(it, currentItem?.title ?: "theme", "themes", currentItem?.category ?: "category", state, "")
        }
    }

    private fun logEventThemeRemoveWatermark(state: Int) {
        _mActivity?.let {
            ConstAnalytics.themeInstallRemoveWaterMark(it, "themes", currentItem?.title ?: "theme", currentItem?.category ?: "category", state, "")
        }
    }

    private fun logEventIconInstallFunction(state: Int) {
        _mActivity?.let {
            // Unlike the other helpers, this one skips logging entirely when currentItem is null.
            ConstAnalytics.iconInstallFunction(it, currentItem ?: return@let, "icons", state, "")
        }
    }

    private fun logEventIconRemoveWatermark(state: Int) {
        _mActivity?.let {
            ConstAnalytics.iconInstallRemoveWaterMark(it, "icons", currentItem?.title ?: "theme", currentItem?.category ?: "category", state, "")
        }
    }
    /**
     * The VIP badge shows only when the item is not free, not owned and the user is not VIP; it is
     * re-evaluated on every resume.
     */
    override fun onResume() {
        super.onResume()
        currentItem?.let {
            shareViewModel.isExitsLDTheme(it).observe(viewLifecycleOwner) { isExits ->
                if (it.isFree != true && isExits != true && !DataSave.isVip()) {
                    binding.imvVip.visible()
                } else binding.imvVip.gone()
            }
        }
    }
}
