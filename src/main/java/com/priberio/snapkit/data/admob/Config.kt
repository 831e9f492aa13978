/*
 * Bundles four required lists of per-format settings with an optional reward list that defaults to
 * null.
 */
package com.priberio.snapkit.data.admob

data class Config(
    val config_full: List<ConfigFull>,
    val config_native: List<ConfigNative>,
    val config_open: List<ConfigOpen>,
    val config_banner: List<ConfigBanner>,
    val configReward: List<ConfigReward>? = null
)
