/*
 * Shows a result screen with a native ad and lets the user start a shortcut for the shown icon.
 * newLaunch passes the AppIcon as a parcelable extra, and getData reads it back into appIcon. The
 * second button in initView copies its label, icon and package into DataSave, the same values
 * ShortCutActivity reads, then opens ClickRemoveDialog.
 */
package com.priberio.snapkit.ui.activity

import com.priberio.mytools.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.norribex.admodule.manager.CemAdManager
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.databinding.ActivitySuccessBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.newui.dialog.ClickRemoveDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SuccessActivity : Hilt_SuccessActivity<ActivitySuccessBinding>() {

    companion object {
        const val CURRENT_ITEM = "CURRENT_ITEM"

        @JvmStatic
        fun launch(context: Context, bitmap: String, view: Int) {
            context.startActivity(Intent(context, SuccessActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, which need it to
                // start an activity.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("bitmap", bitmap)
                putExtra("view", view)
            })
        }

        @JvmStatic
        fun newLaunch(context: Activity, appIcon: AppIcon? = null) {
            // The testing path skips the interstitial and starts the screen at once.
            if (App.isTestingInstallTheme()) {
                Intent(context, SuccessActivity::class.java).apply {
                    putExtra(CURRENT_ITEM, appIcon)
                    context.startActivity(this)
                }
                return
            }

            // Otherwise the screen starts only from the callback given for the "inter_detail"
            // interstitial placement.
            CemAdManager.getInstance(context).showInterstitialReloadCallback(context, "inter_detail") {
                context.startActivity(Intent(context, SuccessActivity::class.java).apply {
                    putExtra(CURRENT_ITEM, appIcon)
                })
            }
        }
    }

    /**
     * Stays null when no AppIcon was passed, such as after launch or newLaunch with its default.
     */
    private var appIcon: AppIcon? = null

    override fun binding(): ActivitySuccessBinding {
        return ActivitySuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.btnOK.setSingleClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.textView3.setSingleClick {
            CemAnalytics.logEventAndParams(this@SuccessActivity, "themes_install_icons_success_widget")
            // With appIcon null, all three DataSave values are set to null.
            DataSave.getName = appIcon?.label
            DataSave.getIcon = appIcon?.icon
            DataSave.getPkg = appIcon?.packName
            ClickRemoveDialog.showClick(supportFragmentManager)
        }
    }

    override fun getData() {
        appIcon =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                CURRENT_ITEM, AppIcon::class.java
            ) else intent.getParcelableExtra(CURRENT_ITEM) as? AppIcon

        // The ad is registered under the key "SuccessActivity", and onDestroy removes it by the
        // same key, so the two strings must match.
        CemAdManager.getInstance(this).loadAndShowNativeByPlacement(this, binding.nativeView, "native_done", "SuccessActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        CemAdManager.getInstance(this).removeNativeLoaded("SuccessActivity")
    }
}
