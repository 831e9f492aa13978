/*
 * Shows a user's timelines on two pages, a theme fragment and an icon fragment, which only the two
 * tabs can switch between. newLaunch puts the user and login ids into the intent inside an
 * interstitial callback. getData reads the ids back and passes them to both fragments. initView
 * selects the theme tab, sets up the click handlers and loads a banner, which onDestroy removes
 * under the same key.
 */
package com.priberio.snapkit.newui.activity.byUser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.norribex.admodule.manager.CemAdManager
import com.priberio.snapkit.R
import com.priberio.snapkit.databinding.LayoutTimelineByUserBinding
import com.priberio.snapkit.newui.fragment.timeline.byuser.UserIconTimelineFragment
import com.priberio.snapkit.newui.fragment.timeline.byuser.UserThemeTimelineFragment
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyTimelineActivity :
    BaseTest<LayoutTimelineByUserBinding>(),
    View.OnClickListener {
    override fun binding(): LayoutTimelineByUserBinding =
        LayoutTimelineByUserBinding.inflate(
            layoutInflater,
        )
    /**
     * Both ids stay empty strings when the intent has no such extra, and getData passes them to
     * the fragments either way.
     */
    private var userId = ""
    private var loginId = ""

    override fun getData() {
        userId = intent?.getStringExtra(USER_ID) ?: ""
        loginId = intent?.getStringExtra(LOGIN_ID) ?: ""

        // The order of the addFragment calls fixes the page indices that onClick uses: the theme
        // page is 0 and the icon page is 1.
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(UserThemeTimelineFragment.newInstance(userId, loginId), "")
        adapter.addFragment(UserIconTimelineFragment.newInstance(userId, loginId), "")
        binding.let {
            // With swiping turned off, pages change only through onClick, so the tab highlight and
            // the current page stay matched.
            it.viewPager.isUserInputEnabled = false
            // The limit equals the page count, which is two here, so both pages stay created while
            // off screen.
            it.viewPager.offscreenPageLimit = adapter.itemCount
            it.viewPager.adapter = adapter
        }
    }

    override fun initView() {
        binding.include.tabTheme.setOnClickListener(this)
        binding.include.tabIcon.setOnClickListener(this)
        binding.tvTitle.text = getString(R.string.my_timelines)
        binding.include.tabTheme.isSelected = true
        binding.include.tabIcon.isSelected = false
        binding.imvBack.setOnClickListener {
            this@MyTimelineActivity.onBackPressedWithAds()
        }

        loadBanner()
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(
            this,
            binding.frameBanner as ViewGroup,
            "banner_detail",
            key = "MyTimelineActivity"
        )
    }

    override fun onClick(v: View?) {
        // A null view or any other id leaves the tabs and the page unchanged.
        when (v?.id) {
            R.id.tabTheme -> {
                binding.include.tabTheme.isSelected = true
                binding.include.tabIcon.isSelected = false
                binding.viewPager.currentItem = 0
            }

            R.id.tabIcon -> {
                binding.include.tabTheme.isSelected = false
                binding.include.tabIcon.isSelected = true
                binding.viewPager.currentItem = 1
            }
        }
    }

    companion object {
        private const val USER_ID = "user_id"
        private const val LOGIN_ID = "login_id"

        @JvmStatic
        fun newLaunch(
            context: Activity,
            userId: String,
            loginId: String,
        ) {
          // The intent is built and started only inside this callback, so the screen opens only if
          // the ad manager calls it back.
          CemAdManager.getInstance(context).showInterstitialReloadCallback(context, "inter_detail") {
              val intent = Intent(context, MyTimelineActivity::class.java)

              intent.putExtra(USER_ID, userId)
              intent.putExtra(LOGIN_ID, loginId)
              context.startActivity(intent)
          }

        }
    }

    override fun onDestroy() {
        CemAdManager.getInstance(this).removeBannerLoaded(key = "MyTimelineActivity")
        super.onDestroy()
    }
}
