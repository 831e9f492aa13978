/*
 * Shows a paged grid of wallpapers or live wallpapers, optionally filtered by a category, with a
 * coin counter and banner ad around it. getData reads the launch extras, sets up the toolbar, grid
 * and swipe refresh, builds one CategoryRequest and passes it to WallpaperViewModel, then observes
 * the view model's paged list, loading and empty LiveData. Tapping a tile opens a list activity
 * chosen by type at that position. The banner loads each time the screen resumes and is released
 * by tag in onDestroy.
 */
package com.priberio.snapkit.newui.activity.wallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.norribex.mytheme_v2.R
import com.norribex.mytheme_v2.databinding.ActivityThemeDetailBinding
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.newui.adapter.DetailChildContentAdapter
import com.priberio.snapkit.ui.coins.CoinsDetailActivity
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class WallpaperDetailActivity : Hilt_WallpaperDetailActivity<ActivityThemeDetailBinding>() {


    private val wallpaperViewModel: WallpaperViewModel by viewModels()
    private var category: String? = null
    private var wallpaperAdapter: DetailChildContentAdapter.WallpaperDetailAdapter? = null
    private var detailWallpaper: CategoryRequest? = null
    private var executor: MainThreadExecutor? = null
    /**
     * Nothing here changes currentPage, so the first request and every refresh ask for page 1.
     */
    private var currentPage = 1
    /**
     * Defaults to TYPE_WALLPAPER until getData reads TYPE_CURRENT; it picks the title, analytics
     * event, coins source label and which list activity a tap opens.
     */
    private var type: Int = TYPE_WALLPAPER
    private var fromTab: String? = null


    override fun binding(): ActivityThemeDetailBinding {
        return ActivityThemeDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ConstAnalytics.hotWallAllShow(this)
        loadBannerReloadOnResume()

    }

    override fun getData() {

        // The extras must be read first because initToolBar and getDataIntent use type and
        // category; getDataIntent must run before getDataWallpaper, which does nothing while the
        // request or executor is null.
        type = intent.getIntExtra(TYPE_CURRENT, TYPE_WALLPAPER)
        intent.getStringExtra(FROM_TAB)?.let { fromTab = it }
        category = intent.getStringExtra(TYPE_CATEGORY)
        initToolBar()
        initRecyclerView()
        initSwipeRefreshLayout()
        getDataIntent()
        getDataWallpaper()
        observerData()
    }

    private fun initToolBar(){
        binding.toolBar.apply {
            // With no category the title falls back to a generic string picked by type.
            this.tvTitle.text = category ?: getString(if(type == TYPE_WALLPAPER) R.string.wallpapers else R.string.live_wallpaper)
            this.imvBack.setSingleClick {
                onBackPressedWithAds()
            }
            //-----  coin  --------
            btnAddCoins.visibility = if (DataSave.isVip || CemAdManager.getInstance(this@WallpaperDetailActivity).isVipAllApp) View.GONE else View.VISIBLE
            // The button is hidden for VIP users via DataSave or the ad manager's app-wide flag;
            // the last argument tells the coins screen whether it was opened from the wallpaper or
            // live detail.
            btnAddCoins.setSingleClick {
                CoinsDetailActivity.newLaunch(this@WallpaperDetailActivity, "mains", if(type == TYPE_WALLPAPER) "wall_detail" else "live_detail")
            }
        }
        // Category-specific analytics are sent only when a category was passed.
        if(category != null){
            if(type == TYPE_WALLPAPER){
                ConstAnalytics.wallAllShow(this@WallpaperDetailActivity, category?:"")
            }else{
                ConstAnalytics.liWallAllShow(this@WallpaperDetailActivity, category?:"")
            }
        }
    }

    private fun initRecyclerView() {
        wallpaperAdapter = DetailChildContentAdapter.WallpaperDetailAdapter().also { adapter ->
            adapter.setOnCallback { data: List<WallpaperDetailModel>, position: Int, _: WallpaperDetailModel ->
                if(type == TYPE_WALLPAPER){
                    WallpaperDetailListActivity.newLaunch(this@WallpaperDetailActivity, position, data)
                }else if(type == TYPE_LIVE){
                    LiveDetailListActivity.newLaunch(this@WallpaperDetailActivity, position, data)
                }
            }
        }
        val layoutManager = GridLayoutManager(this@WallpaperDetailActivity, spanCount)
        binding.rcvThemeDetail.let {
            it.layoutManager = layoutManager
            // The check keeps a second call from stacking another spacing decoration.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(SpaceItemDecorator(10,10,10,10))
            }
            it.adapter = wallpaperAdapter
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefresh.let {
            it.setOnRefreshListener {
                // Reloads from page currentPage, i.e. page 1.
                detailWallpaper?.page = currentPage
                getDataWallpaper()
                // The swipe spinner is cleared at once; the loadingView shown by the loading
                // LiveData marks progress instead.
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun getDataIntent() {
        executor =  MainThreadExecutor()
        // Both branches store the category as passed, null when absent, with page, type, appId "1"
        // and sort 1.
        detailWallpaper = if(category == null) CategoryRequest(null, currentPage, type, appId = "1", sort = 1) else CategoryRequest(category, currentPage, type, appId = "1", sort = 1)
    }

    private fun getDataWallpaper() {
        if (detailWallpaper != null && executor != null) {
            // The view model gets this activity and the executor; results come back through the
            // LiveData observed in observerData.
            wallpaperViewModel.getWallpaperDetail(this, detailWallpaper!!, executor!!)
        }
    }

    private fun observerData() {
        // Each new PagedList replaces the adapter's list.
        wallpaperViewModel.wallpaperEditLiveData.observe(this@WallpaperDetailActivity) { listWallpaper: PagedList<WallpaperDetailModel> ->
            wallpaperAdapter?.submitList(listWallpaper)
        }

        wallpaperViewModel.loading.observe(this@WallpaperDetailActivity) { status ->
            if (status != null) {
                // Null loading values leave the view as it is.
                binding.loadingView.visibility = if (status) View.VISIBLE else View.GONE
            }
        }

        wallpaperViewModel.isEmpty.observe(this@WallpaperDetailActivity) { status ->
            if (status != null) {
                // Swipe refresh is enabled only while isEmpty reports true.
                binding.swipeRefresh.isEnabled = status
            }
        }
    }

    companion object {
        const val TYPE_CATEGORY = "CATEGORY"
        const val TYPE_CURRENT = "TYPE_CURRENT"
        const val FROM_TAB = "FROM_TAB"
        var TYPE_WALLPAPER = 0
        var TYPE_LIVE = 1
        const val spanCount = 2
        @JvmStatic
        fun newLaunch(activity: Activity, typeWallpaper: Int = 0, category: String? = null, fromTab: String? = null) {
            val intent = Intent(activity, WallpaperDetailActivity::class.java).apply {
                putExtra(TYPE_CURRENT, typeWallpaper)
                putExtra(TYPE_CATEGORY, category)
                putExtra(FROM_TAB, fromTab)
            }
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Updates the coin count on every resume, so coins earned elsewhere show after returning.
        binding.toolBar.txtCoins.text = AppUtils.getValueNumberString(CoinsManager.coinsNumber)
    }
    //------ Ads -----------------
    private fun loadBannerReloadOnResume() {
        lifecycleScope.launch {
            // repeatOnLifecycle restarts the block each time the activity reaches RESUMED, so
            // loadBanner runs on every resume until lifecycleScope ends.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadBanner()
            }
        }
    }
    private fun loadBanner(){
        // The tag "WallpaperDetailActivity" links this banner to the removeBannerLoaded call in
        // onDestroy.
        CemAdManager.getInstance(this@WallpaperDetailActivity).loadBannerAndShowByActivity(this,
            binding.frameBanner,"banner_detail",null,null,"WallpaperDetailActivity"
        )
    }
    override fun onDestroy() {
        // Releases the banner stored under the same tag before the activity is destroyed.
        CemAdManager.getInstance(this@WallpaperDetailActivity).removeBannerLoaded("WallpaperDetailActivity")
        super.onDestroy()
    }

}
