// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (the code calls obfuscated members the real AARs lack) (a use-case output)
package androidx.camera.core

open class d_2 {
    @JvmField var target: Any? = null
    @JvmField var released = false

    /** Attaches the output to a target. */
    open fun M(target: Any?) {
        this.target = target
    }

    /** Releases the output. */
    open fun u() {
        released = true
    }
}
