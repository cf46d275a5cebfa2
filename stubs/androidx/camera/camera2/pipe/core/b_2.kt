// Stand-in for androidx.camera.camera2.pipe.core.b_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.core

class b_2 {
    @JvmField
    val e = ArrayDeque<Any?>()
}
