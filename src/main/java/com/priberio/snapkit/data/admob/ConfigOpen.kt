/*
 * Holds one open entry with only an id and a network string, lacking the enable flag the other
 * entries carry.
 */
package com.priberio.snapkit.data.admob

data class ConfigOpen(
    val id_open: String,
    val network: String
)
