// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (the code calls obfuscated members the real AARs lack) (camera-pipe device connection)
package androidx.camera.camera2.pipe.compat

class c_2(@JvmField val a: kotlinx.coroutines.Job) {
    /** The camera state holder made by the camera-pipe component; only its job is kept. */
    constructor(
        threads: androidx.camera.camera2.pipe.core.c_2,
        lifetime: androidx.camera.camera2.pipe.internal.b_2,
        job: kotlinx.coroutines.Job,
    ) : this(job)
}
