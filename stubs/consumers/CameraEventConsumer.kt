// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package consumers

import app.camera2.CameraEvent

fun interface CameraEventConsumer {
    fun accept(event: CameraEvent?)
}
