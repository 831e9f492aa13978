/*
 * Pairs an integer type tag with a mutable, untyped model payload.
 */
package com.priberio.snapkit.data.viewtobitmap

data class ViewToBitmapModel(val type: Int, var model: Any)
