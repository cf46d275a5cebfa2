// Stand-in for a CameraX piece under a renamed name; CameraX is a stand-in as a whole (the code reaches
// obfuscated CameraX members the real classes lack).
package camera.internal

/** SessionConfig.Builder as the video stream-update setup sees it: its repeating capture config. */
class PreviewHolder {
    /** The capture config builder: its tag bundle and capture callbacks. */
    class CaptureConfig {
        val tagBundle: Any = MutableTags()
        val callbacks = ArrayList<Any>()

        fun addCaptureCallback(callback: Any) {
            callbacks.add(callback)
        }
    }

    val captureConfig = CaptureConfig()
}
