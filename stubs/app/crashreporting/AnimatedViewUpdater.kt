// Stand-in for a bundled library's animated-view callback (renamed by the decompiler).
package app.crashreporting

import android.animation.ValueAnimator
import android.view.View

interface AnimatedViewUpdater {
    fun update(view: View, animator: ValueAnimator)
}
