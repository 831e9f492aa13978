/*
 * Color name plus a selection flag that starts false and can be toggled.
 */
package com.priberio.snapkit.data.color

data class CustomColorModel(
    var nameColor: String,
    var isSelect : Boolean = false
)
