/*
 * Receives connectivity broadcasts and recomputes whether the active network uses cellular, Wi-Fi
 * or Ethernet transport. It writes the result into companion fields that every receiver instance
 * shares. Listeners are told only when the value differs from the previous one. Both flags start
 * as true, so a first broadcast that reports a connection notifies no one.
 */
package com.garlador.sdk.internal.utility.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.quatenex.ConnectionChangeListener

class ConnectivityReceiver: BroadcastReceiver() {
    companion object {
        @JvmField var isConnected: Boolean = true
        @JvmField var lastConnected: Boolean = true
        @JvmField var listeners: ArrayList<ConnectionChangeListener>? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        // No active network gives null capabilities, which counts as disconnected, and so does a
        // network with none of these three transports.
        isConnected = capabilities != null && (capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        if (lastConnected != isConnected) {
            lastConnected = isConnected
            // Creates an empty list when none is set, so the loop below runs without listeners
            // instead of failing.
            if (listeners == null) {
                listeners = ArrayList<ConnectionChangeListener>()
            }
            for (listener in listeners!!) {
                listener.onConnectionChange(isConnected)
            }
        }
    }
}
