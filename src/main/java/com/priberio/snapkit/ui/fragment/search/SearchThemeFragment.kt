/*
 * An activity that searches themes by a typed keyword and lists the results, with loading and
 * empty-result feedback. initView sets up the banner, the executor and the list with its two item
 * callbacks. getData wires the keyboard search action to SearchViewModel and subscribes to its
 * LiveData. Results, loading state and empty flags flow back through observerData into the
 * adapter, the loading animation and toasts. Callers open this screen through newInstance, which
 * runs an interstitial ad first.
 */
package com.priberio.snapkit.ui.fragment.search

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.data.request.SearchRequest
import com.priberio.snapkit.databinding.LayoutCategoryDetailThemeBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.ChildContentAdapter
import com.priberio.snapkit.ui.bottom.ReviewThemeBottomSheet
import com.priberio.snapkit.ui.viewmodel.SearchViewModel

class SearchThemeFragment : BaseActivity<LayoutCategoryDetailThemeBinding>() {
    private val searchViewModel: SearchViewModel by viewModels()

    private var adapter: ChildContentAdapter? = null
    private var detail: SearchRequest? = null
    /**
     * Created in initView; the search listener uses it with !!, so a search action that fires
     * before initView has run would throw.
     */
    private var executor: MainThreadExecutor? = null

    override fun binding(): LayoutCategoryDetailThemeBinding {
        return LayoutCategoryDetailThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBanner()
        executor = MainThreadExecutor()
        binding.tvName.text = getString(R.string.search)
        binding.animationLoad.gone()
        binding.tabBar.edtSearchText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        // The constructor callback opens the review sheet for the tapped item's id and average
        // rating. The sheet is kept in a field so that a later tap replaces it.
        adapter = ChildContentAdapter {
            mReviewThemeBottomSheet = ReviewThemeBottomSheet.newInstance(it._id, it.rate_avg)
            showBottomSheetDialogFragment(mReviewThemeBottomSheet!!)
        }
        // The second callback opens the preview screen for the chosen item.
        adapter?.setOnCallback {
            PreviewThemeActivity.launch(this, it)

        }
        binding.rcvTheme.layoutManager = ScrollLinearLayoutManager(this)
        binding.rcvTheme.adapter = adapter
        binding.rcvTheme.setHasFixedSize(true)
        // This guard keeps a second spacing decoration from stacking up if initView runs again on
        // the same RecyclerView.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(SpaceItemDecorator(0, 10, 0, 10))
        }
        binding.imvBack.setOnClickListener {
            onBackPressedWithAds()
        }
    }

    override fun getData() {
        // The listener returns false in every branch, so the editor's default handling of the
        // action always runs as well.
        binding.tabBar.edtSearchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input shows a toast and sends no request.
                if (TextUtils.isEmpty(binding.tabBar.edtSearchText.text)) {
                    Toast.makeText(
                        this,
                        getString(R.string.text_empty),
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnEditorActionListener false
                }
                val request = SearchRequest(binding.tabBar.edtSearchText.text.toString(), 1)
                // This keeps the most recent request.
                detail = request
                searchViewModel.searchTheme(this, request, executor!!)
                ConstAnalytics.tabThemeClickSearch(this, request.keyword)
            }

            false
        }
        observerData()
    }

    private var mReviewThemeBottomSheet: ReviewThemeBottomSheet? = null

    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(
            this, binding.frameBanner, "banner_home"
        )
    }

    private fun observerData() {
        // Null emissions are ignored; each non-null list replaces the adapter's contents.
        searchViewModel.searchLiveData.observe(this, {
            it?.let { it1 -> adapter?.submitList(it1) }

        })

        // The loading animation is shown while the flag is true and hidden when it is false.
        searchViewModel.loading.observe(this, {
            it?.let {
                if (it) {
                    binding.animationLoad.visible()
                } else {
                    binding.animationLoad.gone()
                }
            }
        })
        // An empty flag of true shows a keyword-empty toast for 2000; false hides the keyboard so
        // the results can be seen.
        searchViewModel.empty.observe(this, {
            it?.let {
                if (it) {
                    toast(getString(R.string.keyword_empty), 2000)
                } else {
                    AppUtils.hideKeyboard(this, binding.tabBar.edtSearchText)
                }
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity) {
            // This activity is started only inside the callback passed to the interstitial call,
            // not directly.
            CemAdManager.getInstance(activity)
                .showInterstitialReloadCallback(activity, "inter_preview", {
                    activity.startActivity(Intent(activity, SearchThemeFragment::class.java))
                })

        }
    }


}
