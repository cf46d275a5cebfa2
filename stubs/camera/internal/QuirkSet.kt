// Stand-in for a CameraX piece (camera-camera2 / camera2-pipe) under an obfuscated or renamed name: CameraX is a
// stand-in as a whole, since the code reaches into obfuscated CameraX members the real classes lack.
package camera.internal

/** CameraX's Quirks: a set of quirk objects. */
class QuirkSet(private val quirks: List<Any>) {
    fun contains(type: Class<*>): Boolean = quirks.any { type.isInstance(it) }
}
