/*
 * Holds one bottom-bar tab's drawable resource id and its title text.
 */
package com.norribex.mytheme_v2.bottombar

data class BottomItem(var iconNavigation: Int, var mTitle:String)
