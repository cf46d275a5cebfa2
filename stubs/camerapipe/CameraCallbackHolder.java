// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camerapipe;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the camera2 capture callback that capture events are forwarded to. */
public final class CameraCallbackHolder {
    public CameraCaptureSession.CaptureCallback callback;

    public CameraCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
