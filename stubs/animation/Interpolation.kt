// Stand-in for Material's AnimationUtils.lerp (renamed by the decompiler); Material is a stand-in as a whole.
package animation

import kotlin.math.roundToInt

object Interpolation {
    @JvmStatic
    fun lerp(fraction: Float, start: Int, end: Int): Int = start + (fraction * (end - start)).roundToInt()
}
