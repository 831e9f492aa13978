/*
 * Checks how two remote-config settings decide whether a theme counts as free, and that a VIP user
 * installs a locked theme without the unlock sheet. Both tests restore what they change in a
 * finally block, because the config defaults and the VIP flag are shared state that would
 * otherwise leak into later tests.
 */
package com.priberio.snapkit.jobs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.norribex.admodule.manager.ConfigManager
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.convertTheme
import com.priberio.snapkit.ui.fragment.theme.UnlockThemeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeLockRuleTest : ThemeJobs() {

    /**
     * Sets the lock and free-theme defaults, then builds a theme holding only an id and isFree,
     * and returns the isFree that convertTheme computes from them.
     */
    private fun freeAfter(lock: Int, freeTheme: Boolean, isFree: Boolean): Boolean? {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>(ConfigManager.KEY_LOCK_THEME_APP to lock, ConfigManager.KEY_VIP_THEME_FREE to freeTheme)
        )
        return Gson().fromJson("""{"_id":"x","isFree":$isFree}""", ChildContent::class.java).convertTheme().isFree
    }

    @Test
    fun lockSettingTwoUnlocksAllOneLocksAllZeroFollowsTheFreeThemeFlag() {
        try {
            // Lock 2 frees a locked theme and lock 1 locks a free one. With lock 0, a true
            // free-theme flag frees the theme; otherwise the theme's own isFree is kept.
            assertEquals(true, freeAfter(2, false, false))
            assertEquals(false, freeAfter(1, true, true))
            assertEquals(true, freeAfter(0, true, false))
            assertEquals(false, freeAfter(0, false, false))
            assertEquals(true, freeAfter(0, false, true))
        } finally {
            // Restores lock 0 with the free-theme flag off, the last case asserted above.
            freeAfter(0, false, false)
        }
    }

    @Test
    fun aVipInstallsALockedThemeWithoutTheUnlockSheet() {
        val config = ConfigManager.getInstance(context)
        installApp("com.example.notes")
        try {
            config.setVip(true)
            val install = installScreen(theme("Dark", "t2"))
            installFirstPairedIcon(install)
            waitFor { "com.example.notes" in pinned() }
            // No unlock sheet may be attached even after the shortcut has been pinned.
            assertTrue(install.supportFragmentManager.fragments.none { it is UnlockThemeFragment })
        } finally {
            config.setVip(false)
        }
    }
}
