/*
 * Shows a scrolling list of wallpaper home sections inside a view-stub fragment and routes item
 * taps to detail dialogs, ads, analytics and a one-time coin reward. Once the stub inflates, the
 * binding is stored, the pull-to-refresh and scroll listener are wired, the first load is
 * requested and the adapter is built before the view model's wallpaperData flow is collected. The
 * flow drives the loading view, the adapter contents and whether refresh stays enabled. The scroll
 * listener and the collector both read the lateinit adapter and binding, so both must be assigned
 * before any callback fires.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import com.priberio.mytools.base.BaseViewStubFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.logInstance
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.databinding.LayoutThemeDetailBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.fragment.wallpaper.adapter.WallpaperHomeAdapter
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

@AndroidEntryPoint(BaseViewStubFragment::class)
class WallpaperStillFragment :
    Hilt_WallpaperStillFragment<LayoutThemeDetailBinding>() {
    /**
     * Scoped to this fragment, so the wallpaper data is reloaded for each new fragment instance.
     */
    private val wallpaperViewModel: WallpaperViewModel by viewModels()
    /**
     * Scoped to the host activity, so the coin count set here is shared with other fragments of
     * that activity.
     */
    private val widgetViewModel: WidgetViewModel by activityViewModels()
    private lateinit var wallpaperHomeAdapter: WallpaperHomeAdapter
    /**
     * Holds the stub's binding; assigned first in onCreateViewAfterViewStubInflated because every
     * later helper reads it.
     */
    private lateinit var binding: LayoutThemeDetailBinding

    override fun getViewStubLayoutResource(): Int =
        R.layout.layout_theme_detail

    override fun onCreateViewAfterViewStubInflated(
        binding: LayoutThemeDetailBinding,
        inflatedView: View,
        savedInstanceState: Bundle?,
    ) {
        this.binding = binding
        // Runs before setupRecyclerView, but the scroll listener only reads wallpaperHomeAdapter
        // when a scroll happens, by which time the adapter is assigned.
        initRefreshLayout()
        wallpaperViewModel.getWallpaperHome()
        setupRecyclerView()
        observerData()

    }

    private fun initRefreshLayout() {
        binding.rcvTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Top of the first attached child, or 0 with no children; a first row scrolled up
                // by 12 pixels gives -12 and turns refresh off, while 0 or more turns it on.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                if (wallpaperHomeAdapter.itemCount > 0) {
                    return // refresh is only toggled while the list is empty
                }
                binding.refreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            wallpaperViewModel.getWallpaperHome()
            // The spinner is hidden at once; progress is shown by loadingView when the flow emits
            // a non-success, non-failure state.
            binding.refreshLayout.isRefreshing = false
        }

    }

    private fun setupRecyclerView() {
        wallpaperHomeAdapter = WallpaperHomeAdapter().apply {
            onCallbackWallpaper = { wallpaper ->
                activity?.let {
                    ConstAnalytics.tabWallpaperClickWallpaper(
                        context = it,
                        tab = "wallpaper",
                        event = wallpaper._id ?: "wallpaper",
                    )
                    ShowWallpaperDetailFragment.newInstance(it, wallpaper)
                    // Tapping any wallpaper can trigger the one-time coin grant.
                    setCoinsWallpaper()
                }
            }
            onCallbackSeeAll = {
                activity?.let {
                    ConstAnalytics.tabWallpaperClickSeeAll(
                        context = it,
                        tab = "wallpaper",
                    )
                }
                showDialogFragment(WallpaperDetailFragment.newInstance(null, it, 2))
            }
            onCallbackCatSeeAll = { cat ->
                activity?.let {
                    ConstAnalytics.tabWallpaperClickSeeAll(
                        context = it,
                        tab = "wallpaper",
                    )
                    showDialogFragment(CatWallpaperDetail.newInstance(cat, 2))
                }
            }
            onCallbackCat = { cat ->
                activity?.let {
                    ConstAnalytics.tabWallpaperClickCategories(
                        context = it,
                        tab = "wallpaper",
                        event = cat.title,
                    )

                    // Picks the ad provider by country; in both branches the category detail
                    // dialog opens only from the ad's completion callback.
                    if (CountryUtils.getRuOrUA(it)) {
                        InterstitialMaxManager.showInterstitialAd(
                            context = it,
                            onDismiss = {
                                showDialogFragment(
                                    WallpaperDetailFragment.newInstance(
                                        cat.title,
                                        1,
                                        2
                                    )
                                )
                            },
                        )
                    } else {
                        CemAdManager.getInstance(it)
                            .showInterstitialReloadCallback(it, "inter_preview", {
                                showDialogFragment(
                                    WallpaperDetailFragment.newInstance(
                                        cat.title,
                                        1,
                                        2
                                    )
                                )
                            })
                    }
                }

            }
        }
        binding.rcvTheme.apply {
            layoutManager = ScrollLinearLayoutManager(binding.root.context)
            adapter = wallpaperHomeAdapter

            // Prevents the 5-pixel spacing from being added again if this setup runs on a
            // RecyclerView that already has a decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecorator(5, 5, 5, 5))
            }
        }
    }

    /**
     * Grants 10 coins once: the flag is cleared after the grant, so later taps do nothing until
     * something else sets CoinsManager.coinsWallpaper again; VIP users never get the grant and
     * their flag stays set.
     */
    private fun setCoinsWallpaper() {
        if (CoinsManager.coinsWallpaper && !DataSave.isVip()) {
            widgetViewModel.setCoinsNumber(true, 10)
            CoinsManager.coinsWallpaper = false
            activity?.let { it.toast(it.getString(R.string.you_have_got_ten_coins_wallpaper)) }
        }
    }

    private fun observerData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stays active while the fragment's view is at least CREATED, so it keeps
            // receiving updates while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                wallpaperViewModel.wallpaperData.collect { it ->
                    when (it) {
                        is Resource.Success -> {
                            binding.loadingView.gone()
                            // The list is submitted even when empty, which clears any previous
                            // items.
                            wallpaperHomeAdapter.submitList(it.value)
                            if (it.value.isNotEmpty()) {
                                // Disabling refresh here sticks while items exist, since the
                                // scroll listener returns early whenever the adapter is non-empty;
                                // an empty result leaves refresh as the scroll listener last set
                                // it.
                                binding.refreshLayout.isEnabled = false
                                binding.refreshLayout.isRefreshing = false
                                // The 0 argument selects vertical over-scroll in that library.
                                OverScrollDecoratorHelper.setUpOverScroll(binding.rcvTheme, 0)
                            }
                        }

                        is Resource.Failure -> {
                            binding.loadingView.gone()
                            // A failure only hides the loader and logs; the adapter keeps whatever
                            // list it last showed.
                            logInstance.d("setupDataStyle ${it.errorBody}")
                        }

                        else -> {
                            // Any other state, such as loading, shows the loading view over the
                            // list.
                            binding.loadingView.visible()
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WallpaperStillFragment {
            // Arguments are an empty Bundle, so the fragment needs no input values.
            val args = Bundle()
            val fragment = WallpaperStillFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
