// Stand-in for camera-camera2's ComboRequestListener (androidx.camera, renamed into this package):
// CameraX is a stand-in as a whole, since the code reaches into members the real classes lack.
package app.camera

import pipe.CaptureCompletionListener
import java.util.concurrent.Executor

interface RequestListener {
    fun register(listener: CaptureCompletionListener, executor: Executor)

    fun unregister(listener: CaptureCompletionListener)
}
