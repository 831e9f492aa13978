/*
 * Holds one how-to entry: its content text, an Int image and a step label.
 */
package com.priberio.snapkit.newui.howtouse

data class HowToUseModel(
    val content:String,
    val image:Int,
    val step:String
)
