// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package app.executors

import java.util.concurrent.Executor

/** CameraXExecutors: the direct executor runs each task on the calling thread. */
object CameraExecutors {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}
