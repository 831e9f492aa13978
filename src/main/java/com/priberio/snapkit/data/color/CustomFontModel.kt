/*
 * Integer typeFace value plus a selection flag; toggling the flag changes equals and hashCode.
 */
package com.priberio.snapkit.data.color

data class CustomFontModel(
    var typeFace: Int,
    var isSelect : Boolean = false
)
