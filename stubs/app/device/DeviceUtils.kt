// Stand-in for app.device.DeviceUtils: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX main-thread executor)
package app.device

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object DeviceUtils {
    @JvmStatic
    fun mainThreadExecutor(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }
}
