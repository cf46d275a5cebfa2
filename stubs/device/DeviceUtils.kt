// Stand-in for CameraX's direct executor (CameraXExecutors.directExecutor) (renamed or obfuscated by the decompiler); CameraX is a stand-in as a whole.
package device

import java.util.concurrent.Executor

object DeviceUtils {
    @JvmStatic
    fun executor(): Executor = Executor { it.run() }
}
