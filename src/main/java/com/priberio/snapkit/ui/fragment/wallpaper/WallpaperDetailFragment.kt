/*
 * Shows a paged two-column grid of wallpapers inside a dialog fragment, either for one category
 * title or, without a title, for a sort order alone. initView builds the adapter, header, ad
 * banner and filter balloon. getData reads the sort argument, builds a CategoryRequest and asks
 * WallpaperViewModel to load it, then observes the paged list and the loading flag. Picking a
 * filter option changes sort and loads again through loadData. Tapping an item logs an analytics
 * event, opens a detail screen chosen by type, and may grant a one-time coin reward.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import androidx.paging.PagedList
import com.priberio.mytools.base.BaseDialogFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.LayoutCategoryDetailThemeBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.adapter.wallpaper.WallpaperDetailCategoryAdapter
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class WallpaperDetailFragment :
    Hilt_WallpaperDetailFragment<LayoutCategoryDetailThemeBinding>() {

    private val wallpaperViewModel: WallpaperViewModel by viewModels()
    /**
     * Scoped to the activity, so the coin change made in setCoinsWallpaper is visible to other
     * fragments of the same activity.
     */
    private val widgetViewModel: WidgetViewModel by activityViewModels()
    /**
     * Created lazily from MenuFilterWallpaper; filterWallpaper wires the three sort options found
     * in its content view.
     */
    private val filterBalloon: Balloon by balloon<MenuFilterWallpaper>()
    private var adapter: WallpaperDetailCategoryAdapter? = null
    private var detailWallpaper: CategoryRequest? = null
    /**
     * Created in getData; loadData dereferences it with !!, so loadData must not run before
     * getData.
     */
    private var executor: MainThreadExecutor? = null
    /**
     * Never changed, so every request, including one made after a filter change, starts from page
     * 1.
     */
    private var firstPage = 1
    /**
     * 0 means newest, 1 top download, and any other value top like; getData replaces the default
     * with the SORT argument.
     */
    private var sort = 1


    companion object {
        private const val TYPE_LIVE = 1
        private const val TITLE = "title"
        private const val SORT = "sort"
        private const val APP_ID = "1"
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(title: String? = null, sort: Int? = null, type: Int) =
            WallpaperDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    // SORT is stored only when given, so getData falls back to 1 when it is
                    // absent.
                    sort?.let { putInt(SORT, sort) }
                    putInt(TYPE, type)
                }
            }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutCategoryDetailThemeBinding {
        // attachToRoot is ignored and the binding is always inflated unattached.
        return LayoutCategoryDetailThemeBinding.inflate(layoutInflater,viewGroup,false)
    }

    private val title: String? by lazy {
        arguments?.getString(TITLE)
    }

    private val type: Int by lazy {
        // A missing TYPE or missing arguments give 2; only 1 (TYPE_LIVE) takes the live-wallpaper
        // path on click.
        arguments?.getInt(TYPE, 2) ?: 2
    }

    override fun initView() {
        initWallpaperRecyclerview()
        initViewCurrent()
        loadBanner()
        filterWallpaper()
    }

    override fun getData() {
        executor = MainThreadExecutor()
        arguments?.let {
            sort = it.getInt(SORT, 1)
        }
        loadData()
        observerData()
    }

    private fun loadBanner(){
        activity?.let { activity ->
            CemAdManager.getInstance(activity).loadBannerShowNoCollapsible(activity,binding.frameBanner,"banner_home")
        }
    }

    private fun loadData() {
        activity?.let { activity ->
            detailWallpaper = if (!TextUtils.isEmpty(title)) {
                CategoryRequest(
                    category = title,
                    page = firstPage,
                    type = type,
                    appId = APP_ID,
                    sort = sort
                )
            } else {
                CategoryRequest(
                    page = firstPage,
                    type = type,
                    appId = APP_ID,
                    sort = sort
                )
            }
            // Each call replaces detailWallpaper and starts a new load, whose results arrive
            // through wallpaperEditLiveData.
            wallpaperViewModel.getWallpaperDetail(activity, detailWallpaper!!, executor!!)
        }
    }

    private fun observerData() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed; submitList
        // does nothing while adapter is null.
        wallpaperViewModel.wallpaperEditLiveData.observe(viewLifecycleOwner) {
            adapter?.submitList(it as PagedList<Any>)
        }

        wallpaperViewModel.loading.observe(viewLifecycleOwner) {
            // A null value leaves the loading animation as it is.
            if (it != null) {
                if (it) {
                    binding.animationLoad.visible()
                } else {
                    binding.animationLoad.gone()
                }
            }
        }
    }

    private fun setCoinsWallpaper() {
        // Grants 10 coins only while the flag is set and the user is not VIP, then clears the flag
        // so the reward is given once.
        if (CoinsManager.getCoinsWallpaper() && !DataSave.isVip()) {
            widgetViewModel.setCoinsNumber(true, 10)
            CoinsManager.setCoinsWallpaper(false)
            activity?.let { context ->
                context.toast(context.getString(R.string.you_have_got_ten_coins_wallpaper))
            }
        }
    }

    private fun initViewCurrent() {
        binding.tabBar.root.gone()
        // A title always wins; otherwise the header names the sort, e.g. sort 2 gives "Top Like".
        // It is set once and not refreshed by filter changes.
        binding.tvName.text = title ?: when (sort) {
            0 -> {
                "Newest"
            }
            1 -> {
                "Top Download"
            }
            else -> {
                "Top Like"
            }
        }
        binding.imvBack.setSingleClick { dismiss() }
        // The filter button is shown only for category screens, i.e. when title is non-empty.
        binding.imvFilter.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.imvFilter.setOnClickListener {
            // The same button toggles the balloon open and closed.
            if (filterBalloon.isShowing) {
                filterBalloon.dismiss()
            } else {
                filterBalloon.showAlignBottom(it)
            }
        }
    }

    private fun filterWallpaper() {

        val viewContent = filterBalloon.getContentView()

        // Each option sets sort, closes the balloon and reloads from page 1 with the new order.
        viewContent.findViewById<View>(R.id.txtNewest).setSingleClick {
            sort = 0
            filterBalloon.dismiss()
            loadData()
        }

        viewContent.findViewById<View>(R.id.txtTopDownload).setSingleClick {
            sort = 1
            filterBalloon.dismiss()
            loadData()
        }

        viewContent.findViewById<View>(R.id.txtTopLike).setSingleClick {
            sort = 2
            filterBalloon.dismiss()
            loadData()
        }
    }

    private fun initWallpaperRecyclerview() {
        // The flag is computed from sort when the adapter is built and is not updated by later
        // filter picks.
        adapter = WallpaperDetailCategoryAdapter(sort = sort == 2).apply {
            setOnCallback {
                activity?.let { context ->
                    if (type == TYPE_LIVE) {
                        ConstAnalytics.tabWallpaperClickWallpaper(
                            context,
                            "live_wallpaper",
                            it._id ?: "live_wallpaper"
                        )
                        LiveWallpaperDetailFragment.newInstance(context, it)
                        onUserClickLiveWallpaper.invoke(it)
                    } else {
                        ConstAnalytics.tabWallpaperClickWallpaper(
                            context,
                            "wallpaper",
                            it._id ?: "wallpaper"
                        )
                        onUserClickWallpaper.invoke(it)
                        ShowWallpaperDetailFragment.newInstance(context, it)
                    }
                }
            }
        }

        val gridLayoutManager = GridLayoutManager(binding.root.context, 2)

        binding.rcvTheme.layoutManager = gridLayoutManager
        // Prevents stacking a second spacing decoration on the same RecyclerView.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(
                DefaultWidgetDecorator(
                    DimensUtil.dpToPx(7),
                    DimensUtil.dpToPx(7)
                )
            )
        }
        binding.rcvTheme.adapter = adapter

        // Items take one column; view types 1 and 2 span the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Any other view type, including null when adapter is null, throws.
                return when (adapter?.getItemViewType(position)) {
                    1 -> 2
                    2 -> 2
                    0 -> 1
                    else -> throw IllegalArgumentException("Invalid view type")
                }
            }
        }

    }

    /**
     * Both click handlers only call setCoinsWallpaper; as property initializers they are set when
     * the fragment is constructed, before any click can use them.
     */
    private val onUserClickWallpaper: (wallpaperDetail: WallpaperDetailModel) -> Unit = {
        setCoinsWallpaper()
    }

    private val onUserClickLiveWallpaper: (wallpaperDetail: WallpaperDetailModel) -> Unit = {
        setCoinsWallpaper()
    }
}
