/*
 * Callbacks for editing, installing or opening the menu of a CreateIconModel; moreIcon also
 * receives a View.
 */
package com.priberio.snapkit.extensions.interfaces

import android.view.View
import com.priberio.snapkit.data.database.CreateIconModel

interface OnClickMyIcon {
    fun editIcon(item: CreateIconModel)
    fun installIcon(item: CreateIconModel)
    fun moreIcon(item: CreateIconModel, view: View)
}
