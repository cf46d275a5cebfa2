// Stand-in for CameraX's main-thread executor helper (androidx.camera, under a renamed name): CameraX
// is a stand-in as a whole, since the code reaches into obfuscated members the real classes lack.
package threading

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
