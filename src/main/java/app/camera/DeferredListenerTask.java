package app.camera;

import frames.RequestInfo;
import frames.RequestListener;
import results.FrameResult;

/**
 * Delivers one frame result to the holder's listener later. The request, timestamp and result are
 * fixed at construction.
 */
public final class DeferredListenerTask implements Runnable {
    public final int mode; // mode of the deferred listener task
    public final ListenerHolder owner; // owner of the deferred listener task
    public final RequestInfo request; // request associated with the deferred listener task
    public final long timestamp; // timestamp of the deferred listener task
    public final FrameResult result; // result of the deferred listener task

    // Constructor to set up the deferred listener task with the owner, request, timestamp, result, and mode
    public DeferredListenerTask(ListenerHolder owner, RequestInfo request, long timestamp, FrameResult result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
        this.timestamp = timestamp;
        this.result = result;
    }

    // Run the deferred listener task
    @Override
    public final void run() {
        // Mode 0 reports the result as available. Every other value reports it as completed.
        switch (mode) {
            case 0: {
                // Forward the available result to the listener
                RequestListener listener = this.owner.listener;
                RequestInfo request = this.request;
                long timestamp = this.timestamp;
                FrameResult result = this.result;
                listener.onResultAvailable(request, timestamp, result);
                return;
            }
            default: {
                // Forward the completed result to the listener
                RequestListener listener = this.owner.listener;
                RequestInfo request = this.request;
                long timestamp = this.timestamp;
                FrameResult result = this.result;
                listener.onResultCompleted(request, timestamp, result);
                return;
            }
        }
    }
}
