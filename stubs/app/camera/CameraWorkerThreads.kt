// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera

import kotlinx.coroutines.CoroutineDispatcher

/** The use-case threads: their background dispatcher (a). */
class CameraWorkerThreads(@JvmField val a: CoroutineDispatcher)
