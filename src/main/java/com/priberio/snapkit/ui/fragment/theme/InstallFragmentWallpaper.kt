/*
 * Shows a theme's wallpapers in a two-column grid and decides whether tapping one opens it or asks
 * the user to unlock it. The fragment reads two ChildContent objects from the host
 * ThemeInstallActivity, copies the wallpaper list from the current one onto the old one, and
 * builds the adapter from the old one. Free state comes from the item's flag or the shared view
 * model, and a LiveData observer can later switch the adapter to free. Clicks lead to a detail
 * dialog or to an unlock sheet priced at COINS_UNLOCK.
 */
package com.priberio.snapkit.ui.fragment.theme

import com.priberio.snapkit.base.BaseFragmentApp
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.FragmentInstallThemeBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.adapter.wallpaper.WallpaperAdapterInstall
import com.priberio.snapkit.ui.dialog.ShowImageDetailFragment
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentApp::class)
class InstallFragmentWallpaper :
    Hilt_InstallFragmentWallpaper<FragmentInstallThemeBinding>() {

    /**
     * Resolved once, on first access, and null if the host activity is not a ThemeInstallActivity.
     */
    private val currentItem: ChildContent? by lazy {
        (_mActivity as? ThemeInstallActivity)?.currentChildContent
    }
    private val oldItem: ChildContent? by lazy {
        (_mActivity as? ThemeInstallActivity)?.oldChildContent
    }
    private val shareViewModel by activityViewModels<ShareViewModel>()
    private var mAdapter: WallpaperAdapterInstall? = null


    companion object {
        private const val COINS_UNLOCK = 100

        @JvmStatic
        fun newInstance() = InstallFragmentWallpaper().apply {
            arguments = Bundle()
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean) =
        FragmentInstallThemeBinding.inflate(layoutInflater)


    override fun initView() {
        with(binding) {
            layoutParent.gone()
            linearLayout.gone()
        }
    }


    override fun getData() {
        // Changes the old item in place: it takes the current item's wallpaper list, and isFree
        // stays true if already true; otherwise it is looked up by _id in the shared view model.
        oldItem?.let {
            it.listWallpaper = currentItem?.listWallpaper
            if (it.isFree == true) it.isFree = true
            else
                it.isFree = shareViewModel.isExistWallpaper(it._id)
        }
        // The adapter stays null if there is no old item or no activity, and its free flag is set
        // only when isFree is non-null.
        mAdapter = oldItem?.let {
            WallpaperAdapterInstall(_mActivity ?: return@let null, it) { wallpaper ->
                onUserClick(wallpaper)
            }.also { s ->
                it.isFree?.let { f -> s.setIsFree(f) }
            }
        }

        // Only a true emission marks the adapter free; a false emission never locks it again.
        oldItem?.let { item ->
            shareViewModel.isExitsLDWallpaper(item._id).observe(viewLifecycleOwner) { s ->
                if (s) mAdapter?.setIsFree(s)
            }
        }
        binding.rcvIconPack.layoutManager = GridLayoutManager(_mActivity, 2)

        // Adds the decoration only once, so running getData again on the same view does not stack
        // spacing.
        if (binding.rcvIconPack.itemDecorationCount == 0) {
            binding.rcvIconPack.addItemDecoration(SpaceItemDecorator(10, 10, 0, 10))
        }
        binding.rcvIconPack.setPadding(0, 10, 0, 10)
        binding.rcvIconPack.adapter = mAdapter
    }


    // VIP users and unlocked wallpapers open the detail view; others are offered the unlock sheet
    private val onUserClick: (String) -> Unit = fun(wallpaper: String) {
        if (DataSave.isVip()) {
            activity?.let {
                oldItem?.let { it1 ->
                    ShowImageDetailFragment.newInstance(
                        it, wallpaper, it1
                    )
                }
            }
            return
        }

        // Without an old item, clicks from non-VIP users do nothing.
        val content = oldItem ?: return

        // Checks the view model again at click time, so a wallpaper unlocked after loading opens
        // even if isFree was false.
        if (content.isFree == true || shareViewModel.isExistWallpaper(content._id)) {
            activity?.let {
                ShowImageDetailFragment.newInstance(
                    it, wallpaper, content
                )
            }
        } else showBottomSheetDialogFragment(
            UnlockThemeFragment.newInstance(content, COINS_UNLOCK)
        )

    }
}
