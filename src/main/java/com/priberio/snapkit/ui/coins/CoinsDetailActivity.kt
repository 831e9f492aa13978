/*
 * Activity that exists only to host a CoinsDetailFragment shown as a dialog. It finishes itself
 * when that fragment is destroyed for any reason other than a configuration change. newLaunch
 * packs the source and tab name as extras, and onCreate hands them to the fragment.
 */
package com.priberio.snapkit.ui.coins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class CoinsDetailActivity : Hilt_CoinsDetailActivity() {

    companion object {
        private const val SOURCE_NAVIGATION = "SOURCE_NAVIGATION"
        private const val TAB_NAME = "TAB_NAME"

        @JvmStatic
        fun newLaunch(activity: Activity, sourceNavigation: String, tabName: String?) {
            activity.startActivity(Intent(activity, CoinsDetailActivity::class.java).apply {
                putExtra(SOURCE_NAVIGATION, sourceNavigation)
                putExtra(TAB_NAME, tabName)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered non-recursively, so only fragments directly in this manager are watched.
        // Rotation also destroys the fragment, which is why isChangingConfigurations is checked.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is CoinsDetailFragment && !isChangingConfigurations) finish()
            }
        }, false)
        // After recreation the fragment manager restores the fragment itself, so showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            CoinsDetailFragment.newInstance(
                intent.getStringExtra(SOURCE_NAVIGATION) ?: CoinsDetailFragment.MAIN,
                intent.getStringExtra(TAB_NAME)
            ).show(supportFragmentManager, CoinsDetailFragment::class.java.simpleName)
        }
    }
}
