/*
 * Reports whether the device has a connected active network, and offers that state as a cold Flow
 * of Booleans. The flow sends the current state first and then sends again on default-network
 * callbacks. It drops repeated values and unregisters its callback when the collector cancels.
 */
package com.priberio.mytools.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object NetworkUtils {
    fun isNetworkConnected(context: Context): Boolean {
        // Without a ConnectivityManager the answer is false instead of a crash.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}

fun Context.connectLiveData(): Flow<Boolean> = callbackFlow {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            trySend(true)
        }

        // On loss another network may still be up, so the state is read again instead of sending
        // false.
        override fun onLost(network: Network) {
            trySend(NetworkUtils.isNetworkConnected(this@connectLiveData))
        }
    }
    trySend(NetworkUtils.isNetworkConnected(this@connectLiveData))
    cm.registerDefaultNetworkCallback(callback)
    awaitClose { cm.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()
