// Stand-in for a Material Components piece (a progress indicator's spec with its animator-duration scale) under an invented
// name; Material is a stand-in as a whole.
package indicator

class StateDelegate(@JvmField var animationMode: Int, @JvmField var durationScale: Float) {
    /** Whether animators run: with [checkScale], only when the system duration scale is above zero. */
    fun canAnimate(checkScale: Boolean): Boolean = !checkScale || durationScale > 0f
}
