/*
 * Shows the wallpapers of one category in a two-column paged grid, passes the tapped image's path
 * and id to a caller-supplied callback, then closes the sheet. The callback is stored in a
 * companion-object field by newInstance. Each instance copies that value into ownClickImage when
 * it is constructed, so onDestroy can clear the shared field only if it still holds this sheet's
 * own callback. onViewCreated runs initView, initRecyclerView and then getData; the adapter has to
 * exist before getData's observer submits lists to it.
 */
package com.priberio.snapkit.ui.bottom

import androidx.paging.PagedList
import com.priberio.mytools.base.BaseBottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.invisible
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.newui.viewmodel.CustomViewModel
import com.priberio.snapkit.ui.adapter.wallpaper.WallpaperDetailCategoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class EditWallpaperDetailBottomSheet : Hilt_EditWallpaperDetailBottomSheet() {
    /**
     * Lazy, so the arguments are read after newInstance has attached the bundle rather than at
     * construction.
     */
    private val title by lazy { arguments?.getString("category", "") }
    private val customViewModel: CustomViewModel by viewModels()
    /**
     * newInstance constructs the fragment right after storing the callback, so this field holds
     * the callback this sheet was built with.
     */
    private val ownClickImage = onClickImage

    companion object {
        private var onClickImage: ((path: String, id: String) -> Unit)? = null

        private fun clearClickImage(callback: ((path: String, id: String) -> Unit)?) {
            // Identity check: the field is cleared only if no later newInstance call has replaced
            // it with another sheet's callback.
            if (onClickImage === callback) onClickImage = null
        }

        var tag: String = "EditWallpaperDetailBottomSheet"

        @JvmStatic
        fun newInstance(
            callback: (path: String, id: String) -> Unit,
            category: String
        ): EditWallpaperDetailBottomSheet {
            onClickImage = callback
            val newFragment = EditWallpaperDetailBottomSheet()
            val bundle = Bundle()
            bundle.putString("category", category)
            newFragment.arguments = bundle
            return newFragment
        }

        @JvmStatic
        fun showEditWallDetail(
            fm: FragmentManager, onClickImage: (path: String, id: String) -> Unit, category: String
        ) {
            (fm.findFragmentByTag(tag) as? EditWallpaperDetailBottomSheet)?.let {
                fm.beginTransaction().remove(it).commit()
            }
            newInstance(onClickImage, category).show(fm, tag)
        }
    }

    private var _binding: LayoutEditWallpaperBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy; reading it outside that span throws.
     */
    private val binding get() =_binding!!

    private lateinit var adapter: WallpaperDetailCategoryAdapter


    private fun getData() {
        val mainThreadExecutor = MainThreadExecutor()
        val cate = CategoryRequest(title.toString(), 1)
        customViewModel.getWallpaperDetail(cate, mainThreadExecutor)
        // Using viewLifecycleOwner stops list updates once the view is destroyed.
        customViewModel.wallpaperEditLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it as PagedList<Any>)
        }
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(binding.root.context, 2)
        binding.rcView.layoutManager = layoutManager
        // The binding can outlive a view recreation, so this guard keeps the spacing decoration
        // from being added twice to the same RecyclerView.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(
                DefaultWidgetDecorator(
                    DimensUtil.dpToPx(7), DimensUtil.dpToPx(7)
                )
            )
        }
        binding.rcView.setPadding(5, 5, 5, 5)
        adapter = WallpaperDetailCategoryAdapter()
        adapter.setOnCallback {
            // Reads the shared companion field rather than ownClickImage, so it invokes whichever
            // callback was stored most recently.
            onClickImage?.invoke(it.pathImageOri, it._id.toString())
            dismiss()
        }
        binding.rcView.adapter = adapter
    }

    private fun initView() {
        (dialog as? BottomSheetDialog)?.behavior?.setBottomSheetCallback(
            mBottomSheetDialogFragment
        )
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context, android.R.color.transparent
            )
        )
        binding.tvName.text = title ?: ""
        binding.imvImage.invisible()
        binding.imvBack.setSingleClick {
            dismiss()
        }
        binding.linearLayout.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // A view recreated before onDestroy reuses the existing binding instead of inflating a new
        // layout.
        if (_binding == null) {
            _binding = LayoutEditWallpaperBinding.inflate(layoutInflater)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, which matches the reuse check in
        // onCreateView.
        _binding = null
        clearClickImage(ownClickImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerView()
        getData()
    }
}
