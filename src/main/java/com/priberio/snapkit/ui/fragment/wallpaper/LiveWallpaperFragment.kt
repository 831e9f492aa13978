/*
 * Builds the live wallpaper tab, which shows a list fed by WallpaperViewModel and opens detail
 * screens from the adapter's callbacks. onCreateViewAfterViewStubInflated stores the binding
 * first, then wires pull-to-refresh, then builds the adapter, then requests data, then starts
 * collecting it. Each Resource emission switches the loading view, and a non-empty list turns
 * pull-to-refresh off for good. Category taps run an interstitial ad first and open the detail
 * dialog only from the ad's callback. The first wallpaper tap can also grant coins through the
 * activity-scoped WidgetViewModel.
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
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.gone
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

/**
 * The annotation names BaseViewStubFragment as the real superclass because the class extends the
 * Hilt_ base that Hilt generates from it.
 */
@AndroidEntryPoint(BaseViewStubFragment::class)
class LiveWallpaperFragment : Hilt_LiveWallpaperFragment<LayoutThemeDetailBinding>() {
    /**
     * Assigned in onCreateViewAfterViewStubInflated before any other setup step, since every later
     * step reads it.
     */
    private lateinit var binding: LayoutThemeDetailBinding
    /**
     * Created in setupRecyclerView, after the scroll listener is registered; the listener reads it
     * only when a scroll happens, by which time it is set.
     */
    private lateinit var wallpaperHomeAdapter: WallpaperHomeAdapter
    private val wallpaperViewModel: WallpaperViewModel by viewModels()
    /**
     * Scoped to the host activity, so coin changes made here are shared with other fragments of
     * that activity.
     */
    private val widgetViewModel: WidgetViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = LiveWallpaperFragment().apply {
            // The bundle is empty; the fragment takes no arguments.
            arguments = Bundle()
        }
    }

    override fun getViewStubLayoutResource() = R.layout.layout_theme_detail

    override fun onCreateViewAfterViewStubInflated(
        binding: LayoutThemeDetailBinding,
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        this.binding = binding
        initRefreshLayout()
        setupRecyclerView()
        // The load is started before observerData, so results reach the UI only through that
        // collector.
        wallpaperViewModel.getLiveWallpaperHome()
        observerData()
    }

    private fun initRefreshLayout() {
        binding.rcvTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no children, the top is taken as 0, so refresh counts as possible at the
                // top.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                // This listener changes the refresh state only while the adapter is empty; once
                // data is shown, the state set in observerData stays.
                if (wallpaperHomeAdapter.itemCount <= 0) {
                    binding.refreshLayout.isEnabled = topRowVerticalPosition >= 0
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            wallpaperViewModel.getLiveWallpaperHome()
            // The spinner is cleared at once; progress is shown by loadingView when the next
            // non-Success state arrives.
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun setupRecyclerView() {
        wallpaperHomeAdapter = WallpaperHomeAdapter()
        wallpaperHomeAdapter.onCallbackWallpaper = {
            activity?.let { fragmentActivity ->
                ConstAnalytics.tabWallpaperClickWallpaper(
                    fragmentActivity,
                    "live_wallpaper",
                    it._id ?: "live_wallpaper"
                )
                LiveWallpaperDetailFragment.newInstance(fragmentActivity, it)
                // Runs after the detail call, on every tap, but grants coins only while the
                // CoinsManager flag is still set.
                setCoinsWallpaper()
            }
        }
        wallpaperHomeAdapter.onCallbackSeeAll = {
            activity?.let { fragmentActivity ->
                ConstAnalytics.tabWallpaperClickSeeAll(
                    fragmentActivity,
                    "live_wallpaper"
                )
            }
            showDialogFragment(WallpaperDetailFragment.newInstance(sort = it, type = 1))
        }

        wallpaperHomeAdapter.onCallbackCatSeeAll = { cats ->
            activity?.let { fragmentActivity ->
                ConstAnalytics.tabWallpaperClickSeeAll(
                    fragmentActivity,
                    "live_wallpaper"
                )
            }
            showDialogFragment(CatWallpaperDetail.newInstance(cats, 1))
        }
        wallpaperHomeAdapter.onCallbackCat = { category ->
            activity?.let { fragmentActivity ->
                ConstAnalytics.tabWallpaperClickCategories(
                    fragmentActivity,
                    "live_wallpaper",
                    category.title
                )
                // True selects InterstitialMaxManager; otherwise CemAdManager is used with
                // placement "inter_preview". Both paths open the same WallpaperDetailFragment,
                // only from the ad callback.
                if (CountryUtils.getRuOrUA(fragmentActivity)) {
                    InterstitialMaxManager.showInterstitialAd(fragmentActivity) {
                        showDialogFragment(WallpaperDetailFragment.newInstance(category.title, 1, 1))
                    }
                } else {
                    CemAdManager.getInstance(fragmentActivity).showInterstitialReloadCallback(
                        fragmentActivity,
                        "inter_preview", {
                            showDialogFragment(WallpaperDetailFragment.newInstance(category.title, 1, 1))
                        }
                    )
                }
            }
        }

        val layoutManager = ScrollLinearLayoutManager(binding.root.context)
        binding.rcvTheme.apply {
            this.layoutManager = layoutManager
            adapter = wallpaperHomeAdapter
        }
        // The guard stops a second call from stacking another decoration, which would add 5 more
        // on each side of every item.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            val spacing = 5
            binding.rcvTheme.addItemDecoration(
                SpaceItemDecorator(
                    spacing,
                    spacing,
                    spacing,
                    spacing
                )
            )
        }
    }

    private fun setCoinsWallpaper() {
        // Example: flag true and not VIP grants 10 coins through the view model, clears the flag,
        // and shows a toast, so later taps grant nothing. For a VIP user nothing happens and the
        // flag stays true.
        if (CoinsManager.coinsWallpaper && !DataSave.isVip) {
            widgetViewModel.setCoinsNumber(true, 10)
            CoinsManager.coinsWallpaper = false
            activity?.let {
                it.toast(it.getString(R.string.you_have_got_ten_coins_wallpaper))
            }
        }
    }

    private fun observerData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle at CREATED and ends when the view is
            // destroyed. It keeps running while the fragment is stopped and writes to the binding
            // held in this.binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                wallpaperViewModel.liveData.collect {
                    when (it) {
                        is Resource.Success -> {
                            binding.loadingView.gone()
                            // Submitted even when empty, so an empty result clears any earlier
                            // list.
                            wallpaperHomeAdapter.submitList(it.value)
                            // An empty list leaves refresh as the scroll listener set it, so the
                            // user can pull again.
                            if (it.value.isNotEmpty()) {
                                binding.refreshLayout.isEnabled = false
                                binding.refreshLayout.isRefreshing = false
                                // Runs again on each non-empty emission.
                                OverScrollDecoratorHelper.setUpOverScroll(
                                    binding.rcvTheme,
                                    OverScrollDecoratorHelper.ORIENTATION_VERTICAL
                                )
                            }
                        }
                        is Resource.Failure -> {
                            binding.loadingView.gone()
                            // Failure only hides the loader and logs; the list keeps what it last
                            // showed.
                            getLogInstance().d("setupDataStyle ${it.errorBody}")
                        }
                        else -> {
                            // Any Resource other than Success or Failure shows the loading view.
                            binding.loadingView.visible()
                        }
                    }
                }
            }
        }
    }

}
