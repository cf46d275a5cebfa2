// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.quirks

/** The device quirks in force, by class. */
object DeviceQuirks {
    private val quirks = ArrayList<Any>()

    @JvmStatic
    fun <T> get(quirkClass: Class<T>): T? = synchronized(quirks) { quirks.firstOrNull { quirkClass.isInstance(it) }?.let(quirkClass::cast) }
}
