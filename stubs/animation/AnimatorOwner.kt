// Stand-in for animation.AnimatorOwner: an animator registry of a bundled library, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package animation

import android.animation.Animator

class AnimatorOwner {
    @JvmField
    val runningAnimators: MutableList<Animator> = mutableListOf()
}
