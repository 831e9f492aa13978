/*
 * Shows a bottom sheet of wallpaper categories and reports the user's choice to the caller through
 * callbacks stored on the companion object. Callers open it with showEditWall, which replaces any
 * sheet already shown under the same tag. When the view is created, the recycler is wired up
 * first, then a banner loads and the category request starts. Each successful category result
 * rebuilds the list: the host activity's current theme images come first, then the fetched
 * categories. A pick or "see all" calls the matching stored callback and dismisses the sheet.
 */
package com.priberio.snapkit.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.newui.activity.custom.PreviewThemeCustomActivity
import com.priberio.snapkit.newui.adapter.CategoryWallpaperAdapter
import com.priberio.snapkit.newui.model.WallpaperCategoryModel
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheet::class)
class EditWallpaperBottomSheetDialog : Hilt_EditWallpaperBottomSheetDialog() {

    private var _binding: LayoutEditWallpaperBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    private var categoryWallAdapter: CategoryWallpaperAdapter? = null

    /**
     * Rebuilt from scratch on each successful result, so rows do not pile up across emissions.
     */
    private val listContent: MutableList<WallpaperCategoryModel> = mutableListOf()

    private val customViewModel: WallpaperViewModel by viewModels()


    companion object {

        // Callbacks are kept statically so they are shared with the shown dialog instance
        private var onImageLocal: (() -> Unit)? = null
        private var onSeeAll: ((title: String) -> Unit)? = null
        private var onClickImage: ((pathOri: String, tag: String) -> Unit)? = null

        // Each call overwrites the shared callbacks, so every existing instance then calls the
        // newest ones. The Bundle stays empty.
        @JvmStatic
        fun newInstance(
            _onImageLocal: (() -> Unit),
            _onSeeAll: ((title: String) -> Unit),
            _onClickImage: ((pathOri: String, tag: String) -> Unit)
        ): EditWallpaperBottomSheetDialog {
            val args = Bundle()
            onImageLocal = _onImageLocal
            onSeeAll = _onSeeAll
            onClickImage = _onClickImage
            val fragment = EditWallpaperBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }

        // The same key is used by findFragmentByTag and by show, so it finds the sheet that was
        // shown earlier.
        var tag = EditWallpaperBottomSheetDialog::class.java.simpleName

        @JvmStatic
        fun showEditWall( fm: FragmentManager,
                          _onImageLocal: (() -> Unit),
                          _onSeeAll: ((title: String) -> Unit),
                          _onClickImage: ((pathOri: String, tag: String) -> Unit)) {
            // Removes an earlier sheet before showing the new one, so only one instance stays
            // under the tag.
            val fragmentByTag = (fm).findFragmentByTag(tag)
            val fragmentBottomSheet = fragmentByTag as? EditWallpaperBottomSheetDialog
            if (fragmentBottomSheet != null) {
                (fm).beginTransaction()
                    .remove(fragmentBottomSheet)
                    .commit()
            }
            newInstance(_onImageLocal, _onSeeAll, _onClickImage)
                .show(fm, tag)
        }
    }

    private fun getData() {
        // Starts the fetch before collecting. Results then arrive through listWallpaperData.
        customViewModel.getCategoryPageWallpaper()
        val activity = activity as? PreviewThemeCustomActivity

        lifecycleScope.launch {
            // Collects while the fragment is at least CREATED and restarts collection if it drops
            // below that state and comes back. Non-Success values are ignored, so the last list
            // stays on screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                customViewModel.listWallpaperData.collect {
                    if (it is Resource.Success) {
                        listContent.clear()
                        // Adds a leading category only when the host is PreviewThemeCustomActivity
                        // and its dataOld has listWallpaper. With 2 local paths and 3 fetched
                        // categories, the adapter gets 4 rows.
                        activity?.dataOld?.let { data ->
                            data.listWallpaper?.let { image ->
                                val list = arrayListOf<WallpaperDetailModel>()
                                // Each local path becomes an item with _id "-1", so the click
                                // handler's null check lets it through with tag "-1".
                                image.forEach { item ->
                                    list.add(
                                        WallpaperDetailModel(
                                            _id = "-1",
                                            pathImage = item
                                        )
                                    )
                                }
                                listContent.add(
                                    WallpaperCategoryModel(
                                        data.title ?: "Theme Current", list, false
                                    )
                                )
                            }
                        }
                        listContent.addAll(it.value)
                        // Submits a copy, so later clear() calls on listContent do not change the
                        // list the adapter already holds.
                        categoryWallAdapter?.submitList(listContent.toList())
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        categoryWallAdapter = CategoryWallpaperAdapter()
        categoryWallAdapter?.setOnCallbackWallpaper { listData, pos ->
            val data = listData[pos]
            // Items with a null _id are ignored and do not dismiss the sheet. pathImage is
            // preferred, and pathImageOri is used when it is null.
            if (data._id!=null) {
                onClickImage?.invoke(data.pathImage ?: data.pathImageOri, data._id)
                dismiss()
            }
        }
        categoryWallAdapter?.setOnCallbackSeeAll {
            onSeeAll?.invoke(it)
            dismiss()
        }

        val emptyScrollLinearLayoutManager = ScrollLinearLayoutManager(binding.root.context)
        binding.rcView.layoutManager = emptyScrollLinearLayoutManager
        binding.rcView.adapter = categoryWallAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses a binding that is still held instead of inflating again. The binding is only
        // cleared in onDestroy.
        if (_binding == null) {
            _binding = LayoutEditWallpaperBinding.inflate(layoutInflater)
        }
        return binding.root
    }

    private fun loadBanner() {
        activity?.let {
            CemAdManager.getInstance(it)
                .loadBannerShowNoCollapsible(
                    it,
                    binding.linearLayout,
                    "banner_detail",
                    placeName = EditWallpaperBottomSheetDialog::class.java.simpleName
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            CemAdManager.getInstance(it)
                .removeBannerLoaded(
                    key = EditWallpaperBottomSheetDialog::class.java.simpleName
                )
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before getData, because results submit to
        // categoryWallAdapter.
        initRecyclerView()
        binding.tvName.text = getString(R.string.wallpaper)
        binding.imvBack.setSingleClick { dismiss() }
        binding.imvImage.setSingleClick { onImageLocal?.invoke() }

        loadBanner()
        getData()
    }
}
