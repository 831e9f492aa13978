/*
 * Shows the how-to menu dialog with a toolbar, a native ad and five entries, and each entry opens
 * HowToUseDetailFragment for one topic index from 0 to 4. initView sets the title, the back action
 * and the ad. getData wires the entries: each tap creates a fresh detail dialog, stores it in
 * mHowToUseDetailBinding and shows it, and the first four entries also log a named event.
 */
package com.priberio.snapkit.ui.fragment.howtouse

import android.os.Bundle
import android.view.ViewGroup
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.databinding.LayoutHowToUseBinding

class HowToUseFragment : BaseDialogFragment<LayoutHowToUseBinding>() {
    /**
     * This is assigned on every entry tap, just before showDialogFragment. Reading it before any
     * tap would throw, because it is lateinit.
     */
    private lateinit var mHowToUseDetailBinding: HowToUseDetailFragment

    companion object {
        @JvmStatic
        fun newInstance(): HowToUseFragment {
            val args = Bundle()
            val fragment = HowToUseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutHowToUseBinding {
        return LayoutHowToUseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.toolBar.tvToolBar.text = requireActivity().getString(R.string.how_to_use)
        binding.toolBar.imvToolbarBack.setSingleClick {
            dismiss()
        }

        // Any exception from the ad call is caught and printed, so the menu still opens without an
        // ad.
        try {
            _mActivity?.apply {
                // The native ad is requested under the key "native_ads" and placed into the
                // shimmer view. The call is skipped when _mActivity is null.
                CemAdManager.getInstance(this).showNative("native_ads", binding.shimmer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getData() {
        binding.run {
            getThemes.setSingleClick {
                mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(0)
                showDialogFragment(mHowToUseDetailBinding)

                _mContext?.apply {
                    App.remoteViewModel.logCustomEventFirebase(this, "HTU_GET_THEMES")
                }
            }

            setCustom.setSingleClick {
                mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(1)
                showDialogFragment(mHowToUseDetailBinding)

                _mContext?.apply {
                    App.remoteViewModel.logCustomEventFirebase(this, "HTU_CUSTOM_ICON")
                }
            }

            remove.setSingleClick {
                mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(2)
                showDialogFragment(mHowToUseDetailBinding)

                _mContext?.apply {
                    App.remoteViewModel.logCustomEventFirebase(this, "HTU_REMOVE_WATERMARK")
                }
            }

            wallpaper.setSingleClick {
                mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(3)
                showDialogFragment(mHowToUseDetailBinding)

                _mContext?.apply {
                    App.remoteViewModel.logCustomEventFirebase(this, "HTU_SET_WIDGET")
                }
            }

            enablePermission.setSingleClick {
                // Index 4 matches no numbered case in HowToUseDetailFragment, so its else branch
                // shows the permission guide, and no event is logged here.
                mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(4)
                showDialogFragment(mHowToUseDetailBinding)
            }
        }
    }
}
