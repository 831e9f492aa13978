/*
 * Parcelable set of optional integers for the 2x2, 4x2 and 4x4 widget sizes, all null by default.
 */
package com.priberio.snapkit.data.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseWidgetModel(
    var view_2x2: Int? = null,
    var view_4x2: Int? = null,
    var view_4x4: Int? = null
) :
    Parcelable
