// Stand-in for collection.AnimatorCollection: an animator collection of a bundled library, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package collection

import android.animation.Animator

class AnimatorCollection {
    @JvmField
    val animators: MutableList<Animator> = mutableListOf()

    fun remove(animator: Animator): Boolean = animators.remove(animator)
}
