package com.priberio.snapkit.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// App.dataStore is MMKV.defaultMMKV(); App is not in the build yet, so this goes through MMKV directly.
@RunWith(RobolectricTestRunner::class)
class DataStoreTest {
    @Test
    fun savedValuesAreReadBackByALaterStore() {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
        MMKV.defaultMMKV().putInt("coins", 120).putBoolean("new_user", true).putString("USER_ATTENDANCE", "[1]")
            .putLong("time_check_in", 42L)
        val later = MMKV.defaultMMKV()
        assertEquals(120, later.getInt("coins", 0))
        assertEquals(true, later.getBoolean("new_user", false))
        assertEquals("[1]", later.getString("USER_ATTENDANCE", ""))
        assertEquals(42L, later.getLong("time_check_in", 0))
        assertEquals(45, later.getInt("watched_number_video", 45))
    }
}
