// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.internal

import android.util.Size
import android.view.Surface
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/** A surface that is ready at once; its termination future completes when it is closed. */
class ImmediateSurface(val surface: Surface, val size: Size, val format: Int) {
    private val termination = CompletableFuture<Void?>()

    val terminationFuture: Future<Void?>
        get() = termination

    fun close() {
        termination.complete(null)
    }
}
