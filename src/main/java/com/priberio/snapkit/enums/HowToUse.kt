package com.priberio.snapkit.enums

/**
 * icon is a drawable resource id; type holds one of the TYPE_ constants.
 */
data class HowToUse (
    val icon: Int,
    val type: Int
)
