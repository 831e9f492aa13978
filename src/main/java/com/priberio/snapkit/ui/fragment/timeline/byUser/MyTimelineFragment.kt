/*
 * Full-screen activity that shows one user's timelines in the same two-page theme and icon layout,
 * with a title, a back button and a banner ad. The user and login ids arrive as intent extras
 * written by newInstance and are read lazily, then passed to both child pages in getData. initView
 * wires the tab bar, the back button and the banner. Since swiping is disabled, only tab clicks
 * move the pager, and each click also restyles the included tab bar.
 */
package com.priberio.snapkit.ui.fragment.timeline.byUser

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.base.BaseActivity
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutTimelineByUserBinding
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import kotlin.jvm.JvmStatic

class MyTimelineFragment : BaseActivity<LayoutTimelineByUserBinding>(), View.OnClickListener {

    /**
     * Each id falls back to an empty string when the activity was started without that extra, and
     * is read on first access.
     */
    private val userId: String by lazy { intent?.getStringExtra(USER_ID) ?: "" }
    private val loginId: String by lazy { intent?.getStringExtra(LOGIN_ID) ?: "" }

    override fun binding(): LayoutTimelineByUserBinding {
        return LayoutTimelineByUserBinding.inflate(layoutInflater)
    }

    override fun getData() {
        // Page 0 is themes and page 1 is icons, which matches the currentItem values set in
        // onClick. Unlike the timeline fragment, no page-change callback logs analytics here.
        val adapter = ViewPagerAdapter(this)
        adapter.addFragment(UserThemeTimelineFragment.newInstance(userId, loginId), "")
        adapter.addFragment(UserIconTimelineFragment.newInstance(userId, loginId), "")
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.apply {
            // Keeps both pages alive, since itemCount is 2.
            offscreenPageLimit = adapter.itemCount
            this.adapter = adapter
        }
    }

    override fun initView() {
        binding.include.tabTheme.setOnClickListener(this)
        binding.include.tabIcon.setOnClickListener(this)
        binding.tvTitle.text = getString(R.string.my_timelines)
        binding.imvBack.setOnClickListener { onBackPressedWithAds() }
        loadBanner()
    }

    private fun loadBanner() {
        // The banner is shown in frameBanner under the placement key "banner_home".
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(
            this, binding.frameBanner, "banner_home"
        )
    }

    override fun onClick(v: View?) {
        val c1 = ContextCompat.getColor(this, R.color.brown)
        val c2 = ContextCompat.getColor(this, R.color.white)
        // This applies the same restyling as the timeline fragment to the included tab bar; a null
        // view or any other id does nothing.
        when (v?.id) {
            R.id.tabTheme -> {
                binding.include.textTheme.setTextColor(c2)
                binding.include.imvTheme.setImageResource(R.drawable.ic_theme_timeline_unselect)
                binding.include.textIcon.setTextColor(c1)
                binding.include.imvIcon.setImageResource(R.drawable.ic_icon_select)
                binding.include.tabTheme.setBackgroundResource(R.drawable.tab_layout_select)
                binding.include.tabIcon.setBackgroundResource(R.drawable.bg_select_tab)
                binding.viewPager.currentItem = 0
            }

            R.id.tabIcon -> {
                binding.include.textTheme.setTextColor(c1)
                binding.include.imvTheme.setImageResource(R.drawable.ic_theme_select)
                binding.include.textIcon.setTextColor(c2)
                binding.include.imvIcon.setImageResource(R.drawable.ic_icon_timeline_unselect)
                binding.include.tabIcon.setBackgroundResource(R.drawable.tab_layout_select)
                binding.include.tabTheme.setBackgroundResource(R.drawable.bg_select_tab)
                binding.viewPager.currentItem = 1
            }
        }
    }

    companion object {
        /**
         * newInstance writes the extras under these keys and the lazy properties read them back,
         * so each key has to stay the same in both places.
         */
        private const val USER_ID = "user_id"
        private const val LOGIN_ID = "login_id"

        // Shows an interstitial ad first, then opens this screen for the given user.
        @JvmStatic
        fun newInstance(context: Activity, userId: String, loginId: String) {
            CemAdManager.getInstance(context).showInterstitialReloadCallback(
                context, "inter_detail", {
                    // The intent is built and started only inside the callback handed to the ad
                    // manager, so this screen opens only when that callback runs.
                    val intent = Intent(context, MyTimelineFragment::class.java)
                    intent.putExtra(USER_ID, userId)
                    intent.putExtra(LOGIN_ID, loginId)
                    context.startActivity(intent)
                }
            )
        }
    }
}
