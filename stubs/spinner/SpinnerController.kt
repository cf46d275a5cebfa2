// Stand-in for androidx.swiperefreshlayout's CircularProgressDrawable (under a renamed name): the code
// reaches into its private animation state, which the real class does not expose.
package spinner

class SpinnerController {
    var finishing: Boolean = false
    var cycleCount: Float = 0f
    var lastProgress: Float = 0f

    /** Records the interpolated progress applied to [ring]. */
    fun applyProgress(progress: Float, ring: SpinnerRing, last: Boolean) {
        lastProgress = progress
    }
}
