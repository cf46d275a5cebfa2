// Stand-in for a Material animated drawable (renamed by the decompiler); Material is a stand-in as a whole. Holds
// its state, interpolator and animator.
package shapes

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

class StateDrawable(@JvmField val interpolator: TimeInterpolator, @JvmField val animator: ValueAnimator) {
    class State {
        @JvmField
        var progress = 0f
    }

    @JvmField
    val state = State()
}
