// Stand-in for a Material Components piece (ArgbEvaluatorCompat) under an invented name; Material is a stand-in as a whole.
// Delegates to the platform ArgbEvaluator.
package color

import android.animation.ArgbEvaluator

object ColorBlender {
    @JvmStatic
    fun blend(fraction: Float, startColor: Int, endColor: Int): Int =
        ArgbEvaluator().evaluate(fraction, startColor, endColor) as Int
}
