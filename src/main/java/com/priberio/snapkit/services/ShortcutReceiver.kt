/*
 * Handles two custom broadcast actions. One shows a toast confirming that a shortcut was created,
 * and the other opens SuccessActivity with the "bitmap" string extra and the "view" int extra.
 */
package com.priberio.snapkit.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priberio.snapkit.R
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.SuccessActivity

class ShortcutReceiver : BroadcastReceiver() {
    companion object{
        const val actionShortcut = "intent.action.SHORTCUT_ADDED"
        const val actionNextScreen = "intent.action.SHORTCUT_LASTED"
    }
    override fun onReceive(context: Context, intent: Intent?) {
        if (ShortcutReceiver.actionShortcut == intent?.action) {
            val message = context.getString(R.string.create_shortcut_sucessfully)
            context.toast(message, 2000)
        }

        if (ShortcutReceiver.actionNextScreen == intent?.action) {
            // A missing "bitmap" extra turns into the literal text "null" through toString, and a
            // missing "view" extra becomes 0.
            SuccessActivity.launch(context, intent.getStringExtra("bitmap").toString(), intent.getIntExtra("view", 0))
        }
    }
}
