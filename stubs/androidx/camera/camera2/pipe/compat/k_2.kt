// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (the code calls obfuscated members the real AARs lack) (camera-pipe capture session)
package androidx.camera.camera2.pipe.compat

class k_2(@JvmField val f: kotlinx.coroutines.Job) {
    @JvmField
    val e = java.util.concurrent.atomic.AtomicReference<Any?>()

    /** The device cache made by the camera-pipe component; only its job is kept. */
    constructor(
        cameraManagerProvider: javax.inject.Provider<Any>,
        metadataCache: o_2,
        threads: androidx.camera.camera2.pipe.core.c_2,
        context: android.content.Context,
        packageManager: android.content.pm.PackageManager,
        deviceManager: n_2,
        deviceSetupProvider: javax.inject.Provider<Any>,
        lifetime: androidx.camera.camera2.pipe.internal.b_2,
        job: kotlinx.coroutines.Job,
    ) : this(job)
}
