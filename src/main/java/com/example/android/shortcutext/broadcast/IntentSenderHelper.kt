package com.example.android.shortcutext.broadcast

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

object IntentSenderHelper {
    /**
     * Creates an [IntentSender] that sends a broadcast for the given action
     */
    fun getDefaultIntentSender(context: Context, action: String): IntentSender {
        // Request code 0 with the same action matches an existing PendingIntent. FLAG_ONE_SHOT
        // lets it be sent once.
        val successCallback = PendingIntent.getBroadcast(
            context,
            0,
            Intent(action),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        return successCallback.intentSender
    }


    fun getDefaultIntentSender(
        context: Context,
        action: String,
        clz: Class<*>,
        bundle: Bundle?
    ): IntentSender {
        val intent = Intent(action)
        // Extras are not part of PendingIntent matching, so FLAG_UPDATE_CURRENT replaces the earlier
        // extras of an existing match for this action and class.
        intent.component = ComponentName(context, clz)
        if (bundle != null) intent.putExtras(bundle)

        val successCallback = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return successCallback.intentSender
    }
}
