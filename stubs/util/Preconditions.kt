// Stand-in for CameraX's androidx.core Preconditions helper (message-first, as R8 left it under a
// renamed name): CameraX is a stand-in as a whole.
package util

object Preconditions {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
