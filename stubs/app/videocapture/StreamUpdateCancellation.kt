// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.videocapture

import camera.internal.PreviewHolder
import java.util.concurrent.atomic.AtomicBoolean

/** Runs when the stream-update future is cancelled: takes the callback off the config unless it finished. */
class StreamUpdateCancellation(
    private val done: AtomicBoolean,
    private val holder: PreviewHolder,
    private val callback: StreamUpdateCallback,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (!done.get()) {
            holder.captureConfig.callbacks.remove(callback)
        }
    }
}
