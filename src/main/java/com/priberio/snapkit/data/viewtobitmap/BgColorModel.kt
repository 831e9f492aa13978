/*
 * Background color paired with a widget size; resize defaults to 1 when omitted.
 */
package com.priberio.snapkit.data.viewtobitmap

import com.priberio.snapkit.enums.SizeWidget

data class BgColorModel(
    val color: Int,
    val size: SizeWidget,
    val resize: Int = 1
)
