// Stand-in for Sentry Android's ConnectivityChecker (obfuscated); Sentry is a stand-in as a whole. Only the
// connection-type name, read from the capabilities' transports.
package io.sentry.android.core.internal.util

import android.net.NetworkCapabilities

object b_2 {
    @JvmStatic
    fun B(capabilities: NetworkCapabilities): String? = when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        else -> null
    }
}
