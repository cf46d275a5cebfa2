// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.pipeline

import java.io.Closeable

/** Forwards errors to [listener] until closed. */
class CloseableErrorListener(listener: Any?) : Closeable {
    @Volatile
    var listener: Any? = listener
        private set

    override fun close() {
        listener = null
    }
}
