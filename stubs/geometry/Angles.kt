// Stand-in for androidx graphics-shapes' angle helpers (internal `angle`, `positiveModulo`, `TwoPi`) under
// an invented name; the real ones are internal to their library, so this does the same maths in radians.
package geometry

import kotlin.math.atan2

object Angles {
    const val FULL_TURN: Float = (2 * Math.PI).toFloat()

    /** The direction of (x, y) in [0, FULL_TURN). */
    fun angle(x: Float, y: Float): Float = (atan2(y, x) + FULL_TURN) % FULL_TURN

    fun positiveModulo(num: Float, mod: Float): Float = (num % mod + mod) % mod
}
