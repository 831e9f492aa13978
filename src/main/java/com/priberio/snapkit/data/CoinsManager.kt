/*
 * Keeps the coin balance, check-in and attendance data, ad-watch timing and one-shot reward flags
 * in App.dataStore, reading it on every call with no cached copy. Attendance is held as a Gson
 * JSON string and rebuilt into UserAttendance on each read. Time checks compare
 * System.currentTimeMillis() with stored epoch millis in 24-hour (86,400,000 ms) steps. Properties
 * near the end mirror the get/set pairs, with @JvmName avoiding JVM signature clashes with those
 * functions.
 */
package com.priberio.snapkit.data

import com.google.gson.Gson
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.coin.UserAttendance
import java.util.Calendar

object CoinsManager {

    /**
     * If Gson yields null, the caller still gets a UserAttendance with dayCoin = 0, so the result
     * is never null.
     */
    fun getCurrentAttendance(): UserAttendance {
        val json = setCurrent
        val user = Gson().fromJson(json, UserAttendance::class.java)
        return user ?: UserAttendance(dayCoin = 0)
    }

    /**
     * The serialized dayCoin = 0 default is built only when the store returns null; any other
     * stored string passes through unchanged.
     */
    var setCurrent: String
        get() = App.dataStore.getString("USER_ATTENDANCE", "") ?: Gson().toJson(
            UserAttendance(dayCoin = 0)
        )
        set(value) {
            App.dataStore.putString("USER_ATTENDANCE", value)
        }

    fun getCoinsNumber(): Int {
        return App.dataStore.getInt("coins", 0)
    }


    fun setCoinsNumber(number: Int) {
        App.dataStore.putInt("coins", number)
    }

    /**
     * Read-modify-write with no overflow check: a balance near Int.MAX_VALUE wraps to a negative
     * number.
     */
    fun plusCoins(value: Int) {
        setCoinsNumber(getCoinsNumber().plus(value))
    }

    /**
     * Writes the difference first, then clamps: 30 coins minus 50 stores -20, reads it back and
     * rewrites 0.
     */
    fun minusCoins(value: Int) {
        setCoinsNumber(getCoinsNumber().minus(value))
        if (getCoinsNumber() < 0) {
            setCoinsNumber(0)
        }
    }

    fun plusCoinsPurchase(coins: Int) {
        setCoinsNumber(getCoinsNumber().plus(coins))
    }

    fun setTimeCheckIn(timeCheckIn: Long) {
        App.dataStore.putLong("time_check_in", timeCheckIn)
    }

    fun getTimeCheckIn(): Long {
        return App.dataStore.getLong("time_check_in", 0)
    }


    fun setTimeShowDialogCoins(time: Long) {
        App.dataStore.putLong("time_show_check_in", time)
    }

    fun getTimeShowDialogCoins(): Long {
        return App.dataStore.getLong("time_show_check_in", 0)
    }

    fun setTimeWatchAds(timeCheckIn: Long) {
        App.dataStore.putLong("time_watch_ads", timeCheckIn)
    }

    fun getTimeWatchAds(): Long {
        return App.dataStore.getLong("time_watch_ads", 0)
    }

    fun setCoinsVideo(video: Int) {
        App.dataStore.putInt("watched_number_video", video)
    }

    /**
     * 45 is passed as the default; values at or above 100 are capped, so a stored 130 returns 100
     * while 130 stays stored. Negatives pass through.
     */
    fun getCoinsVideo(): Int {
        var number = App.dataStore.getInt("watched_number_video", 45)
        if (number >= 100) {
            number = 100
        }
        return number
    }

    /**
     * Returns today's local midnight in the default time zone as epoch millis: at 15:42 it yields
     * 00:00:00.000 of the same date.
     */
    fun timeMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun setShareState(state: Boolean) {
        App.dataStore.putBoolean("share_state", state)
    }

    fun getShareState(): Boolean {
        return App.dataStore.getBoolean("share_state", true)
    }

    fun setRateState(state: Boolean) {
        App.dataStore.putBoolean("rate_state", state)
    }

    fun getRateState(): Boolean {
        return App.dataStore.getBoolean("rate_state", true)
    }

    fun setCoinsFree(state: Boolean) {
        App.dataStore.putBoolean("coins_free", state)
    }

    fun getCoinsFree(): Boolean {
        return App.dataStore.getBoolean("coins_free", true)
    }

    fun setNewUserGetCoin(state: Boolean) {
        App.dataStore.putBoolean("new_user_coin", state)
    }

    fun getNewUserGetCoin(): Boolean {
        return App.dataStore.getBoolean("new_user_coin", true)
    }

    fun setNewUser(state: Boolean) {
        App.dataStore.putBoolean("new_user", state)
    }

    /**
     * Unlike the other flags here, this defaults to false.
     */
    fun isNewUser(): Boolean {
        return App.dataStore.getBoolean("new_user", false)
    }

