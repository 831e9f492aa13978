/*
 * Hooks that requestPinShortcut calls with the update result, with the create result and
 * permission check, and when a permission dialog should show.
 */
package com.example.android.shortcutext.core

import android.content.Context

interface ShortcutAction {
    fun onCreateAction(requestPinShortcut: Boolean, check: Int, shortcutExecutor: ShortcutExecutor)

    fun showPermissionDialog(context: Context, check: Int, shortcutExecutor: ShortcutExecutor)

    fun onUpdateAction(updatePinShortcut: Boolean)
}
