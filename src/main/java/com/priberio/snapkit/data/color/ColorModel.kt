/*
 * Pairs a color name with a list of strings; both fields can be reassigned.
 */
package com.priberio.snapkit.data.color

data class ColorModel(
    var nameColor: String,
    var list: List<String>,
)
