/*
 * Checks CoinsManager's balance: setting 120 and adding 30 gives 150, and taking 200 stops at 0
 * instead of -50.
 */
package com.priberio.snapkit.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinsManagerTest {
    @Test
    fun coinBalanceIsKeptInTheAppStoreAndNeverNegative() {
        CoinsManager.setCoinsNumber(120)
        CoinsManager.plusCoins(30)
        assertEquals(150, CoinsManager.getCoinsNumber())
        CoinsManager.minusCoins(200)
        assertEquals(0, CoinsManager.getCoinsNumber())
    }
}
