/*
 * Settings screen, run as an Activity that other screens open through newInstance, which binds
 * every settings row to a click handler. getData wires the account, how-to, timeline, favourite
 * and coin rows and loads a banner, and initView wires the legal, social, premium, language, back
 * and notification controls. Profile and VIP state is kept in DataSave and read again in onResume
 * and whenever App.dataChange emits, so the header and coin controls reflect changes made on other
 * screens. Choosing a language saves it to DataPref and restarts this Activity with its own
 * intent.
 */
package com.priberio.snapkit.ui.dialog.settings

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.norribex.admodule.manager.CemAdManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.mytools.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import com.priberio.mytools.tools.DataPref
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.databinding.LayoutSettingBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.contactUs
import com.priberio.snapkit.extensions.openFacebookPage
import com.priberio.snapkit.extensions.openInstagram
import com.priberio.snapkit.extensions.openPinterest
import com.priberio.snapkit.extensions.openTiktok
import com.priberio.snapkit.extensions.openYoutubeLink
import com.priberio.snapkit.extensions.reviewApp
import com.priberio.snapkit.extensions.shareApp
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.LoginActivity
import com.priberio.snapkit.ui.coins.CoinsDetailFragment
import com.priberio.snapkit.ui.dialog.theme.FavouriteThemeDialogFragment
import com.priberio.snapkit.ui.fragment.TermPrivacyFragment
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseDetailFragment
import com.priberio.snapkit.ui.fragment.timeline.byUser.MyTimelineFragment
import com.priberio.snapkit.ui.purchase.PurchaseSubActivity
import com.priberio.snapkit.ui.viewmodel.UserViewModel

@AndroidEntryPoint(BaseActivity::class)
class SettingDialog : Hilt_SettingDialog<LayoutSettingBinding>() {
    /**
     * Keeps only the most recent how-to fragment; each how-to row replaces it with a new instance
     * before showing it.
     */
    private var mHowToUseDetailBinding: HowToUseDetailFragment? = null
    private var mTermPrivacyFragment: TermPrivacyFragment? = null
    /**
     * Scoped to this Activity by viewModels(); here it is used only for signOut on logout.
     */
    private val loginViewModel: UserViewModel by viewModels()
    override fun binding(): LayoutSettingBinding {
        return LayoutSettingBinding.inflate(layoutInflater)
    }

