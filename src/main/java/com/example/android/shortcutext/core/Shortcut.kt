/*
 * Asks the launcher to pin a shortcut and reports back when the pin completes. One shared instance
 * holds the registered callbacks and one pending broadcast receiver per shortcut id.
 * requestPinShortcut either updates a shortcut that is already pinned, or registers a receiver for
 * an action specific to that id and then sends the pin request with an IntentSender built for that
 * action. When the broadcast arrives, the receiver removes itself and passes the id and label to
 * every callback. An optional ShortcutAction hears the update result, the create result and the
 * outcome of the permission check.
 */
package com.example.android.shortcutext.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.example.android.shortcutext.broadcast.IntentSenderHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Shortcut private constructor() {

    interface Callback {
        fun onAsyncCreate(id: String, label: String)
    }

    companion object {
        const val ACTION_SHORTCUT_CREATED = "com.example.android.shortcutext.action.SHORTCUT_CREATED"
        const val PERMISSION_GRANTED = 0
        const val PERMISSION_DENIED = -1

        private val instance: Shortcut by lazy { Shortcut() }

        fun getSingleInstance(): Shortcut = instance
    }

    private var appContext: Context? = null
    /**
     * A copy-on-write list lets callbacks be added or removed while onReceive is iterating over
     * it, and addIfAbsent keeps the same callback from being added twice.
     */
    private val callbacks = CopyOnWriteArrayList<Callback>()
    /**
     * Pending receivers keyed by callback action, one per shortcut id. An entry stays until its
     * broadcast arrives or a newer request for the same id replaces it.
     */
    private val pendingReceivers = ConcurrentHashMap<String, BroadcastReceiver>()

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun addShortcutCallback(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    fun removeShortcutCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun requestPinShortcut(
        context: Context,
        shortcutInfoCompat: ShortcutInfoCompat,
        updateIfExist: Boolean = true,
        skipPermissionCheck: Boolean = false,
        action: ShortcutAction? = null
    ) {
        val id = shortcutInfoCompat.id
        // Adding the id as a suffix means each receiver matches only its own shortcut's broadcast;
        // for example, id "notes" listens on ACTION_SHORTCUT_CREATED.notes.
        val callbackAction = "$ACTION_SHORTCUT_CREATED.$id"
        val executor = ShortcutExecutor(
            context,
            shortcutInfoCompat,
            IntentSenderHelper.getDefaultIntentSender(context, callbackAction)
        )
        val pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        // The update path runs only when updateIfExist is true and a pinned shortcut has the same
        // id. It registers no receiver and never calls onCreateAction.
        if (updateIfExist && pinned.any { it.id == id }) {
            action?.onUpdateAction(executor.executeUpdate())
            return
        }
        // When the permission is denied, the pin request is still sent; the denied result only
        // changes what the ShortcutAction is told.
        val check = if (skipPermissionCheck || ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            PERMISSION_GRANTED
        } else {
            PERMISSION_DENIED
        }
        // The receiver is registered before executeCreate, so the completion broadcast cannot
        // arrive before anything is listening for it.
        listenCreated(context, callbackAction, id, shortcutInfoCompat.shortLabel.toString())
        val requested = executor.executeCreate()
        action?.onCreateAction(requested, check, executor)
        // The dialog is offered when pinning is unsupported or the request returned false, and
        // always after onCreateAction has run.
        if (check != PERMISSION_GRANTED || !requested) {
            action?.showPermissionDialog(context, check, executor)
        }
    }

    private fun listenCreated(requestContext: Context, callbackAction: String, id: String, label: String) {
        // Falls back to the requesting context's application context when init was never called.
        val context = appContext ?: requestContext.applicationContext
        // A repeat request for the same id unregisters the older receiver first, so at most one
        // receiver is registered per action.
        pendingReceivers.remove(callbackAction)?.let { context.unregisterReceiver(it) }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // The two-argument remove succeeds only while this receiver is still the one
                // stored for the action, so it is not unregistered a second time.
                if (pendingReceivers.remove(callbackAction, this)) {
                    context.unregisterReceiver(this)
                }
                // Callbacks are notified on every delivery, whether or not the remove above
                // succeeded.
                callbacks.forEach { it.onAsyncCreate(id, label) }
            }
        }
        pendingReceivers[callbackAction] = receiver
        // RECEIVER_NOT_EXPORTED stops other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(callbackAction), ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
