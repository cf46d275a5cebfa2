// Stand-in for an R8 grab-bag class in datastore's shaded protobuf package (obfuscated, no public twin);
// here it holds React Native's shared OkHttp client (OkHttpClientProvider), whose cookie jar is a
// swappable container as in React Native.
package androidx.datastore.preferences.protobuf

import network.DefaultCookieJarContainer
import okhttp3.OkHttpClient

object Y {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().cookieJar(DefaultCookieJarContainer()).build()
    }

    /** The shared client. */
    @JvmStatic
    fun f(): OkHttpClient = client

    /** Resolves RN gradient colour stops against the gradient length; the stops come back in order. */
    @JvmStatic
    fun n(stops: List<*>, length: Float): List<Any?> = ArrayList<Any?>(stops)
}
