// Stand-in: camera2-pipe's Camera2Backend under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

import android.content.Context

class d_2(
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
    @JvmField val deviceCache: k_2,
    @JvmField val metadataCache: o_2,
    @JvmField val cameraController: m_2,
    @JvmField val callback: pipesetup.ComponentCallback,
    @JvmField val context: Context,
)
