/*
 * Shows a two-column grid of icon content that MainViewModel loads, with a coin button in the
 * toolbar, swipe-to-refresh and a banner ad. getDataIcon builds the request and executor and asks
 * the view model for page 1. Every non-null list on iconLiveData replaces the adapter's contents
 * and then hides the loading view. The refresh listener reuses the same request, with its page
 * reset to 1. The banner loads on every resume and is removed by class name in onDestroy.
 */
package com.priberio.snapkit.newui.activity.icon

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.norribex.firebase_module.analytics.CemAnalytics
import com.norribex.mytheme_v2.databinding.ActivityThemeDetailBinding
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.newui.adapter.DetailChildContentAdapter
import com.priberio.snapkit.ui.coins.CoinsDetailActivity
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_IconDetailActivity on top of BaseActivity, and this class extends it so
 * viewModels() can supply an injected MainViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class IconDetailActivity: Hilt_IconDetailActivity<ActivityThemeDetailBinding>() {
    private val mainViewModel: MainViewModel by viewModels()
    private var executor: MainThreadExecutor? = null
    /**
     * Kept so the refresh listener can reuse the request. It is null until getDataIcon runs, and
     * until then a refresh only clears the spinner.
     */
    private var detail: ThemeRequest? = null
    private var iconAdapter: DetailChildContentAdapter.IconDetailChildContentAdapter? = null

    companion object {
        /**
         * Number of grid columns. A view type 1 item fills both of them, and a view type 0 item
         * takes one.
         */
        const val spanCount = 2

        @JvmStatic
        fun newLaunch(activity: Activity) {
            activity.startActivity(Intent(activity, IconDetailActivity::class.java))
        }
    }

    override fun binding(): ActivityThemeDetailBinding {
        return ActivityThemeDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        CemAnalytics.logEventAndParams(this,"hot_icons_show")
        initToolBar()
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    override fun getData() {
        loadBannerReloadOnResume()
        getDataIcon()
        observerData()
    }

    private fun initToolBar() {
        with(binding.toolBar) {
            tvTitle.text = getString(R.string.icons)
            imvBack.setSingleClick { onBackPressedWithAds() }
            val check = App.isLockThemeApp()
            // The coins button is shown only to non-VIP users, and hidden entirely for lock mode 2
            val isCoins = when (check) {
                1 -> !DataSave.isVip()
                2 -> false
                else -> !DataSave.isVip() && App.isFreeTheme() == false
            }
            // For any lock value other than 1 or 2, App.isFreeTheme() must be exactly false, so a
            // null result also hides the button.
            btnAddCoins.isVisible = isCoins
            btnAddCoins.setSingleClick {
                CoinsDetailActivity.newLaunch(this@IconDetailActivity, "mains", "icon_detail")
            }
        }
    }
    private fun initRecyclerView(){
        iconAdapter = DetailChildContentAdapter.IconDetailChildContentAdapter().apply {
            // Tapping an item opens IconInstallTestingActivity with that item and the source label
            // "Discover".
            setOnCallBack {
                IconInstallTestingActivity.newLaunch(this@IconDetailActivity, it, "Discover")
            }
        }
        val gridLayoutManager = GridLayoutManager(this, IconDetailActivity.spanCount)
        binding.rcvThemeDetail.apply {
            layoutManager = gridLayoutManager
            gridLayoutManager.spanSizeLookup = object :
                GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A null adapter, or any view type other than 0 or 1, throws here. The adapter
                    // may only produce those two types.
                    val viewType: Int? = iconAdapter?.getItemViewType(position)
                    return when (viewType) {

                        0 -> 1
                        1 -> 2
                        else -> throw IllegalArgumentException("Invalid view type")
                    }
                }
            }

            // The guard stops a second decorator from being stacked if this setup runs again on
            // the same RecyclerView.
            if(itemDecorationCount == 0) addItemDecoration(DefaultWidgetDecorator(10,15))
            adapter = iconAdapter
        }
    }

    private fun getDataIcon() {
        executor = MainThreadExecutor()
        detail = ThemeRequest("3", 1)
        // Both values are assigned on the two lines above, and the refresh listener reads them
        // later.
        mainViewModel.getIconContent(detail!!, executor!!)
    }
    private fun observerData(){
        mainViewModel.iconLiveData.observe(this){
            // Null emissions are ignored and leave the current list and loading view as they are.
            if (it != null) {
                iconAdapter?.submitList(it)
                // Posting to the main looper defers hiding the loader until after this observer
                // callback returns.
                Handler(Looper.getMainLooper()).post {
                    binding.loadingView.gone()
                }
            }
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                detail?.let {
                    // Resetting to page 1 makes a refresh reload from the start. detail and
                    // executor are set together in getDataIcon, so a non-null detail means
                    // executor is set too.
                    it.page = 1
                    mainViewModel.getIconContent(it, executor!!)
                }
                // The spinner is cleared right away, not when the new list arrives.
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so a coin count changed while another screen was in front shows
        // on return.
        binding.toolBar.txtCoins.text = AppUtils.getValueNumberString(CoinsManager.getCoinsNumber())
    }

    // Reloads the banner each time the activity is resumed
    private fun loadBannerReloadOnResume() {
        lifecycleScope.launch {
            // The block starts each time the activity reaches RESUMED and is cancelled when it
            // drops below that state, so loadBanner runs on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadBanner()
            }
        }
    }

    private fun loadBanner() {
        // The class's simple name is the key that onDestroy passes to removeBannerLoaded.
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(
            this,
            binding.frameBanner,
            "banner_detail",
            null, null, this::class.java.simpleName
        )
    }

    override fun onDestroy() {
        // Uses the same simple-name key the banner was loaded under, before the base class tears
        // down.
        CemAdManager.getInstance(this).removeBannerLoaded(this::class.java.simpleName)
        super.onDestroy()
    }


}
