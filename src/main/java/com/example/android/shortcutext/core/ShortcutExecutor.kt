/*
 * Keeps one shortcut together with its completion IntentSender, so a pin request or an in-place
 * update can be run again later.
 */
package com.example.android.shortcutext.core

import android.content.Context
import android.content.IntentSender
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

class ShortcutExecutor(
    private val context: Context,
    private val shortcutInfoCompat: ShortcutInfoCompat,
    private val callback: IntentSender
) {
    /**
     * Returns whether the pin request was sent; the IntentSender fires only if the launcher
     * actually pins the shortcut.
     */
    fun executeCreate(): Boolean =
        ShortcutManagerCompat.requestPinShortcut(context, shortcutInfoCompat, callback)

    fun executeUpdate(): Boolean =
        ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfoCompat))
}
