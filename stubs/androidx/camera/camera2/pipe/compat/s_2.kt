// Stand-in: camera2-pipe's virtual camera / session factory under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class s_2(
    @JvmField val sessionOpener: q_2,
    @JvmField val deviceManager: n_2,
    @JvmField val cameraOpener: f_2,
    @JvmField val timeSource: threading.TimeSource,
    @JvmField val devicePolicy: pipecompat.DevicePolicyChecker,
    @JvmField val cameraState: c_2,
    @JvmField val metadataConfig: Any?,
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
)
