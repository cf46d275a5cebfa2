// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.videocapture

import androidx.concurrent.futures.b_2
import camera.internal.PreviewHolder
import java.util.concurrent.atomic.AtomicBoolean

/** The capture callback waiting for the stream-update tag: whether it finished, its completer and session config. */
class StreamUpdateCallback(val done: AtomicBoolean, val completer: b_2<Any?>, val holder: PreviewHolder)
