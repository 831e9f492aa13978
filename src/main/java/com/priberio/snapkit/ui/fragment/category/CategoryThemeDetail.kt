/*
 * Shows the themes of one category in a scrolling list. newInstance passes the category name as
 * the TITLE_CATEGORY extra, and the screen uses it both as its title and to build a
 * CategoryRequest (with 1) that CategoryViewModel loads. The view model's LiveData fill the
 * adapter and show or hide the loading animation. The adapter's two callbacks open either a
 * ReviewThemeBottomSheet built from the item's _id and rate_avg or PreviewThemeActivity. A banner
 * ad is loaded into frameBanner.
 */
package com.priberio.snapkit.ui.fragment.category

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.databinding.LayoutCategoryDetailThemeBinding
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.ChildContentAdapter
import com.priberio.snapkit.ui.bottom.ReviewThemeBottomSheet
import com.priberio.snapkit.ui.viewmodel.CategoryViewModel

class CategoryThemeDetail : BaseActivity<LayoutCategoryDetailThemeBinding>() {

    /**
     * Scoped to this activity by viewModels, so the observers registered in observerData follow
     * the same instance that callThemeCategory fills.
     */
    private val categoryViewModel by viewModels<CategoryViewModel>()
    private var adapter: ChildContentAdapter? = null

    private var executor: MainThreadExecutor? = null
    private var detailCategory: CategoryRequest? = null
    private var mReviewThemeBottomSheet: ReviewThemeBottomSheet? = null

    override fun binding(): LayoutCategoryDetailThemeBinding =
        LayoutCategoryDetailThemeBinding.inflate(layoutInflater)

    override fun getData() {
        executor = MainThreadExecutor()
        // A missing intent or extra gives an empty name instead of null, so the request is still
        // built and sent.
        val nameCategory = intent?.getStringExtra(TITLE_CATEGORY).orEmpty()
        detailCategory = CategoryRequest(nameCategory, 1)
        // Both values were assigned just above, so the non-null assertions hold at this point.
        categoryViewModel.callThemeCategory(this, detailCategory!!, executor!!)
        observerData()

    }

    private fun observerData() {

        // Null lists are ignored, and the safe call drops a list that arrives while initView has
        // not yet created the adapter.
        categoryViewModel.categoryThemeDetail.observe(this) {
            if (it != null) {
                adapter?.submitList(it)

            }
        }
        // A null value leaves the animation as it was; only true or false change its visibility.
        categoryViewModel.loading.observe(this) {
            if (it != null) {
                if (it) {
                    binding.animationLoad.visible()
                } else {
                    binding.animationLoad.gone()
                }
            }

        }
    }

    override fun initView() {

        binding.tabBar.linearLayout.gone()
        binding.tvName.text = intent.getStringExtra(TITLE_CATEGORY).orEmpty()
        binding.imvBack.setOnClickListener { onBackPressedWithAds() }
        // Each callback replaces the stored sheet, so the field refers only to the most recently
        // created one.
        adapter =
            ChildContentAdapter { data ->
                mReviewThemeBottomSheet =
                    ReviewThemeBottomSheet.newInstance(data._id, data.rate_avg)
                mReviewThemeBottomSheet?.let {
                    showBottomSheetDialogFragment(it)
                }
            }.apply {
                setOnCallback {
                    PreviewThemeActivity.launch(this@CategoryThemeDetail, it)
                }
            }
        val linearLayoutManager = ScrollLinearLayoutManager(this)
        binding.rcvTheme.layoutManager = linearLayoutManager
        binding.rcvTheme.adapter = this.adapter
        binding.rcvTheme.setHasFixedSize(true)

        // The count check keeps a repeated initView from stacking another decorator, which would
        // add the spacing again.
        if (binding.rcvTheme.itemDecorationCount == 0) binding.rcvTheme.addItemDecoration(
            SpaceItemDecorator(
                0,
                5,
                0,
                5
            )
        )
        // setPadding takes raw pixels, so this inset does not scale with screen density.
        binding.rcvTheme.setPadding(5, 5, 5, 5)
        loadBanner()
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this)
            .loadBannerAndShowByActivity(
                activity = this,
                flContainer = binding.frameBanner,
                idBanner = "banner_home"
            )
    }

    companion object {
        const val TITLE_CATEGORY = "category_name"

        // Shows an interstitial ad, then opens the detail screen for the category.
        @JvmStatic
        fun newInstance(activity: Activity, category: String) {
            // The detail screen starts from inside actionCallback, so it opens only when the ad
            // manager calls that callback.
            CemAdManager.getInstance(activity).showInterstitialReloadCallback(
                activity =  activity,
                idInter = "inter_preview",
                actionCallback = {
                    val intent = Intent(activity, CategoryThemeDetail::class.java)
                    intent.putExtra(TITLE_CATEGORY, category)
                    activity.startActivity(intent)
                })
        }
    }
}