    /**
     * True once 24 hours have passed since the stored dialog time; with the 0 default an unset
     * time always passes.
     */
    fun isCheckTimeDialog(): Boolean {
        val time = getTimeShowDialogCoins()
        val now = System.currentTimeMillis()
        return now - time >= 86400000
    }

    /**
     * Uses a 48-hour window; 172,800,000 still fits in Int before widening for the Long
     * comparison.
     */
    fun isCheckCheckInDay(): Boolean {
        val time = getTimeCheckIn()
        val now = System.currentTimeMillis()
        return now - time >= 86400000 * 2
    }

    /**
     * Open when the last check-in was at least 24 but under 48 hours ago, or when dayCoin is 0: 30
     * h ago gives true, 50 h ago gives false unless dayCoin is 0. Each timeCurrent call reads the
     * clock separately.
     */
    fun isEnableCheckIn(): Boolean {
        return (timeCurrent() >= 86400000 && timeCurrent() < 86400000 * 2) || getCurrentAttendance().dayCoin == 0
    }

    private fun timeCurrent(): Long {
        return System.currentTimeMillis() - getTimeCheckIn()
    }

    /**
     * Resets ad-watch time, video reward (45, matching getCoinsVideo's default) and the free-coin
     * flag, then stamps the dialog time with today's midnight, so a reset at 15:00 lets
     * isCheckTimeDialog pass at the next midnight.
     */
    fun resetCoins() {
        setTimeWatchAds(0)
        setCoinsVideo(45)
        setCoinsFree(true)
        setTimeShowDialogCoins(timeMillis())
    }

    var coinsNumber: Int
        @JvmName("coinsNumberValue") get() = getCoinsNumber()
        @JvmName("coinsNumberSet") set(value) = setCoinsNumber(value)

    var timeCheckIn: Long
        @JvmName("timeCheckInValue") get() = getTimeCheckIn()
        @JvmName("timeCheckInSet") set(value) = setTimeCheckIn(value)

    var timeShowDialogCoins: Long
        @JvmName("timeShowDialogCoinsValue") get() = getTimeShowDialogCoins()
        @JvmName("timeShowDialogCoinsSet") set(value) = setTimeShowDialogCoins(value)

    var timeWatchAds: Long
        @JvmName("timeWatchAdsValue") get() = getTimeWatchAds()
        @JvmName("timeWatchAdsSet") set(value) = setTimeWatchAds(value)

    var coinsVideo: Int
        @JvmName("coinsVideoValue") get() = getCoinsVideo()
        @JvmName("coinsVideoSet") set(value) = setCoinsVideo(value)

    var shareState: Boolean
        @JvmName("shareStateValue") get() = getShareState()
        @JvmName("shareStateSet") set(value) = setShareState(value)

    var coinsFavorite: Boolean
        @JvmName("coinsFavoriteValue") get() = getCoinsFavorite()
        @JvmName("coinsFavoriteSet") set(value) = setCoinsFavorite(value)

    var coinsWallpaper: Boolean
        @JvmName("coinsWallpaperValue") get() = getCoinsWallpaper()
        @JvmName("coinsWallpaperSet") set(value) = setCoinsWallpaper(value)

    /**
     * Rebuilt from JSON on every access, so edits to the returned object are lost unless written
     * back through setCurrent.
     */
    val currentAttendance: UserAttendance
        @JvmName("currentAttendanceValue") get() = getCurrentAttendance()

    val isEnableCheckIn: Boolean
        @JvmName("isEnableCheckInValue") get() = isEnableCheckIn()

    fun getCoinsTimeline(): Boolean {
        return App.dataStore.getBoolean("coins_timeline", true)
    }

    fun setCoinsTimeline(state: Boolean) {
        App.dataStore.putBoolean("coins_timeline", state)
    }

    fun getCoinsWidget(): Boolean {
        return App.dataStore.getBoolean("coins_widget", true)
    }

    fun setCoinsWidget(state: Boolean) {
        App.dataStore.putBoolean("coins_widget", state)
    }

    fun getCoinsFavorite(): Boolean {
        return App.dataStore.getBoolean("coins_favorite", true)
    }

    fun setCoinsFavorite(state: Boolean) {
        App.dataStore.putBoolean("coins_favorite", state)
    }

    fun getCoinsWallpaper(): Boolean {
        return App.dataStore.getBoolean("coins_wallpaper", true)
    }

    fun setCoinsWallpaper(state: Boolean) {
        App.dataStore.putBoolean("coins_wallpaper", state)
    }

    var coinsIcons: Boolean
        get() = App.dataStore.getBoolean("coins_icons", true)
        set(value) {
            App.dataStore.putBoolean("coins_icons", value)
        }

    val coinsReview: Boolean
        get() = App.dataStore.getBoolean("coins_review", true)

    val loginCoinState: Boolean
        get() = App.dataStore.getBoolean("login_coin_state", true)

    var numberVideo: Int
        get() = App.dataStore.getInt("number_video", 0)
        set(value) {
            App.dataStore.putInt("number_video", value)
        }
}
