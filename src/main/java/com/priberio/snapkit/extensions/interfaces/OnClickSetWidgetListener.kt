/*
 * A single callback fired when a HomePageWidget item is clicked.
 */
package com.priberio.snapkit.extensions.interfaces

import com.priberio.snapkit.data.widget.HomePageWidget

interface OnClickSetWidgetListener {
    fun onItemClick(item: HomePageWidget)
}
