/*
 * One tab for the bottom bar: a title and a selected icon, plus an unselected icon that matches
 * the selected one until it is changed.
 */
package com.priberio.mytools.customview.bottombar

import androidx.annotation.DrawableRes

class BottomItem(@DrawableRes val selectedDrawable: Int, val title: String) {
    @DrawableRes
    private var unselectedIcon: Int = selectedDrawable

    val unSelectedDrawableRes: Int
        get() = unselectedIcon

    fun setUnSelectedDrawable(@DrawableRes drawable: Int) {
        unselectedIcon = drawable
    }
}
