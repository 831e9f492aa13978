/*
 * Holds the config_more list of ConfigMore entries, reached through MoreApp.config.
 */
package com.priberio.snapkit.data.moreapp

data class MoreAppX(
    val config_more: List<ConfigMore>
)
