/*
 * Extension properties on Intent, each returning a fixed action string, so any Intent instance
 * yields the same name whatever its contents.
 */
package com.priberio.snapkit.extensions

import android.content.Intent

val Intent.ACTION_START_COUNT: String
    get() =  "SNAPKIT_ACTION_START_COUNT"

val Intent.ACTION_PAUSE_COUNT: String
    get() =  "SNAPKIT_ACTION_PAUSE_COUNT"

val Intent.ACTION_RESET_COUNT: String
    get() =  "SNAPKIT_ACTION_RESET_COUNT"

val Intent.ACTION_CREATE_WIDGET: String
    get() =  "SNAPKIT_MY_ACTION_CREATE_WIDGET"

val Intent.ACTION_UPDATE_WG: String
    get() =  "SNAPKIT_ACTION_UPDATE_WG"
