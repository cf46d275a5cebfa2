package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import camerapipe.CameraCallbackHolder;

public final class CaptureStartTask implements Runnable {
    public final int mode; // mode of the capture processing task
    public final CameraCallbackHolder owner; // owner of the capture processing task
    public final long frameNumber; // frame number associated with the capture processing task
    public final CaptureRequest request; // request associated with the capture processing task
    public final long timestamp; // timestamp associated with the capture processing task
    public final CameraCaptureSession session; // session associated with the capture processing task

    /**
     * The timestamp comes before frameNumber. Both are long, so swapping them at a call site still
     * compiles.
     */
    public CaptureStartTask(CameraCallbackHolder owner, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // Mode 0 reports readout start and any other value reports capture start. Both pass the
        // values captured at construction, and the callback is read at run time.
        switch (mode) {
            case 0:
                CameraCaptureSession session = this.session;
                CaptureRequest request = this.request;
                long timestamp = this.timestamp;
                long frameNumber = this.frameNumber;
                this.owner.callback.onReadoutStarted(session, request, timestamp, frameNumber);
                return;
            default:
                CameraCaptureSession session2 = this.session;
                CaptureRequest request2 = this.request;
                long timestamp2 = this.timestamp;
                long frameNumber2 = this.frameNumber;
                this.owner.callback.onCaptureStarted(session2, request2, timestamp2, frameNumber2);
                return;
        }
    }
}
