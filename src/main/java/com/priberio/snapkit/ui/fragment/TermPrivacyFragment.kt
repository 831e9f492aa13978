/*
 * Full-screen dialog that shows either the privacy policy or the terms of use, chosen by the title
 * passed in.
 */
package com.priberio.snapkit.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutTermsPrivacyBinding

class TermPrivacyFragment : BaseDialogFragment<LayoutTermsPrivacyBinding>() {

    companion object {
        private const val TITLE = "TITLE"

        @JvmStatic
        fun newInstance(title: String) = TermPrivacyFragment().apply {
            arguments = Bundle().apply { putString(TITLE, title) }
        }
    }

    /**
     * Falls back to an empty title when the arguments carry none.
     */
    private val title: String by lazy { arguments?.getString(TITLE) ?: "" }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutTermsPrivacyBinding =
        LayoutTermsPrivacyBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tabBar.tvToolBar.text = title
        binding.tabBar.imvToolbarBack.setImageResource(R.drawable.ic_back_arrow)
        binding.tabBar.imvToolbarBack.setSingleClick {
            dismiss()
        }
    }

    override fun getData() {
        binding.textView1.text = title
        binding.textView2.text = getString(
            if (title == getString(R.string.privacy_policy)) R.string.privacy_policy_content else R.string.term_of_use_content
        )
    }
}
