package com.priberio.snapkit.data.widget

import com.norribex.admodule.data.BaseResponseModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

data class CountdownModel(
    var label: String = "Halloween \uD83C\uDF83",
    var endDate: Long = System.currentTimeMillis()
) : BaseResponseModel() {
    /**
     * Returns whole days left, truncated toward zero (36 hours gives 1), and never less than zero.
     */
    fun getTimeUntilFinished(): Int {
        val targetDate = Calendar.getInstance()
        targetDate.timeInMillis = endDate

        val currentDate = Calendar.getInstance()

        // Nếu ngày chỉ định đã qua, tự động cài đặt cho năm sau
        if (targetDate.before(currentDate)) {
            // This takes the current year, or the year after if the date has already passed this
            // year.
            targetDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR))
            if (targetDate.before(currentDate)) {
                targetDate.add(Calendar.YEAR, 1)
            }
        }

        val diff = targetDate.timeInMillis - System.currentTimeMillis()

        var days = TimeUnit.MILLISECONDS.toDays(diff).toInt()

        if (days < 0)
            days = 0

        return days
    }
}