    /**
     * Every click handler below goes through setSingleClick, except the back button, and most
     * handlers first log an analytics code through logEventSettings.
     */
    override fun getData() {
        this.logEventSettings(0)
        loadBanner()
        binding.btnLogin.setSingleClick {
            logEventSettings(8)
            // An empty id counts as signed out, so the LoginActivity is opened; any other value,
            // null included, opens the profile editor.
            if (DataSave.idUser == "") {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                EditProfileDialog.newInstance(this)
            }
        }
        binding.btnLogOut.setSingleClick {
            // The header is reset by hand because onResume does not run again while the screen
            // stays visible, and the stored name, avatar and id are cleared before signOut is
            // called.
            binding.tvName.text = getString(R.string.login_signup)
            binding.imvAvatar.setImageResource(R.drawable.ic_avatar)
            DataSave.nameUser = ""
            DataSave.photoAvatar = ""
            DataSave.idUser = ""
            loginViewModel.signOut(this)
            binding.btnLogOut.gone()
        }
        binding.getThemes.setSingleClick {
            logEventSettings(5)
            // The index passed to HowToUseDetailFragment is fixed per row, 0 to 4 from getThemes
            // to enablePermission; remove and enablePermission log no event.
            mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(0)
            showDialogFragment(mHowToUseDetailBinding)
        }
        binding.setCustom.setSingleClick {
            logEventSettings(6)
            mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(1)
            showDialogFragment(mHowToUseDetailBinding)
        }
        binding.remove.setSingleClick {
            mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(2)
            showDialogFragment(mHowToUseDetailBinding)
        }
        binding.wallpaper.setSingleClick {
            logEventSettings(7)
            mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(3)
            showDialogFragment(mHowToUseDetailBinding)
        }
        binding.enablePermission.setSingleClick {
            mHowToUseDetailBinding = HowToUseDetailFragment.newInstance(4)
            showDialogFragment(mHowToUseDetailBinding)
        }
        binding.myTimelines.setSingleClick {
            logEventSettings(4)
            // Without a stored user id the toast asks the user to log in, and the return stops the
            // timeline from opening.
            if (TextUtils.isEmpty(DataSave.idUser.toString())) {
                this.toast(getString(R.string.login_use_function))
                return@setSingleClick
            }
            // The same id is passed as both arguments, so the timeline opened is the user's own.
            MyTimelineFragment.newInstance(this, DataSave.idUser.toString(), DataSave.idUser.toString())

        }
        binding.favouriteTheme.setSingleClick {
            logEventSettings(3)
            if (TextUtils.isEmpty(DataSave.idUser.toString())) {
                this.toast(getString(R.string.login_use_function))
                return@setSingleClick
            }
            FavouriteThemeDialogFragment.newInstance(this)
        }
        binding.moreApp.setSingleClick {
            showDialogFragment(MoreAppDialogFragment.newInstance())
            FirebaseAnalytics.getInstance(this).logEvent("open_more_app", null)
        }

        binding.linearFAQ.setSingleClick {
            showDialogFragment(FaqDialogFragment.newInstance())
        }
        binding.tvLanguage.text = DataPref.languageName
        // These four coin views all share one handler, so a tap on any of them acts the same.
        arrayListOf<View>(
            binding.btnAddCoins,
            binding.txtCoins,
            binding.imvCoins,
            binding.imvAdd,
        ).forEach { view ->
            view.setSingleClick {
                // VIP users get no reaction from these views; onResume also hides btnAddCoins for
                // them, but txtCoins and imvCoins stay visible and do nothing.
                if (!DataSave.isVip) {
                    // reset the check-in streak after 48 hours
                    if (System.currentTimeMillis() - CoinsManager.timeCheckIn >= 172800000L) {
                        CoinsManager.setCurrent = ""
                    }
                    showDialogFragment(CoinsDetailFragment.newInstance("settings"))
                }
            }
        }
        // Same guard and streak reset as the coin views, with an analytics event logged first.
        binding.ctrlEarnReward.setSingleClick {
            if (!DataSave.isVip){
                logEventSettings(2)
                // reset the check-in streak after 48 hours
                if (System.currentTimeMillis() - CoinsManager.timeCheckIn >= 172800000L) {
                    CoinsManager.setCurrent = ""
                }
                showDialogFragment(CoinsDetailFragment.newInstance("settings"))
            }
        }
    }

