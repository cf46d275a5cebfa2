// Stand-in: camera2-pipe's Camera2DeviceOpener under an obfuscated name; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.compat

class q_2(
    @JvmField val debugMeta: io.sentry.internal.debugmeta.c_2,
    @JvmField val metadataCache: o_2,
    @JvmField val deviceManager: n_2,
    @JvmField val restrictionHandler: pipecompat.RestrictionHandler,
    @JvmField val captureConfig: p_2,
    @JvmField val timeSource: threading.TimeSource,
    @JvmField val metadataConfig: Any?,
    @JvmField val threads: androidx.camera.camera2.pipe.core.c_2,
)
