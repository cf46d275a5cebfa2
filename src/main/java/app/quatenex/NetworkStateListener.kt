/*
 * Relays connectivity changes. On each network gain or loss it sets the shared EventQueue.enabled
 * flag first, then passes that flag to every entry in EventQueue.queue. Each entry must be a
 * ConnectionChangeListener, or the cast throws.
 */
package app.quatenex

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateListener : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        EventQueue.enabled = true
        EventQueue.queue.forEach {
            (it as ConnectionChangeListener).onConnectionChange(EventQueue.enabled)
        }
    }

    override fun onLost(network: Network) {
        EventQueue.enabled = false
        EventQueue.queue.forEach {
            (it as ConnectionChangeListener).onConnectionChange(EventQueue.enabled)
        }
    }
}
