/*
 * Shows one preview page whose image and text resource ids come from the arguments bundle that
 * newInstance fills, and initView applies them to the bound layout.
 */
package com.priberio.snapkit.ui.fragment.theme

import android.os.Bundle
import android.view.ViewGroup
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseFragmentApp
import com.priberio.snapkit.databinding.ItemPreviewInstallBinding

class FragmentInstallAll : BaseFragmentApp<ItemPreviewInstallBinding>() {
    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): ItemPreviewInstallBinding {
        return ItemPreviewInstallBinding.inflate(layoutInflater)
    }

    override fun getData() {

    }

    override fun initView() {
        // The fallback drawable and string are used only when arguments is null; a bundle without
        // the key gives 0 from getInt instead.
        binding.imvPreview.setImageResource(arguments?.getInt("image") ?: R.drawable.ic_install_all_1)
        binding.tvContent.text = requireActivity().getText(arguments?.getInt("text") ?: R.string.create_shortcut)

    }

    companion object {
        @JvmStatic
        fun newInstance(image: Int, text: Int) = FragmentInstallAll().apply {
            // These keys must match the ones initView reads back.
            val bundle = Bundle()
            bundle.putInt("image", image)
            bundle.putInt("text", text)
            arguments = bundle
        }
    }
}
