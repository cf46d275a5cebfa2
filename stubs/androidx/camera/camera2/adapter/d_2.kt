// Stand-in for androidx.camera.camera2.adapter.d_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.adapter

import java.util.concurrent.atomic.AtomicBoolean

class d_2 {
    @JvmField
    val h = AtomicBoolean()

    @JvmField
    var i: Frame? = null

    fun interface Frame {
        fun k(result: Any?)
    }
}
