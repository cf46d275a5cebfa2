// Stand-in for CameraX's SynchronizedCaptureSession.StateCallback under an invented name; CameraX is a
// stand-in as a whole. Like the real one, each event is a no-op unless a subclass overrides it.
package camerahooks

import app.camera.SessionState

abstract class SessionStateCallback {
    open fun onClosed(session: SessionState) {}

    open fun onConfigureFailed(session: SessionState) {}

    open fun onConfigured(session: SessionState) {}
}
