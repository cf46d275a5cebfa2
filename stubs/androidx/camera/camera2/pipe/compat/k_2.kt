// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (the code calls obfuscated members the real AARs lack) (camera-pipe capture session)
package androidx.camera.camera2.pipe.compat

class k_2(@JvmField val f: kotlinx.coroutines.Job) {
    @JvmField
    val e = java.util.concurrent.atomic.AtomicReference<Any?>()
}
