// Stand-in: camera2-pipe's CameraBackendsImpl (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package backends

import android.content.Context

class CameraBackends(
    @JvmField val defaultBackendId: String,
    @JvmField val backends: Map<Any, Any>,
    @JvmField val context: Context,
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
    @JvmField val lifetime: androidx.camera.camera2.pipe.internal.b_2,
)
