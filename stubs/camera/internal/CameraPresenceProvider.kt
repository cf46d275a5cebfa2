// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.internal

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Watches which cameras are present and retries a refresh while the list is pending. */
class CameraPresenceProvider(val executor: Executor, val adapter: Adapter?) {
    fun interface Adapter {
        /** Refreshes the camera list. */
        fun p()
    }

    val running = AtomicBoolean(false)

    @Volatile
    var pendingList: List<CameraInternal>? = null

    /** Posts one more retry for [cameraList] while retries remain. */
    fun scheduleRetry(retriesLeft: Int, cameraList: List<CameraInternal>) {
        if (retriesLeft > 0) CameraPresenceTask(this, cameraList, retriesLeft, 1).run()
    }
}
