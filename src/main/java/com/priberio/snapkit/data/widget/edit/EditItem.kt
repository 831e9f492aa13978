/*
 * Wraps an optional BackgroundWidgetUpgrade with a nullable check flag that starts false.
 */
package com.priberio.snapkit.data.widget.edit

data class EditItem(
    var drawable: BackgroundWidgetUpgrade? = null,
    var check: Boolean? = false
)
