// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.camera2.impl

import androidx.camera.camera2.adapter.e_2
import app.camera.CameraWorkerThreads
import characteristics.CharacteristicsSource
import workarounds.SurfaceWorkaround

/** CameraX's session processor/surface closer of the use-case camera: what it is built from. */
class i(
    val threads: CameraWorkerThreads,
    val characteristics: CharacteristicsSource,
    val surfaceWorkaround: SurfaceWorkaround,
    val adapter: e_2,
)
