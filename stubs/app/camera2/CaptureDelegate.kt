// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

import java.util.concurrent.atomic.AtomicReference

/** Forwards to the callback in [pending] while a capture is under way. */
class CaptureDelegate {
    val pending = AtomicReference<Any?>()
}
