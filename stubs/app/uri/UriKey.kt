// Stand-in for Fresco's CacheKey under a renamed name; Fresco is a stand-in as a whole (the code reaches
// obfuscated members the real classes lack).
package app.uri

import android.net.Uri

/** A cache key made from a URI: whether it was made from the given one. */
class UriKey(private val uri: Uri) {
    fun matches(uri: Uri): Boolean = this.uri == uri
}
