/*
 * A FAQ dialog with a back-arrow toolbar and four collapsible answer sections, each toggled by
 * tapping its arrow image. initView sets up the toolbar and getData wires the four toggles. The
 * "why" section also tints the tail of its answer text and opens a how-to-use detail dialog when
 * that text is tapped. Visibility of each answer view is the only state, and it also decides which
 * arrow icon is shown.
 */
package com.priberio.snapkit.ui.dialog.settings

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutFaqFragmentBinding
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseDetailFragment

class FaqDialogFragment : BaseDialogFragment<LayoutFaqFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): FaqDialogFragment {
            val f = FaqDialogFragment()
            return f
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutFaqFragmentBinding =
        LayoutFaqFragmentBinding.inflate(layoutInflater)

    /**
     * The toolbar title and back icon are set in code, and the back arrow only closes this dialog.
     */
    override fun initView() {
        binding.tabBar.tvToolBar.text = getString(R.string.faq)
        binding.tabBar.imvToolbarBack.setImageResource(R.drawable.ic_back_arrow)
        binding.tabBar.imvToolbarBack setSingleClick {
            dismiss()
        }
    }

    /**
     * Each toggle reads the answer view's current visibility on every tap, so the sections can be
     * set up in any order.
     */
    override fun getData() {
        userClickEnable()
        userClickHappens()
        userClickSecurity()
        userClickWhy()
    }

    /**
     * A visible answer is collapsed with the left arrow, and a hidden one is expanded with the
     * down chevron. This is the same pattern as the other three sections.
     */
    private fun userClickWhy() {
        binding.imvWhy setSingleClick {
            if (binding.linearWhy.isVisible) {
                binding.imvWhy.setImageResource(R.drawable.ic_next_left)
                binding.linearWhy.gone()
            } else {
                binding.imvWhy.setImageResource(R.drawable.ic_chervon_down)
                binding.linearWhy.visible()
            }
        }

        val textRemoveOrange = binding.root.context.getString(R.string.how_to_use_remove)
        val spannable = SpannableString(binding.root.context.getString(R.string.why_is_the_newly_content_1))
        // The colour runs from length minus the remove text's length minus one up to length minus
        // one. It therefore covers the last characters before a single trailing character. For
        // example, with a 50-character text and a 6-character remove string, indices 43 to 48 are
        // tinted and index 49 is not.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.brown)), spannable.length - textRemoveOrange.length - 1 , spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWhyContent.text = spannable

        // Tapping the answer text, not only the arrow, opens the detail dialog with argument 2.
        binding.tvWhyContent setSingleClick {
            showDialogFragment(HowToUseDetailFragment.newInstance(2))
        }
    }

    private fun userClickEnable() {
        binding.imvEnable setSingleClick {
            if (binding.linearEnable.isVisible) {
                binding.imvEnable.setImageResource(R.drawable.ic_next_left)
                binding.linearEnable.gone()
            } else {
                binding.imvEnable.setImageResource(R.drawable.ic_chervon_down)
                binding.linearEnable.visible()
            }
        }
    }

    private fun userClickSecurity() {
        binding.imvSecurity setSingleClick {
            // Here the text view itself is shown and hidden, while "why" and "enable" toggle a
            // wrapping linear layout.
            if (binding.tvYourSecurityContent.isVisible) {
                binding.imvSecurity.setImageResource(R.drawable.ic_next_left)
                binding.tvYourSecurityContent.gone()
            } else {
                binding.imvSecurity.setImageResource(R.drawable.ic_chervon_down)
                binding.tvYourSecurityContent.visible()
            }
        }
    }

    private fun userClickHappens() {
        binding.imvHappens setSingleClick {
            if (binding.tvHappensContents.isVisible) {
                binding.imvHappens.setImageResource(R.drawable.ic_next_left)
                binding.tvHappensContents.gone()
            } else {
                binding.imvHappens.setImageResource(R.drawable.ic_chervon_down)
                binding.tvHappensContents.visible()
            }
        }
    }


}
