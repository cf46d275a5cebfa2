// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package config

import java.util.concurrent.ConcurrentLinkedDeque

/** A pool of reusable listener tokens. */
class ConfigCallback {
    val queue: ConcurrentLinkedDeque<*> = ConcurrentLinkedDeque<Any>()

    @JvmField var enabledFlag = false

    fun setEnabled(enabled: Boolean) {
        enabledFlag = enabled
    }
}
