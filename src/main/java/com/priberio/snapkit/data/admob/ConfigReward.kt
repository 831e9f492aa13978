/*
 * Holds a single mutable reward id that stays null unless it is set.
 */
package com.priberio.snapkit.data.admob

data class ConfigReward(
    var idReward: String? = null
)
