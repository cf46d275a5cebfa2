// Stand-in for androidx.camera.camera2.pipe.internal.b_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.internal

class b_2 {
    var closed = false

    fun b() {
        closed = true
    }
}
