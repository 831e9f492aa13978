/*
 * Holds one full entry: an enable flag, an id and a network string.
 */
package com.priberio.snapkit.data.admob

data class ConfigFull(
    val enable: Boolean,
    val id_full: String,
    val network: String
)
