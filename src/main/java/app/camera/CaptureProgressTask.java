package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import camerapipe.CameraCallbackHolder;

public final class CaptureProgressTask implements Runnable {
    public final int mode; // mode of the capture processing task
    public final CameraCallbackHolder owner; // owner of the capture processing task
    public final CaptureRequest request; // request associated with the capture processing task
    public final CaptureResult result; // result of the capture processing task
    public final CameraCaptureSession session; // session associated with the capture processing task

    public CaptureProgressTask(CameraCallbackHolder owner, CameraCaptureSession session, CaptureRequest request, CaptureResult result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        // Both modes make the same onCaptureProgressed call, so the mode value does not change
        // behaviour here.
        switch (mode) {
            case 0:
                CaptureResult result = this.result;
                // The callback is read from the holder when the task runs, so it reaches whichever
                // callback is current then.
                this.owner.callback.onCaptureProgressed(session, request, result);
                return;
            default:
                CaptureResult result2 = this.result;
                this.owner.callback.onCaptureProgressed(session, request, result2);
                return;
        }
    }
}
