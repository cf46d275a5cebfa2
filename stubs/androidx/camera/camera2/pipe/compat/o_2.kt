// Stand-in: camera2-pipe's Camera2MetadataCache under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

import android.content.Context

class o_2(
    @JvmField val context: Context,
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
    @JvmField val cameraContext: threading.CameraContext,
    @JvmField val timeSource: threading.TimeSource,
)
