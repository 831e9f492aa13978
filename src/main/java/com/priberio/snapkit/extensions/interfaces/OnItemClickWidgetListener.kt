/*
 * A single callback for a WidgetModel click that passes two separate Int positions.
 */
package com.priberio.snapkit.extensions.interfaces

import com.priberio.snapkit.data.theme.WidgetModel

interface OnItemClickWidgetListener {
    fun onItemClick(item: WidgetModel, position: Int, pos: Int)
}
