/*
 * Checks that ConfigManager starts with the theme lock at 0 and every VIP flag false. It also
 * checks that the lock and free-theme getters follow Firebase Remote Config defaults.
 */
package com.norribex.admodule.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {
    @Test
    fun themeLockAndFreeFlagsComeFromRemoteConfigAndStayLockedByDefault() {
        val config = ConfigManager.getInstance(ApplicationProvider.getApplicationContext<Application>())
        assertEquals(0, config.isLockThemeApp())
        assertFalse(config.isVipThemFree())
        assertFalse(config.isVipAllApp())
        assertFalse(config.isVip())

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>(ConfigManager.KEY_LOCK_THEME_APP to 1, ConfigManager.KEY_VIP_THEME_FREE to true)
        )
        // Read right after setDefaultsAsync without waiting on its task, so the getters must pick
        // up the new defaults on each call.
        assertEquals(1, config.isLockThemeApp())
        assertTrue(config.isVipThemFree())
        // The defaults are set back to the locked state for the tests that follow.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>(ConfigManager.KEY_LOCK_THEME_APP to 0, ConfigManager.KEY_VIP_THEME_FREE to false)
        )
    }
}
