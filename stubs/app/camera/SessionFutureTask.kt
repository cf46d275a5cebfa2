// Stand-in for a CameraX piece (camera-camera2) under a renamed name: CameraX is a stand-in as a whole, since the
// code reaches into obfuscated CameraX members the real classes lack.
package app.camera

import androidx.camera.camera2.impl.a_2
import androidx.concurrent.futures.b_2
import app.futures.FutureResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The capture pipeline's pre-capture (flag 1) or post-capture (flag 0) task for a capture mode and flash type:
 * it runs on the pipeline's dispatcher and then completes the future. The camera work itself is not in this slice.
 */
class SessionFutureTask(
    val dispatcher: CoroutineDispatcher,
    val pipeline: a_2,
    val requestId: Int,
    val sessionId: Int,
    val flag: Int,
) : FutureResolver {
    override fun attachCompleter(completer: b_2<Any?>): Any? =
        CoroutineScope(dispatcher).launch { completer.b(null) }
}
