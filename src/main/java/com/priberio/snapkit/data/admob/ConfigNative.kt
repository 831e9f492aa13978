/*
 * Holds one native entry: an enable flag, an id and a network string.
 */
package com.priberio.snapkit.data.admob

data class ConfigNative(
    val enable: Boolean,
    val id_native: String,
    val network: String
)
