/*
 * Mutable attendance record: userCoin and dateAttendance start null, and dayCoin starts at zero.
 */
package com.priberio.snapkit.data.coin

data class UserAttendance(
    var userCoin : Int? = null,
    var dateAttendance : Long? = null,
    var dayCoin: Int = 0,
)
