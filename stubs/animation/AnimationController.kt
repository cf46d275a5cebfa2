// Stand-in for animation.AnimationController: an animation driver of a bundled library, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package animation

class AnimationController {
    @JvmField
    var running = false

    @JvmField
    var updates = 0

    fun animate() {
        updates++
    }

    fun owner(): AnimationController = this

    fun update() {
        updates++
    }
}
