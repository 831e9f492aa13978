package com.norribex.admodule.manager

import com.android.billingclient.api.ProductDetails
import kotlin.text.endsWith
import kotlin.text.replace
import kotlin.text.startsWith
import kotlin.text.toIntOrNull

/**
 * Expects an ISO 8601 duration such as "P3M", giving "3-months"; anything else is returned
 * unchanged.
 */
fun ProductDetails.PricingPhase.formatBillingPeriod(): String {
    if (!billingPeriod.startsWith("P")) {
        return billingPeriod
    }

    val periods = mapOf(
        "D" to "day",
        "W" to "week",
        "M" to "month",
        "Y" to "year"
    )

    for ((key, period) in periods) {
        if (billingPeriod.endsWith(key)) {
            // Strips "P" and the unit letter. Mixed periods such as "P1Y2M" leave "1Y2", which
            // fails to parse and returns the raw string.
            val number = billingPeriod
                .replace("P", "")
                .replace(key, "")
                .toIntOrNull() ?: return billingPeriod

            return if (number == 1) {
                "$number-$period" // 1-day
            } else {
                "$number-${period}s" // 2-days
            }
        }
    }

    return billingPeriod
}

fun ProductDetails.PricingPhase.formatPrice(withPeriod: Boolean): String {
    if (!withPeriod) {
        return formattedPrice
    }

    // "P1M" gives "month" and "P3M" gives "3 months", so the result reads "price/month" or
    // "price/3 months".
    val periodUnit = run {
        val periods = mapOf(
            "D" to "day",
            "W" to "week",
            "M" to "month",
            "Y" to "year"
        )
        var periodUnit = ""
        for ((key, period) in periods) {
            if (billingPeriod.endsWith(key)) {
                val number = billingPeriod
                    .replace("P", "")
                    .replace(key, "")
                    .toIntOrNull()

                periodUnit = if (number == 1) {
                    period // "day"
                } else {
                    "${number ?: ""} $period" + "s" // "2 days"
                }
            }
        }
        periodUnit
    }

    return "$formattedPrice/$periodUnit"
}
