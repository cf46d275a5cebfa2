// Stand-in for androidx.camera.core.b_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.core

class b_2 {
    @JvmField
    var m: Any? = null
}
