// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.dispatch2

import androidx.concurrent.futures.b_2

/** A settable future: holds the completer that sets it. */
class DeepLinkResult {
    var completer: b_2<Any?>? = null
}
