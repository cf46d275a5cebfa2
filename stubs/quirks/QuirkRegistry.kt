// Stand-in: CameraX DeviceQuirks under an invented name; CameraX is a stand-in as a whole
package quirks

class QuirkRegistry {
    private val quirks = HashMap<Class<*>, Any>()

    fun put(quirk: Any) {
        quirks[quirk.javaClass] = quirk
    }

    fun get(type: Class<*>): Any? = quirks[type]

    companion object {
        @JvmField val DEVICE = QuirkRegistry()
    }
}
