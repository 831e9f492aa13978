/*
 * Shows the signed-in user's favourite themes in a list screen, with a loading animation, a banner
 * ad and an interstitial ad before opening. getData sends a like-theme request built from the
 * stored user id to FavouriteViewModel and watches its loading flag. initView wires the
 * RecyclerView to the view model's favourite list LiveData. Each list item can open a review
 * bottom sheet or a theme preview.
 */
package com.priberio.snapkit.ui.dialog.theme

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.data.request.RequestLikeTheme
import com.priberio.snapkit.databinding.LayoutCategoryDetailThemeBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.ChildContentAdapter
import com.priberio.snapkit.ui.bottom.ReviewThemeBottomSheet
import com.priberio.snapkit.ui.viewmodel.FavouriteViewModel

class FavouriteThemeDialogFragment : BaseActivity<LayoutCategoryDetailThemeBinding>() {

    private val favouriteViewModel by viewModels<FavouriteViewModel>()

    private var detail: RequestLikeTheme? = null

    /**
     * Set only inside the adapter's item lambda, so reading it before any review tap throws; each
     * tap replaces it with a new sheet.
     */
    lateinit var mReviewThemeBottomSheet: ReviewThemeBottomSheet

    private var executor: MainThreadExecutor? = null

    private val adapterTheme: ChildContentAdapter by lazy {
        // This lambda receives the tapped theme and builds the review sheet from its _id and
        // current rate_avg.
        val adapter = ChildContentAdapter { it ->
            mReviewThemeBottomSheet = ReviewThemeBottomSheet.newInstance(it._id, it.rate_avg)
            showBottomSheetDialogFragment(mReviewThemeBottomSheet)
        }
        // The separate callback routes preview taps to PreviewThemeActivity with the same item.
        adapter.setOnCallback {
            PreviewThemeActivity.launch(this, it)
        }
        return@lazy adapter
    }

    override fun binding(): LayoutCategoryDetailThemeBinding {
        return LayoutCategoryDetailThemeBinding.inflate(layoutInflater)
    }

    override fun getData() {
        detail = RequestLikeTheme(DataSave.idUser.toString())
        executor = MainThreadExecutor()
        detail?.let {
            // The executor was assigned just above, so the non-null assertion holds here.
            favouriteViewModel.getThemeByFavorite(this, it, executor!!)
            // A null loading value is ignored; true shows the animation, false hides it.
            favouriteViewModel.loading.observe(this) { value ->
                value?.let {
                    if (it) {
                        binding.animationLoad.visible()
                    } else {
                        binding.animationLoad.gone()
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.tabBar.root.gone()
        binding.tvName.text = getString(R.string.favourite_theme)
        binding.imvBack.setOnClickListener {
            onBackPressedWithAds()
        }

        initDataTheme()
        loadBanner()
    }

    private fun initDataTheme() {
        binding.rcvTheme.layoutManager =
            ScrollLinearLayoutManager(this)
        binding.rcvTheme.adapter = adapterTheme
        binding.rcvTheme.setHasFixedSize(false)

        favouriteViewModel.favouriteThemeLiveData.observe(
            this
        ) {
            // Null lists are skipped, so the adapter keeps whatever it showed before.
            it?.let {
                adapterTheme.submitList(it)
            }
        }
    }


    private fun loadBanner() {
        CemAdManager.getInstance(this)
            .loadBannerAndShowByActivity(this, binding.frameBanner, "banner_home")

    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity) {
            // The activity starts only from the interstitial's callback, so opening this screen
            // waits on that ad flow.
            CemAdManager.getInstance(activity).showInterstitialReloadCallback(activity, "inter_preview") {
                activity.startActivity(
                    Intent(
                        activity,
                        FavouriteThemeDialogFragment::class.java
                    )
                )

            }
        }
    }


}
