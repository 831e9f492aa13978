/*
 * Bottom sheet that shows a two-column grid of icon items from MainViewModel, passes the item the
 * user taps to the caller's callback, and then closes. onViewCreated sets up the adapter and the
 * observer, then starts the fetch. Results arrive through iconLiveData and are pushed into the
 * adapter. The view binding exists only between onCreateView and onDestroyView.
 */
package com.priberio.snapkit.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.FragmentBottomEditSelectionWallpaperBinding
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.adapter.IconAdapter
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseBottomSheet as the superclass behind Hilt_EditIconBottomSheet, which
 * lets viewModels() below obtain a Hilt-provided MainViewModel.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class EditIconBottomSheet : Hilt_EditIconBottomSheet() {

    private var _binding: FragmentBottomEditSelectionWallpaperBinding? = null
    private val binding get() = _binding!!
    /**
     * Held only in this field, not in arguments, so an instance the system recreates has it null,
     * and a pick then only dismisses the sheet.
     */
    private var onIcon: ((ChildContent) -> Unit)? = null
    private val mainViewModel by viewModels<MainViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(onIcon: (ChildContent) -> Unit) = EditIconBottomSheet().apply {
            this.onIcon = onIcon
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomEditSelectionWallpaperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = getString(R.string.icons)
        binding.imvBack.setSingleClick { dismiss() }
        // The same lambda is passed for both adapter callbacks, so either kind of pick reports the
        // item and closes the sheet.
        val pick: (ChildContent) -> Unit = {
            onIcon?.invoke(it)
            dismiss()
        }
        val adapter = IconAdapter(1, pick, pick)
        val layoutManager = GridLayoutManager(binding.root.context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 takes one of the two columns and any other type spans both. Two
            // consecutive type-0 items share a row, while an item of another type sits alone.
            override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 0) 1 else 2
        }
        binding.rcvWallpaper.layoutManager = layoutManager
        binding.rcvWallpaper.adapter = adapter
        // Null emissions are ignored, so the grid keeps its current list.
        mainViewModel.iconLiveData.observe(viewLifecycleOwner) {
            if (it != null) adapter.submitList(it)
        }
        mainViewModel.getIconContent(requireContext(), ThemeRequest("1", 1), MainThreadExecutor())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws after this, so nothing may touch binding once the view is
        // gone.
        _binding = null
    }
}
