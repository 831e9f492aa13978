/*
 * Describes a coin pack: coin count and sku, with optional icon and price strings that default to
 * null.
 */
package com.priberio.snapkit.data.coin

data class PurchaseCoin(
    val coins: Int,
    val sku: String,
    val icons : Int?=null,
    val price : String?=null,
    val priceSale : String?=null
)
