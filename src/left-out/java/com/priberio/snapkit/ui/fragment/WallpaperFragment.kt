/*
 * Shows wallpaper categories as tabs and, for the selected tab, a two-column grid of that
 * category's wallpapers, loaded through a view model scoped to the activity. getData fetches the
 * view model, requests the categories and rebuilds the tabs whenever they arrive. Selecting a tab
 * calls initRecyclerview, which installs a fresh adapter, requests page 1 for that title and
 * re-attaches the list and loading observers. Pull-to-refresh reloads the categories until they
 * have arrived once, and after that reloads the last selected title. getData must run before any
 * tab is selected, because initRecyclerview uses the view model and executor it assigns.
 */
package com.priberio.snapkit.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.databinding.FragmentWallpaperBinding
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.adapter.wallpaper.WallpaperDetailCategoryAdapter
import com.priberio.snapkit.ui.dialog.ShowImageDetailFragment
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel

class WallpaperFragment : BaseFragment<FragmentWallpaperBinding>() {
    private lateinit var wallpaperViewModel: WallpaperViewModel
    private var detailWallpaper: CategoryRequest? = null
    /**
     * Set once the first non-null category list arrives, and the refresh listener uses it to
     * choose between reloading categories and reloading the current grid.
     */
    private var isCheckCategory: Boolean = false
    private var mShowImageDetailFragment: ShowImageDetailFragment? = null
    /**
     * Holds the last title given to initRecyclerview and stays empty until a tab is selected, so a
     * refresh before that reloads nothing.
     */
    private var mTitle: String = ""
    private var executor: MainThreadExecutor? = null

    override fun binding(viewGroup: ViewGroup?, b: Boolean): FragmentWallpaperBinding {
        return FragmentWallpaperBinding.inflate(layoutInflater, viewGroup, false)
    }


    override fun initView() {
        binding.tabMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                initRecyclerview(tab?.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun getData() {
        // The owner is the activity, so other fragments in the same activity get this same
        // instance and its LiveData.
        wallpaperViewModel =
            ViewModelProvider(requireActivity()).get(WallpaperViewModel::class.java)
        wallpaperViewModel.getCategory(_mActivity)
        executor = MainThreadExecutor()

        wallpaperViewModel.categoryWallpaperLiveData.observe(viewLifecycleOwner) { data ->
            data?.let { category ->
                isCheckCategory = true
                // Clearing first keeps a repeated emission from appending duplicate tabs, and
                // adding the first tab to the empty TabLayout selects it, which triggers loading
                // its grid.
                binding.tabMenu.removeAllTabs()
                category.forEach { item ->
                    val tab = binding.tabMenu.newTab()
                    tab.text = item.title
                    binding.tabMenu.addTab(tab)
                }
            }
        }

        wallpaperViewModel.error.observe(viewLifecycleOwner) {
            // An error only stops the refresh spinner, and the tabs and grid keep their current
            // content.
            binding.refreshLayout.isRefreshing = false
        }

        binding.refreshLayout.setOnRefreshListener {
            if (!isCheckCategory) {
                wallpaperViewModel.getCategory(_mActivity)
            } else if (!TextUtils.isEmpty(mTitle)) {
                initRecyclerview(mTitle)
            }
            // The spinner is cleared right away in every branch, even while a reload is still
            // pending.
            binding.refreshLayout.isRefreshing = false
        }

    }

    /**
     * Passed into every adapter, so a click on a wallpaper opens the detail dialog with that
     * wallpaper and its id.
     */
    private val onUserClickWallpaper: (String, String) -> Unit = { wallpaper, idWallpaper ->
        mShowImageDetailFragment = ShowImageDetailFragment.newInstance(wallpaper, idWallpaper)
        mShowImageDetailFragment?.let { showDialogFragment(it) }
    }

    /**
     * One lazily created manager is shared across tab switches, and its span lookup is replaced on
     * each call so it queries the current adapter.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(requireContext(), 2) }
    private fun initRecyclerview(title: String) {
        mTitle = title
        val wallpaperAdapter = WallpaperDetailCategoryAdapter(_mActivity, onUserClickWallpaper)
        binding.rcvWallpaper.layoutManager = gridLayoutManager
        // The same RecyclerView persists between tabs, so the spacing decoration is added only
        // once instead of stacking on each switch.
        if (binding.rcvWallpaper.itemDecorationCount == 0) {
            binding.rcvWallpaper.addItemDecoration(
                DefaultWidgetDecorator(
                    5,
                    DimensUtil.dpToPx(10)
                )
            )
        }
        binding.rcvWallpaper.adapter = wallpaperAdapter
        detailWallpaper = CategoryRequest(title, 1)
        detailWallpaper?.let {
            wallpaperViewModel.getWallpaperDetail(_mActivity, it, executor!!)
        }
        // Dropping earlier observers keeps old lambdas from submitting to replaced adapters and
        // stops observers piling up with each tab switch.
        wallpaperViewModel.wallpaperEditLiveData.removeObservers(viewLifecycleOwner)
        wallpaperViewModel.loading.removeObservers(viewLifecycleOwner)
        wallpaperViewModel.wallpaperEditLiveData.observe(viewLifecycleOwner) { data ->
            wallpaperAdapter.submitList(data)
            binding.refreshLayout.isRefreshing = false

        }
        wallpaperViewModel.loading.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    binding.loadingView.visible()
                } else {
                    binding.loadingView.gone()
                }
            }
        }

        // These values are raw pixels, unlike the decoration spacing, which is converted from dp.
        binding.rcvWallpaper.setPadding(10, 10, 10, 10)
        binding.rcvWallpaper.setItemViewCacheSize(10)

        // View types 0 and 1 take one column, view type 2 spans the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Any view type other than 0, 1 or 2 throws during layout.
                return when (wallpaperAdapter.getItemViewType(position)) {
                    0 -> 1
                    1 -> 1
                    2 -> 2
                    else -> throw IllegalArgumentException("Invalid view type")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = WallpaperFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

}
