// Stand-in for CameraX's InputBuffer under an invented name; CameraX is a stand-in as a whole.
package encoding

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class EncoderInputBuffer(val byteBuffer: ByteBuffer) {
    val terminated = AtomicBoolean(false)
    var presentationTime: Long = 0L
    var submitted = false

    fun setPresentationTimeUs(timeUs: Long) {
        presentationTime = timeUs
    }

    fun submit() {
        submitted = terminated.compareAndSet(false, true)
    }

    fun cancel() {
        terminated.set(true)
    }
}
