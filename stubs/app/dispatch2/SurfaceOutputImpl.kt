// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.dispatch2

import androidx.concurrent.futures.b_2

/** SurfaceOutputImpl: holds the completer of its close future. */
class SurfaceOutputImpl {
    var closeCompleter: b_2<Any?>? = null
}
