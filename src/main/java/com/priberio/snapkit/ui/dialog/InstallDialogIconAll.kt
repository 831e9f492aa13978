/*
 * Walks the user through a three-page install guide in a ViewPager2 linked to a tab strip. Each
 * page change swaps the bottom button: the last page shows Install and the others show a video
 * button. Close, video and Install all dismiss the dialog, and any dismissal stores false under
 * key_open_install.
 */
package com.priberio.snapkit.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.mytools.tools.invisible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.databinding.DialogInstallAllBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.theme.FragmentInstallAll

class InstallDialogIconAll(
    context: Context,
    val activity: AppCompatActivity,
    val onInstall: (() -> Unit)
) :
    BaseDialog<DialogInstallAllBinding>(context) {

    override fun binding(): DialogInstallAllBinding {
        return DialogInstallAllBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val listImg = arrayListOf(
            R.drawable.ic_install_all_1,
            R.drawable.ic_install_all_2,
            R.drawable.ic_install_all_3,
        )

        val listTxt = arrayListOf(R.string.text_1, R.string.text_2, R.string.text_3)
        val adapter = ViewPagerAdapter(activity)
        // count pairs each image with the string at the same index, so listImg and listTxt must
        // stay the same length. A longer listImg would throw at listTxt[count].
        var count = 0
        for (i in listImg) {
            adapter.addFragment(FragmentInstallAll.newInstance(i, listTxt[count]), "")
            count++
        }
        // Keeps all three pages alive off screen instead of recreating them on each swipe.
        binding!!.viewPaperTheme.offscreenPageLimit = listImg.size
        binding!!.viewPaperTheme.adapter = adapter
        TabLayoutMediator(binding!!.tabMenu, binding!!.viewPaperTheme) { tab, position ->
            tab.text = adapter.getTitle(position)
            binding!!.viewPaperTheme.setCurrentItem(tab.position, true)
        }.attach()

        binding!!.viewPaperTheme.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 2 is the last of the three pages. For example, swiping from page 1 to page
                // 2 reveals Install and hides the video button, and swiping back reverses it.
                if (position == 2) {
                    binding!!.btnInstall.visible()
                    binding!!.btnVideo.invisible()
                } else {
                    binding!!.btnInstall.invisible()
                    binding!!.btnVideo.visible()
                }
            }
        })

        binding!!.btnClose.setOnClickListener {
            dismiss()
        }

        binding!!.btnVideo.setOnClickListener {
            AppUtils.openYoutubeLink(getContext(), "n9pznfASXSw")
            dismiss()
        }

        binding!!.btnInstall.setSingleClick{
            onInstall.invoke()
            dismiss()
        }

        setOnDismissListener {
            // Runs on every dismissal path, including the install and video buttons, since each of
            // them calls dismiss().
            App.dataStore.putBoolean("key_open_install",false)
        }
    }
}
