/*
 * Shows an FAQ dialog with a toolbar whose back arrow dismisses it, and four collapsible answer
 * sections. initView sets up the toolbar, and getData attaches a toggle to each section's arrow
 * icon. Each toggle reads the content view's current visibility, so the starting open or closed
 * state comes from the layout. The "why" answer also colours its closing phrase and opens a
 * how-to-use detail screen when tapped.
 */
package com.priberio.snapkit.newui.settings

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutFaqFragmentBinding
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseDetailFragment
import android.view.ViewGroup

class FaqDialogFragment() : BaseDialogFragment<LayoutFaqFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = FaqDialogFragment()
    }

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean
    ): LayoutFaqFragmentBinding = LayoutFaqFragmentBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tabBar.apply {
            // The toolbar comes from an included layout, so its views are reached through
            // binding.tabBar.
            tvToolBar.text = getString(R.string.faq)
            imvToolbarBack.setImageResource(R.drawable.ic_back_arrow)
            imvToolbarBack.setSingleClick {
                dismiss()
            }
        }
    }

    override fun getData() {
        userClickEnable()
        userClickHappens()
        userClickSecurity()
        userClickWhy()
    }

    private fun userClickWhy() {
        binding.imvWhy.setSingleClick {
            // Visible content collapses and the icon switches to the side arrow; hidden content
            // expands and the icon switches to the down chevron.
            if (binding.linearWhy.visibility == View.VISIBLE) {
                binding.imvWhy.setImageResource(R.drawable.ic_next_left)
                binding.linearWhy.gone()
            } else {
                binding.imvWhy.setImageResource(R.drawable.ic_chervon_down)
                binding.linearWhy.visible()
            }
        }

        val ssb =
            SpannableString(
                binding.root.context.getString(R.string.why_is_the_newly_content_1)
            )
        // Only the length of this string is used, to size the coloured range at the end of the
        // content.
        val indexOfRemove = binding.root.context.getString(R.string.how_to_use_remove)
        // The span covers the indexOfRemove.length characters just before the final character,
        // which stays uncoloured. With content length 40 and a 6-character phrase, the span is 33
        // to 39, which colours characters 33 to 38. The content must be longer than the phrase, or
        // the start becomes negative and setSpan throws.
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context, R.color.brown
                )
            ), ssb.length - indexOfRemove.length - 1, ssb.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWhyContent.text = ssb

        // A tap anywhere on the text opens the detail screen as a child of this dialog, so it uses
        // this dialog's fragment manager.
        binding.tvWhyContent.setSingleClick {
            HowToUseDetailFragment.newInstance(4).show(childFragmentManager, null)
        }

    }

    private fun userClickEnable() {
        binding.imvEnable.setSingleClick {
            if (binding.linearEnable.visibility == View.VISIBLE) {
                binding.imvEnable.setImageResource(R.drawable.ic_next_left)
                binding.linearEnable.gone()
            } else {
                binding.imvEnable.setImageResource(R.drawable.ic_chervon_down)
                binding.linearEnable.visible()
            }
        }
    }

    private fun userClickSecurity() {
        binding.imvSecurity.setSingleClick {
            // Unlike the "why" and "enable" sections, this toggle hides a single text view rather
            // than a container layout.
            if (binding.tvYourSecurityContent.visibility == View.VISIBLE) {
                binding.imvSecurity.setImageResource(R.drawable.ic_next_left)
                binding.tvYourSecurityContent.gone()
            } else {
                binding.imvSecurity.setImageResource(R.drawable.ic_chervon_down)
                binding.tvYourSecurityContent.visible()
            }
        }
    }

    private fun userClickHappens() {
        binding.imvHappens.setSingleClick {
            if (binding.tvHappensContents.visibility == View.VISIBLE) {
                binding.imvHappens.setImageResource(R.drawable.ic_next_left)
                binding.tvHappensContents.gone()
            } else {
                binding.imvHappens.setImageResource(R.drawable.ic_chervon_down)
                binding.tvHappensContents.visible()
            }
        }
    }
}
