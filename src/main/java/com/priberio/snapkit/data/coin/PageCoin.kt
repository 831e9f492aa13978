/*
 * Holds a page's name, integer icon value and type string.
 */
package com.priberio.snapkit.data.coin

data class PageCoin(
    val namePage: String,
    val iconPage: Int,
    val typePage: String
)
