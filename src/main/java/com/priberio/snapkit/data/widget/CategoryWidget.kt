/*
 * Maps a JSON object with keys _id, image, order and title onto an immutable Gson model.
 */
package com.priberio.snapkit.data.widget

import com.google.gson.annotations.SerializedName

data class CategoryWidget(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: String
)
