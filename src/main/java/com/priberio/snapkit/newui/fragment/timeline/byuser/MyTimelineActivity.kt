/*
 * Shows a user's timelines in a two-page pager, with the theme page first and the icon page
 * second, switched only through two tab views. Entry goes through newInstance, which starts the
 * activity from the interstitial callback and passes the user and login ids as extras. getData
 * reads them back, using empty strings when they are missing, and builds the pages. initView wires
 * the tabs, the back button and a banner whose key, the class's simple name, is removed again in
 * onDestroy.
 */
package com.priberio.snapkit.newui.fragment.timeline.byUser

import android.app.Activity
import android.content.Intent
import android.view.View

import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.DimensUtil
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutTimelineByUserBinding
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.timeline.byUser.UserIconTimelineFragment
import com.priberio.snapkit.ui.fragment.timeline.byUser.UserThemeTimelineFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MyTimelineActivity : Hilt_MyTimelineActivity<LayoutTimelineByUserBinding>(),
    View.OnClickListener {

    private var userId: String = ""
    private var loginId: String = ""

    companion object {
        private const val USER_ID = "user_id"
        private const val LOGIN_ID = "login_id"

        @JvmStatic
        fun newInstance(
            context: Activity,
            userId: String,
            loginId: String
        ) {
            // The launch is wrapped in a lambda so the ad manager decides when to run it;
            // newInstance returns nothing and creates no instance itself.
            val function = {
                val intent = Intent(context, MyTimelineActivity::class.java)
                intent.putExtra(USER_ID, userId)
                intent.putExtra(LOGIN_ID, loginId)
                context.startActivity(intent)
            }
            CemAdManager.Companion.getInstance(context)
                .showInterstitialReloadCallback(context, "inter_detail", function)
        }
    }

    override fun binding(): LayoutTimelineByUserBinding {
        return LayoutTimelineByUserBinding.inflate(layoutInflater)
    }

    override fun getData() {
        userId = intent?.getStringExtra(USER_ID) ?: ""
        loginId = intent?.getStringExtra(LOGIN_ID) ?: ""
        val adapter = ViewPagerAdapter(this)
        adapter.addFragment(
            UserThemeTimelineFragment.newInstance(userId, loginId),
            ""
        )
        adapter.addFragment(UserIconTimelineFragment.newInstance(userId, loginId), "")

        // Swiping is off, so the page changes only through onClick, which keeps the pager and the
        // tab selection in step.
        binding.viewPager.isUserInputEnabled = false
        // With two pages this is 2, so both fragments stay created while switching.
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.adapter = adapter
    }

    override fun initView() {
        with(binding) {
            include.tabTheme.setOnClickListener(this@MyTimelineActivity)
            include.tabIcon.setOnClickListener(this@MyTimelineActivity)
            tvTitle.text = getString(R.string.my_timelines)
            // This initial state matches page 0 of the pager.
            include.tabTheme.isSelected = true
            include.tabIcon.isSelected = false
            imvBack.setOnClickListener {
                onBackPressedWithAds()
            }
        }
        loadBanner()

    }

    private fun loadBanner() {
        CemAdManager.Companion.getInstance(this).loadBannerAndShowByActivity(
            this,
            binding.frameBanner,
            "banner_detail",
            null,
            null,
            MyTimelineActivity::class.java.simpleName
        )
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            binding.include.tabTheme.id -> {
                // Moves the selection indicator back over the theme tab at a 3 dp left inset, over
                // 100 ms.
                binding.include.select.animate().x(DimensUtil.dpToPx(3).toFloat())
                    .setDuration(100)
                binding.include.tabTheme.isSelected = true
                binding.include.tabIcon.isSelected = false
                binding.viewPager.currentItem = 0
            }

            binding.include.tabIcon.id -> {
                // The indicator's x is set to the icon tab's width; for example, a 180 px wide tab
                // puts it at x = 180, one tab width from the left.
                val tabWidth = binding.include.tabIcon.width
                binding.include.select.animate()
                    .x(tabWidth.toFloat()).setDuration(100)
                binding.include.tabTheme.isSelected = false
                binding.include.tabIcon.isSelected = true
                binding.viewPager.currentItem = 1
            }
        }
    }

    override fun onDestroy() {
        // Uses the same key passed in loadBanner, so the banner loaded for this screen is
        // released.
        CemAdManager.Companion.getInstance(this).removeBannerLoaded(MyTimelineActivity::class.java.simpleName)
        super.onDestroy()
    }
}
