/*
 * Optional image url with a resize factor defaulting to 1 and a required widget size.
 */
package com.priberio.snapkit.data.viewtobitmap

import com.priberio.snapkit.enums.SizeWidget

data class StringToBitmap(
    val url: String? = null,
    val resize: Int = 1,
    val sizeWidget: SizeWidget
)
