// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package shared

import java.util.concurrent.Executor

object Helpers {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}
