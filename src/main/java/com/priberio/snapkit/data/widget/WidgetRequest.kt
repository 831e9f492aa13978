/*
 * Gson serializes each field under its own property name, and the defaults request page 1 with 12
 * items.
 */
package com.priberio.snapkit.data.widget

import com.google.gson.annotations.SerializedName

/**
 * Only page is a var, so the same request can be reused for the next page.
 */
data class WidgetRequest(
    @SerializedName("appId")
    val appId: String = "1",
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("numberItem")
    val numberItem: Int = 12,
    @SerializedName("page")
    var page: Int = 1,
    @SerializedName("sort")
    val sort: Int = 1
)
