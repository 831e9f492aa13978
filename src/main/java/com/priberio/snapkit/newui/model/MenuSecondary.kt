/*
 * Pairs an icon resource id with an integer type id; both required.
 */
package com.priberio.snapkit.newui.model

data class MenuSecondary(
    val iconRes: Int,
    val typeId: Int,
)
