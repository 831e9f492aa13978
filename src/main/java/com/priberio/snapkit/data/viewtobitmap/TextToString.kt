/*
 * Text styling options; only textContent is required, and fontSize stays mutable.
 */
package com.priberio.snapkit.data.viewtobitmap

data class TextToString(
    var fontSize: Float? = null,
    val textContent: String,
    val fontFamily: Int? = null,
    val scaleSize: Float? = null,
    val textColor: String? = null
)
