// Stand-in for androidx.camera.camera2.adapter.e_2: an obfuscated CameraX camera adapter; CameraX is not on Maven Central, so its internals stand in here
package androidx.camera.camera2.adapter

class e_2(@JvmField val c: Lazy<*>, @JvmField val d: Lazy<*>, @JvmField val e: Lazy<*>) {
    @JvmField
    var type = 0

    /** The active session; the adapter stands for its own session here. */
    fun a(): e_2? = this
}
