// Stand-in for a React Native networking class (under a renamed name): React Native is a stand-in as a
// whole (its bridge needs its native runtime).
package network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** ReactCookieJarContainer: hands cookies to the jar it holds, if any. */
class DefaultCookieJarContainer : CookieJarContainer {
    var cookieJar: CookieJar? = null

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieJar?.saveFromResponse(url, cookies)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieJar?.loadForRequest(url) ?: emptyList()
}
