// Stand-in: camera2-pipe's lazily started camera Handler thread (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package app.support

class LazyThreadHandle(
    @JvmField val config: pipeconfig.PipeConfig.ThreadConfig,
    @JvmField val lifetime: androidx.camera.camera2.pipe.internal.b_2,
    @JvmField val index: Int,
)
