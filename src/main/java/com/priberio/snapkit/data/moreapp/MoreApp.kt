/*
 * Wraps a single MoreAppX under config and has no other fields.
 */
package com.priberio.snapkit.data.moreapp

data class MoreApp(
    val config: MoreAppX,
)
