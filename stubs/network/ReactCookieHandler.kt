// Stand-in for a React Native networking class (under a renamed name): React Native is a stand-in as a
// whole (its bridge needs its native runtime).
package network

import java.net.CookieManager
import java.net.URI

/** ForwardingCookieHandler: keeps the app's cookies (here in a java.net.CookieManager). */
class ReactCookieHandler : java.net.CookieHandler() {
    private val cookies = CookieManager()

    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): Map<String, List<String>> =
        cookies.get(uri, requestHeaders)

    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        cookies.put(uri, responseHeaders)
    }
}
