// Stand-in for CameraX's AudioStream under an invented name; CameraX is a stand-in as a whole.
package audiostream

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

interface AudioInput {
    val active: AtomicBoolean

    fun start()

    fun release()

    fun read(buffer: ByteBuffer): ReadResult
}
