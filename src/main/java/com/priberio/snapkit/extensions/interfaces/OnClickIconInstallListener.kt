/*
 * Callbacks for install, item and add-icon taps on an AppIcon at a list position.
 */
package com.priberio.snapkit.extensions.interfaces

import com.priberio.snapkit.data.theme.AppIcon

interface OnClickIconInstallListener {
    fun onInstallClick(item: AppIcon, position: Int)
    fun onItemClick(item: AppIcon, position: Int)
    fun onAddIconClick(item: AppIcon, position: Int)
}
