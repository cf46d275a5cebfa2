// Stand-in for a CameraX piece under a renamed name: CameraX is a stand-in as a whole.
package camera.session;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the camera2 capture callback that capture events are forwarded to. */
public final class CameraCallbackHolder {
    public CameraCaptureSession.CaptureCallback callback;

    public CameraCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
