package app.camera;

import frames.RequestInfo;

public final class ListenerTask implements Runnable {
    public final int mode; // mode of the listener task
    public final ListenerHolder owner; // owner of the listener task
    public final RequestInfo request; // request associated with the listener task

    // Constructor to set up the listener task with the owner, request, and mode
    public ListenerTask(ListenerHolder owner, RequestInfo request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    // Run the listener task
    @Override
    public final void run() {
        // Only mode 0 reports an abort; any other value reports completion. The listener is read
        // from the holder at run time.
        switch (mode) {
            case 0:
                // Notify the listener that the request was aborted
                this.owner.listener.onRequestAborted(this.request);
                return;
            default:
                // Notify the listener that the request was completed
                this.owner.listener.onRequestCompleted(this.request);
                return;
        }
    }
}
