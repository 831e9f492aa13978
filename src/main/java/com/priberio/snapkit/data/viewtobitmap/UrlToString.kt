/*
 * Pairs an optional URL with a resize value that defaults to 1.
 */
package com.priberio.snapkit.data.viewtobitmap

data class UrlToString(val url: String? = null, val resize: Int = 1) {
}
