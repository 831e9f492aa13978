/*
 * Full-screen dialog fragment that lists icon items from MainViewModel in a two-column grid.
 * Tapping an item makes sure its files are present and then notifies the listener. initView builds
 * the grid and the observer, and getData starts the fetch. addToLibrary notifies at once when the
 * item's folder already exists, and otherwise runs a DownloadDialog first.
 */
package com.priberio.snapkit.ui.dialog

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.R
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.adapter.IconAdapter
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class LibraryDialogFragment : Hilt_LibraryDialogFragment<LayoutEditWallpaperBinding>() {

    private var listener: (() -> Unit)? = null
    private val mainViewModel by viewModels<MainViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(listener: () -> Unit) = LibraryDialogFragment().apply {
            this.listener = listener
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutEditWallpaperBinding =
        LayoutEditWallpaperBinding.inflate(layoutInflater)

    override fun initView() {
        // The layout is shared with other dialogs, so its image and shimmer views are hidden here.
        binding.imvImage.gone()
        binding.shimmer.gone()
        binding.tvName.text = getString(R.string.library)
        binding.imvBack.setOnClickListener { dismiss() }
        val pick: (ChildContent) -> Unit = { addToLibrary(it) }
        val adapter = IconAdapter(1, pick, pick)
        val layoutManager = GridLayoutManager(binding.root.context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Same rule as the icon sheet: view type 0 takes one of the two columns, and other
            // types take the whole row.
            override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 0) 1 else 2
        }
        binding.rcView.layoutManager = layoutManager
        binding.rcView.adapter = adapter
        mainViewModel.iconLiveData.observe(viewLifecycleOwner) {
            if (it != null) adapter.submitList(it)
        }
    }

    override fun getData() {
        mainViewModel.getIconContent(requireContext(), ThemeRequest("1", 1), MainThreadExecutor())
    }

    private fun addToLibrary(item: ChildContent) {
        // An existing folder counts as installed, so the listener fires and the dialog closes
        // without any download.
        if (FileDownUtils.isIconThemeFolderExists(item)) {
            listener?.invoke()
            dismiss()
            return
        }
        // DownloadDialog is built on the activity rather than on this fragment. The dismiss inside
        // its callback closes this fragment whether or not the download succeeded, but the
        // listener fires only on success.
        DownloadDialog(requireActivity(), item) {
            if (it) listener?.invoke()
            dismiss()
        }.show()
    }
}
