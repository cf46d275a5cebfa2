// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.impl

import app.camera.CameraWorkerThreads
import app.camera2.CameraDispatcher
import javax.inject.Provider
import usecase.GraphContext

/** CameraX's use-case camera request control: what it is built from. */
class g_2(
    val surfaceProvider: Provider<*>,
    val requestProvider: Provider<*>,
    val graphContext: GraphContext,
    val controlsProvider: Provider<*>,
    val threads: CameraWorkerThreads,
    val dispatcher: CameraDispatcher,
)
