// Stand-in for an obfuscated CameraX lifecycle class; CameraX is a stand-in as a whole. b is its shared value.
package androidx.camera.lifecycle

object f_2 {
    @JvmField
    val b = Any()
}
