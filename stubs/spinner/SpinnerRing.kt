// Stand-in for the Ring of androidx.swiperefreshlayout's CircularProgressDrawable (under a renamed
// name): the code reaches into its private fields, which the real class does not expose.
package spinner

class SpinnerRing(val entries: IntArray) {
    var start: Float = 0f
    var end: Float = 0f
    var angle: Float = 0f
    var savedStart: Float = 0f
    var savedEnd: Float = 0f
    var savedAngle: Float = 0f
    var pendingReset: Boolean = false
    var entryIndex: Int = 0
        private set

    fun selectEntry(index: Int) {
        entryIndex = index
    }
}