    /**
     * Built on first use only; the callback stores the chosen code and name.
     */
    private val dialogLanguage by lazy {
        DialogLanguage(this) {
            DataPref.language = it.code
            DataPref.languageName = it.name
            // Restarting with the same intent rebuilds the screen in the new language, and the
            // zero transitions around finish and startActivity suppress the animation.
            val refresh = intent
            overridePendingTransition(0, 0)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0, 0)
            startActivity(refresh)
        }

    }

    override fun initView() {
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // The observer follows this Activity's lifecycle; a null value means no user, so the
        // header falls back to the sign-up label and default avatar.
        App.dataChange.dataChange.observe(this) {
            if (it != null) {
                binding.tvName.text = it.name
                initImage(it.avatar)
            } else {
                binding.tvName.text = getString(R.string.login_signup)
                binding.imvAvatar.setImageResource(R.drawable.ic_avatar)
            }
        }
        binding.termOfUse.setSingleClick {
            mTermPrivacyFragment =
                TermPrivacyFragment.newInstance(getString(R.string.term_of_use))
            showDialogFragment(mTermPrivacyFragment)
        }
        binding.privacyPolicy.setSingleClick {
            mTermPrivacyFragment =
                TermPrivacyFragment.newInstance(getString(R.string.privacy_policy))
            showDialogFragment(mTermPrivacyFragment)
        }
        binding.contact.setSingleClick {
            contactUs()
        }

        binding.share.setSingleClick {
            shareApp()
        }
        binding.review.setSingleClick {
            reviewApp()
        }
        binding.pageFace.setSingleClick {
            openFacebookPage("exampleapp")
        }
        binding.pageTiktok.setSingleClick {
            openTiktok()
        }
        binding.pageInsta.setSingleClick {
            openInstagram()
        }
        binding.pageYou.setSingleClick {
            openYoutubeLink(this, "channel/UC0000000000000000000000")
        }
        binding.pagePinterest.setSingleClick {
            openPinterest("Example_App/")
        }
        // Opens the purchase screen with "settings" as its source; onResume hides this button for
        // VIP users.
        binding.imvPremium.setSingleClick {
            logEventSettings(1)
            PurchaseSubActivity.newLaunchBySettings(this, "settings")
        }
        binding.language.setSingleClick {
            dialogLanguage.show()
        }
        binding.imvBack.setOnClickListener {
            onBackPressed()
        }
        // The saved state is applied before the listener is attached, so setting it here does not
        // write back to DataSave.
        binding.btnOnOff.isChecked = DataSave.isNotification
        binding.btnOnOff.setOnCheckedChangeListener { _, isChecked ->
            DataSave.isNotification = isChecked
        }
    }

    /**
     * The banner is loaded into frameBanner under the placement key "banner_preview".
     */
    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(this, binding.frameBanner, "banner_preview")
    }

    /**
     * Glide is tied to the root view's context, and a failed load falls back to the default
     * avatar.
     */
    private fun initImage(path: String?) {
        Glide.with(binding.root.context)
            .load(path)
            .error(R.drawable.ic_avatar)
            .into(binding.imvAvatar)
    }

    /**
     * Sends only an integer code to ConstAnalytics; the code to use for each row is set where it
     * is called.
     */
    private fun logEventSettings(stateEvent: Int) {
        ConstAnalytics.settingStateEvent(this, stateEvent)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) {
            val intent = Intent(context, SettingDialog::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Reloads the header, the logout button and the VIP-dependent controls each time the screen
     * returns to the foreground, for example after login or a purchase.
     */
    override fun onResume() {
        super.onResume()
        if (DataSave.nameUser != "") {
            binding.tvName.text = DataSave.nameUser
        } else {
            binding.tvName.text = getString(R.string.login_signup)
        }

        if (!TextUtils.isEmpty(DataSave.photoAvatar)) {
            initImage(DataSave.photoAvatar.toString())
        } else {
            binding.imvAvatar.setImageResource(R.drawable.ic_avatar)
        }

        // The logout button shows only when a non-empty id is stored; a null id hides it.
        binding.btnLogOut.visibility =
            if (DataSave.idUser?.isNotEmpty() == true) View.VISIBLE else View.GONE

        binding.imvPremium.visibility = if (DataSave.isVip) View.GONE else View.VISIBLE
        binding.btnAddCoins.visibility = if (DataSave.isVip) View.GONE else View.VISIBLE
        binding.ctrlEarnReward.visibility = if (DataSave.isVip) View.GONE else View.VISIBLE
        // Shows the coin count exactly as CoinsManager holds it, whether the user is VIP or not.
        binding.txtCoins.text = "${CoinsManager.coinsNumber}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading dialogLanguage here creates the dialog if it was never opened; a new dialog is
        // not showing, so nothing is dismissed.
        if (dialogLanguage.isShowing && this.isFinishing) {
            dialogLanguage.dismiss()
        }
    }
}
