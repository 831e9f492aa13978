/*
 * Holds one banner entry: an enable flag, an id and a network string.
 */
package com.priberio.snapkit.data.admob

data class ConfigBanner(
    val enable: Boolean,
    val id_banner: String,
    val network: String
)
