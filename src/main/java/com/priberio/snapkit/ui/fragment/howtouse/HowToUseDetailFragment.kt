/*
 * Shows a dialog with the steps for one how-to topic and a button that opens a matching video.
 * newInstance stores the topic index in the arguments under VIEW. getData reads that index back,
 * picks a step list from DataConfig, a heading string and a video id, then calls initViewPager to
 * fill a vertical list through one shared HowToUseAdapter. Indexes 0 to 3 also log a named event
 * when the video button is tapped, while the fallback topic logs nothing.
 */
package com.priberio.snapkit.ui.fragment.howtouse

import com.priberio.snapkit.newui.howtouse.HowToUseModel
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.databinding.LayoutHowToUseDetailBinding
import com.priberio.snapkit.extensions.openYoutubeLink

class HowToUseDetailFragment : BaseDialogFragment<LayoutHowToUseDetailBinding>() {
    /**
     * The adapter is built lazily on first use and then reused, so initViewPager always attaches
     * the same instance.
     */
    private val adapter by lazy { HowToUseAdapter() }

    companion object {
        /**
         * Argument key for the topic index: 0 to 3 select a specific topic, and any other value
         * reaches the permission guide.
         */
        const val VIEW = "view"

        /**
         * The topic travels in the arguments Bundle rather than a constructor, so it is restored
         * together with the fragment.
         */
        @JvmStatic
        fun newInstance(view: Int): HowToUseDetailFragment {
            val args = Bundle()
            args.putInt(VIEW, view)
            val fragment = HowToUseDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun binding(
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): LayoutHowToUseDetailBinding {
        // The row is inflated with no parent, so viewGroup and attachToRoot are not used.
        return LayoutHowToUseDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.imvClose.setSingleClick {
            dismiss()
        }
    }

    override fun getData() {
        // A missing key yields 0 and shows the theme guide. Null arguments yield null, and since
        // null matches no number it reaches the else branch, which shows the permission guide.
        val view = arguments?.getInt(VIEW, 0)

        when (view) {
            0 -> {
                binding.run {
                    // If _mContext is null, this block is skipped and the list, heading and video
                    // button stay unset.
                    _mContext?.apply {
                        initViewPager(DataConfig.getTheme(this))
                        tvHow.text = requireActivity().getString(R.string.how_to_get_theme)
                        imvVideo.setOnClickListener {
                            // The context is read again at tap time, so a tap after the dialog has
                            // lost its context does nothing.
                            _mContext?.let { context ->
                                openYoutubeLink(context, "_koGKU0d5so")

                                App.remoteViewModel.logCustomEventFirebase(
                                    context,
                                    "CLICK_WATCH_VIDEOS_THEMES"
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                binding.run {
                    _mContext?.apply {
                        initViewPager(DataConfig.customIcon(this))
                        tvHow.text = getString(R.string.how_to_custom_icons)
                        imvVideo.setOnClickListener {
                            _mContext?.let { context ->
                                openYoutubeLink(context, "8KW38dPNdCg")

                                App.remoteViewModel.logCustomEventFirebase(
                                    context,
                                    "CLICK_WATCH_VIDEOS_CUSTOM_ICON"
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                binding.run {
                    _mContext?.apply {
                        initViewPager(DataConfig.getRemove(this))
                        tvHow.text = getString(R.string.how_to_remove_watermark)
                        imvVideo.setOnClickListener {
                            _mContext?.let { context ->
                                openYoutubeLink(context, "n9pznfASXSw")

                                App.remoteViewModel.logCustomEventFirebase(
                                    context,
                                    "CLICK_WATCH_VIDEOS_REMOVE_WATERMARK"
                                )
                            }
                        }
                    }
                }
            }
            3 -> {
                binding.run {
                    _mContext?.apply {
                        initViewPager(DataConfig.setWidget(this))
                        tvHow.text = getString(R.string.how_to_set_widget)
                        imvVideo.setOnClickListener {
                            _mContext?.let { context ->
                                openYoutubeLink(context, "tYZKUpemFHo")

                                App.remoteViewModel.logCustomEventFirebase(
                                    context,
                                    "CLICK_WATCH_VIDEOS_WIDGET"
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // This branch covers index 4 and any unknown value, and unlike the others it logs
                // no event on tap.
                binding.run {
                    _mContext?.apply {
                        initViewPager(DataConfig.getHowToEnable(this))
                        tvHow.text = getString(R.string.how_to_enable_permission)
                        imvVideo.setOnClickListener {
                            _mContext?.let { context ->
                                openYoutubeLink(context, "XIAPWFwGkH4")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initViewPager(data: List<HowToUseModel>) {
        // The layout manager and adapter are set again on every call, and set hands the chosen
        // step list to the adapter.
        binding.viewPager.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.viewPager.adapter = adapter
        adapter.set(data)
    }
}
