/*
 * Declares one callback that receives the new snap position as an Int.
 */
package com.priberio.snapkit.extensions.views.snaprecycleview

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
