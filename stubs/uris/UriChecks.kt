// Stand-in for a Fresco piece (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package uris

import android.net.Uri

object UriChecks {
    @JvmStatic
    fun isNetworkUri(uri: Uri?): Boolean = uri?.scheme == "http" || uri?.scheme == "https"
}
