package app.camera;

import camera.internal.CaptureStatusCallback;

import frames.RequestInfo;

public final class ErrorCodeTask implements Runnable {
    public final CaptureStatusCallback callback; // callback of the error code task
    public final RequestInfo request; // request associated with the error code task
    public final int mode; // mode of the error code task

    // Constructor to set up the error code task with the callback, context, and request
    public ErrorCodeTask(CaptureStatusCallback callback, RequestIds context, RequestInfo request, int mode) {
        // The RequestIds context is accepted but not stored. The id is derived from the request
        // only when the task runs.
        this.mode = mode;
        this.callback = callback;
        this.request = request;
    }


    // Run the error code task
    @Override
    public final void run() {
        // Mode 0 reports a start. Any other value reports a cancellation.
        switch (mode) {
            case 0:
                // Pass the request's id to the callback's onStarted method
                this.callback.onStarted(RequestIds.idOf(this.request));
                return;
            default:
                // Pass the request's id to the callback's onCancelled method
                this.callback.onCancelled(RequestIds.idOf(this.request));
                return;
        }
    }
}
