/*
 * Describes one entry with text and image fields, a store link, an ordinal number and a Double
 * rate.
 */
package com.priberio.snapkit.data.moreapp

data class ConfigMore(
    val capacity: Int,
    val headline: String,
    val icon: String,
    val image: String,
    val linkStore: String,
    val name: String,
    val ordinalNumbers: Int,
    val rate: Double
)
