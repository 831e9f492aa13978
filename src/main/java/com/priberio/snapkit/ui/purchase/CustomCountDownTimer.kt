/*
 * Counts down a span of time and posts the time left as "hours minutes seconds" text to the
 * supplied MutableLiveData once per second. init() must run before start(), because the tick
 * handler reads the start point that init() records. On API 26 and up that start point is a
 * ZonedDateTime; below it is a Date. start() creates one CountDownTimer and ignores later calls.
 * onDestroy() stops it.
 */
package com.priberio.snapkit.ui.purchase

import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.priberio.mytools.tools.logInstance
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date

class CustomCountDownTimer(var mutableLiveData: MutableLiveData<String>) {

    private var currentTime: Date? = null
    fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            zone = ZoneId.systemDefault()
            startDateTime = LocalDateTime.now().atZone(zone)
        } else
            currentTime = Calendar.getInstance().time
    }

    lateinit var zone: ZoneId
    lateinit var startDateTime: ZonedDateTime
    lateinit var endDateTime: ZonedDateTime
    /**
     * Set by the first start(); later calls check for it and return early.
     */
    private lateinit var timer: CountDownTimer
    fun start(endOn: Long) {
        if (::timer.isInitialized)
            return

        // On API 26+ endOn is used as a number of seconds to count. Below that, the clock time
        // captured in init is subtracted: endOn 1000 with a captured 400000 ms gives 600000 ms.
        var t: Long
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            t = endOn * 1000
        else t = endOn * 1000 - currentTime?.time!!
        timer = object : CountDownTimer(t, 1000) {
            // Posts the remaining time as "hours minutes seconds"
            override fun onTick(millisUntilFinished: Long) {
                logInstance.e(millisUntilFinished)
                val buffer = StringBuilder()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The end point is rebuilt as the start point plus the time remaining, so the
                    // Duration below equals millisUntilFinished.
                    endDateTime = startDateTime.plus(Duration.ofMillis(millisUntilFinished))
                    var duration = Duration.between(startDateTime, endDateTime)
                    // Only a zero or negative remainder shows the ended text.
                    if (duration.isZero || duration.isNegative) {
                        buffer.append("Already ended!")
                    } else {
                        val days = duration.toDays()
                        // Whole days are removed first, so hours stay in 0..23: 90061000 ms is 1
                        // day 1 h 1 m 1 s and shows "1 1 1".
                        if (days != 0L) {
                            duration = duration.minusDays(days)
                        }
                        val hours = duration.toHours()
                        buffer.append("${hours} ")
                        val duration_1 = duration.minusHours(hours)
                        val minutes = duration_1.toMinutes()
                        buffer.append("${minutes} ")
                        val duration_2 = duration_1.minusMinutes(minutes)
                        val seconds = duration_2.seconds
                        buffer.append(seconds.toString())
                    }
                } else {
                    // Same split as above, done with integer division; dayUnit is 86400000 ms, and
                    // days are left out of the text just as on the API 26+ path.
                    val seconds = 60
                    val minUnit: Long = seconds * 1000L
                    val hourUnit = seconds * minUnit
                    val dayUnit = 24 * hourUnit
                    val days = millisUntilFinished / dayUnit
                    var remainder = millisUntilFinished % dayUnit
                    val hours = remainder / hourUnit
                    remainder %= hourUnit
                    val minutes = remainder / minUnit
                    val secs = remainder % minUnit / 1000L
                    buffer.append("$hours $minutes $secs")
                }
                // postValue hands the text to the main thread; if several posts arrive before
                // delivery, only the latest is kept.
                mutableLiveData.postValue(buffer.toString())
            }

            override fun onFinish() {

            }
        }
        timer.start()
    }

    fun onDestroy() {
        // onFinish is empty here, so cancel() is what stops further ticks.
        timer.onFinish()
        timer.cancel()
    }

}
