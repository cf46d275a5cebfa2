// Stand-in: camera2-pipe's Camera2CameraOpener under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class f_2(
    @JvmField val cameraManagerProvider: javax.inject.Provider<Any>,
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
    @JvmField val job: kotlinx.coroutines.Job,
)
