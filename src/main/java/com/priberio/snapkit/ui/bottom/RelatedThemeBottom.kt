/*
 * Shows a bottom sheet with a two-column grid of themes related to the theme whose id comes in the
 * fragment arguments. onViewCreated runs the setup in a fixed order: it attaches the sheet
 * callback and reads the id, then requests and observes the related themes, then builds the
 * adapter and grid, then hides the shimmer. Each observed list is reordered so the current theme
 * comes first. For non-VIP users a NativeViewManager entry is put in front of the list. Tapping a
 * theme logs an analytics event and opens the preview screen.
 */
package com.priberio.snapkit.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.R
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.RelatedAdapter
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import java.util.Collections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class RelatedThemeBottom : Hilt_RelatedThemeBottom() {
    private var _binding: LayoutEditWallpaperBinding? = null
    /**
     * Throws IllegalStateException if used after onDestroyView has cleared _binding.
     */
    private val binding get() = checkNotNull(_binding)
    private val mainViewModel by viewModels<MainViewModel>()

    private var themeId: String? = null
    private var adapter: RelatedAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // onDestroyView nulls _binding, so a recreated view always gets a freshly inflated binding
        // here.
        if (_binding == null) {
            _binding = LayoutEditWallpaperBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imvImage.gone()
        binding.tvName.text = getString(R.string.related_theme)
        binding.imvBack.setOnClickListener { dismiss() }

        initBottomSheet()
        getData()
        initView()
        loadBanner()
    }

    /**
     * Every cast in the chain is a nullable cast. If the parent isn't in a CoordinatorLayout with
     * a BottomSheetBehavior, no callback is attached.
     */
    private fun initBottomSheet() {
        (((binding.root.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? BottomSheetBehavior<*>)?.setBottomSheetCallback(
            mBottomSheetDialogFragment
        )
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )

        // Must run before getData, which sends themeId to the view model. A missing key gives "",
        // and missing arguments give null, which getData also turns into "".
        themeId = arguments?.getString(THEME_ID, "")
    }

    private fun loadBanner() {
        binding.shimmer.gone()
    }

    private fun getData() {
        mainViewModel.getRelatedTheme(requireContext(), themeId ?: "")
        // The observer is registered before initView creates the adapter. LiveData only delivers
        // once the owner is started, which is after onViewCreated, so adapter is set by then.
        mainViewModel.relatedTheme.observe(viewLifecycleOwner) { list ->
            val mList = mutableListOf<Any>()
            val size = list.size
            for (i in 0 until size) {
                if (themeId == list[i]._id) {
                    // Move the current theme to the front of the list
                    val target = ArrayList(list)
                    // Example: with list [a, b, c] and themeId equal to c's _id, i is 2 and the
                    // swap gives [c, b, a].
                    Collections.swap(target, 0, i)
                    mList.addAll(target)
                }
            }
            if (!DataSave.isVip()) {
                // Index 0 puts the ad entry ahead of all themes.
                mList.add(0, NativeViewManager())
            }
            adapter?.subList(mList)
        }
    }

    private fun initView() {
        // The callback gets the clicked theme; a null title is logged as "icon".
        adapter = RelatedAdapter {
            activity?.let { activity ->
                ConstAnalytics.tabIconClickRelatedPreview(
                    activity, it.title ?: "icon", it.category
                )
                PreviewThemeActivity.launchRelated(activity, it)
            }
        }
        val manager = GridLayoutManager(binding.root.context, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes the full row
                return when (adapter?.getItemViewType(position)) {
                    0 -> 2
                    else -> 1
                }
            }
        }

        binding.rcView.layoutManager = manager
        binding.rcView.adapter = adapter
        // The check keeps a second SpaceItemDecorator off a RecyclerView that already has one.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(
                SpaceItemDecorator(10, 10, 10, 10)
            )
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val THEME_ID = "THEME_ID"

        @JvmStatic
        fun newInstance(themeId: String) = RelatedThemeBottom().apply {
            arguments = bundleOf(THEME_ID to themeId)
        }
    }
}
