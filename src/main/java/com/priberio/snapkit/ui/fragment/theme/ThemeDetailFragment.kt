/*
 * Shows either a list of themes for one sort value or, when the sort argument is "-1", a
 * two-column grid of categories, inside a view-stub fragment. Once the stub is inflated, the
 * binding is stored and getData picks one of the two paths. The theme path requests page 1 from
 * MainViewModel and puts each sortThemeLiveData value into the theme adapter. The category path
 * requests the home page and puts its categories, with ad slots mixed in, into the category
 * adapter. Tapping a theme opens a preview, its review action opens a bottom sheet, and tapping a
 * category logs an analytics event first.
 */
package com.priberio.snapkit.ui.fragment.theme

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priberio.mytools.base.BaseViewStubFragment
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.category.CategoryDetail
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.databinding.LayoutThemeDetailBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.adapter.CategoryAdapter
import com.priberio.snapkit.ui.adapter.ChildContentAdapter
import com.priberio.snapkit.ui.bottom.ReviewThemeBottomSheet
import com.priberio.snapkit.ui.fragment.category.CategoryThemeDetail
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseViewStubFragment::class)
class ThemeDetailFragment : Hilt_ThemeDetailFragment<LayoutThemeDetailBinding>() {
    companion object {
        /**
         * Bundle key under which newInstance stores the sort value.
         */
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(sort: String): ThemeDetailFragment {
            return ThemeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, sort)
                }
            }
        }
    }

    private val mainViewModel: MainViewModel by viewModels()
    private var executor: MainThreadExecutor? = null

    private lateinit var binding: LayoutThemeDetailBinding
    var mReviewThemeBottomSheet: ReviewThemeBottomSheet? = null
    private var detailTheme: ThemeRequest? = null
    private val sort by lazy {
        // Gives "1" only when there are no arguments at all. If the arguments lack the key, the
        // default is "" and the theme path runs with an empty sort.
        arguments?.getString(TITLE, "") ?: "1"
    }
    private val adapterTheme by lazy {
        ChildContentAdapter(
            callbackReview = {
                mReviewThemeBottomSheet = ReviewThemeBottomSheet.newInstance(it._id, it.rate_avg)
                showBottomSheetDialogFragment(mReviewThemeBottomSheet as BottomSheetDialogFragment)
            }
        ).apply {
            // The tapped item goes to PreviewThemeActivity. Nothing happens if the fragment is no
            // longer attached to an activity.
            setOnCallback {
                activity?.let { activity ->
                    PreviewThemeActivity.launch(activity, it)
                }
            }
        }
    }

    private val adapterCategory by lazy {
        CategoryAdapter {
            _mActivity?.let { activity ->
                ConstAnalytics.tabThemeClickCategoryItems(activity, it)
                // Runs only while _mActivity is non-null, after the analytics call for the same
                // item.
                CategoryThemeDetail.newInstance(activity, it)
            }
        }
    }

    override fun onCreateViewAfterViewStubInflated(
        binding: LayoutThemeDetailBinding,
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        // Must be stored before getData, because both init paths and all observers reach the views
        // through this field.
        this.binding = binding
        getData()
    }

    fun getData() {
        // Creates a new executor on each call. getData(sortId) dereferences it with !!, so it has
        // to exist before initDataTheme runs.
        executor = MainThreadExecutor()
        // "-1" shows the category grid instead of a theme list
        if (sort == "-1") {
            initDataCategory()
        } else {
            initDataTheme(sort)
        }
    }

    private fun initDataTheme(sortId: String) {
        binding.rcvTheme.layoutManager = ScrollLinearLayoutManager(_mActivity)
        binding.rcvTheme.adapter = adapterTheme
        getData(sortId)

        // Pull-to-refresh is allowed only while the first attached child's top is at or below the
        // list's top edge. For example, after scrolling 30px into the first row, top is -30 and
        // refresh is disabled.
        binding.rcvTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                binding.refreshLayout.isEnabled = firstVisibleItemPosition >= 0
            }
        })

        // Requests page 1 again and clears the swipe spinner at once. Progress is then shown by
        // loadingView through the loadingSort observer.
        binding.refreshLayout.setOnRefreshListener {
            getData(sortId)
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun getData(sortId: String) {
        // Always requests page 1 and replaces any previous request object.
        detailTheme = ThemeRequest(
            sort = sortId,
            page = 1
        )
        mainViewModel.getSortTheme(_mActivity, detailTheme!!, executor!!)
        // A null emission is ignored and leaves the current list on screen.
        mainViewModel.sortThemeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                adapterTheme.submitList(it)
            }
        }

        // true shows the loading view, false hides it, and null leaves it as it is.
        mainViewModel.loadingSort.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    binding.loadingView.visible()
                } else {
                    binding.loadingView.gone()
                }
            }
        }
    }

    private fun initDataCategory() {
        mainViewModel.getHomePage(_mActivity)

        // The category grid has no pull-to-refresh.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = false

        val layoutManager = GridLayoutManager(_mActivity, 2)
        binding.rcvTheme.layoutManager = layoutManager
        binding.rcvTheme.adapter = adapterCategory
        // Adds the spacing only once, so running this again does not stack the margins.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
        }
        mainViewModel.homePageLiveData.observe(viewLifecycleOwner) {
            it?.let {
                adapterCategory.submitList(convertAddNative(it.categories))
            }
            // Hides the loading view after every home-page emission, including a null one.
            Handler(Looper.getMainLooper()).post {
                binding.loadingView.gone()
            }
        }

        // Items of view type 1 fill both columns, and all other items take one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapterCategory.getItemViewType(position)
                return if (viewType == 1) {
                    2
                } else {
                    1
                }
            }
        }

    }

    // For non-VIP users, a native ad slot goes before every 8th category
    private fun convertAddNative(list: List<CategoryDetail>): List<Any> {
        val newList = mutableListOf<Any>()
        list.forEachIndexed { index, categoryDetail ->
            if (index % 8 == 0 && index > 0 && !DataSave.isVip()) {
                newList.add(NativeViewManager())
            }
            newList.add(categoryDetail)
        }
        return newList
    }

    /**
     * Layout that the base class inflates into the view stub.
     */
    override fun getViewStubLayoutResource(): Int = R.layout.layout_theme_detail
}
