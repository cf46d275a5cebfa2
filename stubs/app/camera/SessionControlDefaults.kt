// Stand-in for camera-camera2's request-control defaults (androidx.camera, renamed into this package):
// CameraX is a stand-in as a whole, since the code reaches into members the real classes lack.
package app.camera

import androidx.camera.core.impl.Config

object SessionControlDefaults {
    /** CameraX applies session options at OPTIONAL priority unless told otherwise. */
    @JvmStatic
    val defaultPriority: Config.OptionPriority = Config.OptionPriority.OPTIONAL
}
