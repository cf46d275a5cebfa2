// Stand-in for androidx.camera.camera2.impl.a_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.impl

import java.util.concurrent.atomic.AtomicReference

class a_2 {
    @JvmField
    val h = AtomicReference<Any?>()
}
