// Stand-in for a Fresco class (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package request

import android.net.Uri

/** An image request: the uri to fetch. */
class ImageRequest(val sourceUri: Uri)
