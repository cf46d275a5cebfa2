// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe): the coroutine body of CameraControlAdapter's
// getCameraCapturePipelineAsync as R8 left it. CameraX is a stand-in as a whole, since the code reaches into
// obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.adapter

import androidx.concurrent.futures.b_2
import app.camera.UseCaseSession
import cameraadapter.CaptureAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Completes the future with the capture pipeline of the use-case camera (session) for the capture mode;
 * the pipeline itself is not in this slice, so the session it would come from stands for it. The continuation
 * argument is the one R8's constructor takes; it is unused.
 */
class `CameraControlAdapter$getCameraCapturePipelineAsync$$inlined$future$1$1`(
    val completer: b_2<Any?>,
    continuation: Continuation<*>?,
    val session: UseCaseSession,
    val captureMode: Int,
    val adapter: CaptureAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        completer.b(session)
    }
}
