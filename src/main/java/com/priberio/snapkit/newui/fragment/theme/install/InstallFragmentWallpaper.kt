/*
 * Shows one wallpaper theme's images in a two-column grid and decides on each tap whether to open
 * the image detail or ask for an unlock. The item arrives as a parcelable argument. getData reads
 * it and marks it free if it was already free, the user is VIP, or the activity-scoped shared view
 * model reports its _id. It then builds the adapter with that flag. A LiveData from the same view
 * model can later switch the adapter to free. Taps reach onUserClick, which checks VIP and unlock
 * state again at tap time.
 */
package com.priberio.snapkit.newui.fragment.theme.install

import android.os.Build
import android.os.Parcelable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.FragmentInstallThemeBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.base.BaseFragmentApp
import com.priberio.snapkit.ui.adapter.wallpaper.WallpaperAdapterInstall
import com.priberio.snapkit.ui.dialog.ShowImageDetailFragment
import com.priberio.snapkit.ui.fragment.theme.UnlockThemeFragment
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentApp::class)
class InstallFragmentWallpaper : Hilt_InstallFragmentWallpaper<FragmentInstallThemeBinding>() {
    companion object {
        const val CURRENT_ITEM = "CURRENT_ITEM"
        /**
         * Coin price passed to the unlock dialog for locked items.
         */
        private const val COINS_UNLOCK = 50

        @JvmStatic
        fun newInstance(item: ChildContent) = InstallFragmentWallpaper().apply {
            arguments = bundleOf(CURRENT_ITEM to item)
        }
    }

    /**
     * Stays null if the argument is missing or is not a ChildContent. Then no adapter is built and
     * the grid gets a null adapter.
     */
    private var currentItem: ChildContent? = null
    private var mAdapter: WallpaperAdapterInstall? = null
    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun binding(
        inflater: ViewGroup?,
        isAttach: Boolean,
    ): FragmentInstallThemeBinding = FragmentInstallThemeBinding.inflate(layoutInflater)

    override fun getData() {
        val item =
            arguments?.let {
                // API 33 added the typed getParcelable. Older versions use the untyped overload,
                // and the safe cast turns any other type into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(CURRENT_ITEM, ChildContent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(CURRENT_ITEM) as? ChildContent
                }
            }
        this.currentItem = item
        // Free for VIP users or when the wallpaper was already unlocked
        currentItem?.apply {
            // Changes the item object in place, so the adapter flag and later taps see the
            // resolved value.
            isFreeItemCustom =
                if (isFreeItemCustom || DataSave.isVip()) {
                    true
                } else {
                    shareViewModel.isExistWallpaper(this@apply._id)
                }
        }
        currentItem?.let {
            mAdapter =
                WallpaperAdapterInstall(
                    it,
                    { clicked -> onUserClick(clicked as String) },
                ).apply { setIsFree(it.isFreeItemCustom) }
            // Only a true emission changes the adapter, so a false value never locks it again.
            // Observing on viewLifecycleOwner ends the observation when the view is destroyed.
            shareViewModel.isExitsLDWallpaper(it._id).observe(viewLifecycleOwner) { isFreeLD ->
                if (isFreeLD) mAdapter?.setIsFree(isFreeLD)
            }
        }

        binding.rcvIconPack.layoutManager = GridLayoutManager(_mActivity, 2)
        // Keeps spacing decorations from stacking when getData runs again on the same
        // RecyclerView.
        if (binding.rcvIconPack.itemDecorationCount == 0) {
            binding.rcvIconPack.addItemDecoration(SpaceItemDecorator(10, 10, 0, 10))
        }
        binding.rcvIconPack.setPadding(0, 10, 0, 10)
        binding.rcvIconPack.adapter = mAdapter
    }

    override fun initView() {
        binding.layoutParent.gone()
        binding.linearLayout.gone()
    }

    /**
     * The adapter reaches this through a wrapper that casts the clicked value to String.
     */
    private val onUserClick: (String) -> Unit = { src ->
        if (DataSave.isVip()) {
            activity?.let { act ->
                currentItem?.let {
                    ConstAnalytics.themeInstallWallpaperSelect(
                        act,
                        "wallpapers",
                        (it.title ?: "title"),
                        it.category,
                    )
                    ShowImageDetailFragment.newInstance(
                        act,
                        src,
                        it,
                    )
                }
            }
        } else {
            currentItem?.let { item ->
                if (item.isFreeItemCustom || shareViewModel.isExistWallpaper(item._id)) {
                    activity?.let { act ->
                        ShowImageDetailFragment.newInstance(
                            act,
                            src,
                            item,
                        )
                        CemAnalytics.logEventAndParams(act, "themes_install_wall_click")
                    }
                } else {
                    childFragmentManager.apply {
                        // Fragment transactions after the state is saved throw
                        // IllegalStateException. In that case the dialog is not shown.
                        if (isDestroyed || isStateSaved) return@apply
                        (findFragmentByTag(UnlockThemeFragment::class.java.simpleName) as? UnlockThemeFragment)?.let {
                            beginTransaction().apply {
                                remove(it)
                                commit()
                            }
                        }
                        UnlockThemeFragment.newInstance(item, COINS_UNLOCK).show(this, UnlockThemeFragment::class.java.simpleName)
                    }
                }
            }
        }
    }
}
