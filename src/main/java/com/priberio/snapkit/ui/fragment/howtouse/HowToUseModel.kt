/*
 * Holds one how-to step: its text, an Int image value and a step label.
 */
package com.priberio.snapkit.ui.fragment.howtouse

data class HowToUseModel(
    val content: String,
    val image: Int,
    val step: String
)
