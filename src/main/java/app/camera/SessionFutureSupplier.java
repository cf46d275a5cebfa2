package app.camera;

// Implementation of the session future supplier interface
public final class SessionFutureSupplier implements pipeline.SessionFutureSource {
    // Field for the camera implementation that this supplier is based on
    public final androidx.camera.camera2.impl.a_2 cameraImpl;
    // Field for the request ID that this supplier is based on
    public final int requestId;
    // Field for the session ID that this supplier is based on
    public final int sessionId;

    // Constructor for this supplier class, taking a camera implementation, a request ID, and a session ID
    public SessionFutureSupplier(androidx.camera.camera2.impl.a_2 cameraImpl, int requestId, int sessionId) {
        // Set the camera implementation field for this supplier to the provided value
        this.cameraImpl = cameraImpl;
        // Set the request ID field for this supplier to the provided value
        this.requestId = requestId;
        // Set the session ID field for this supplier to the provided value
        this.sessionId = sessionId;
    }

    // Override the openSessionFuture method from the session future supplier interface
    @Override
    public final concurrent.ListenableFuture openSessionFuture() {
        // Get the camera implementation for this supplier
        androidx.camera.camera2.impl.a_2 cameraImpl = this.cameraImpl;
        // Get the dispatcher from the camera implementation
        kotlinx.coroutines.CoroutineDispatcher dispatcher = cameraImpl.e.a;
        // Get the request ID and session ID for this supplier
        int requestId = this.requestId;
        // The dispatcher is read from the camera each time this is called, not cached. The
        // trailing 1 is the only difference from closeSessionFuture, which passes 0; it is how the
        // task tells open from close.
        int sessionId = this.sessionId;
        // Return a future that is created by calling the future function with the dispatcher, camera implementation, request ID, and session ID
        return concurrent.FutureBuilder.from(new SessionFutureTask(dispatcher, cameraImpl, requestId, sessionId, 1));
    }

    // Override the closeSessionFuture method from the session future supplier interface
    @Override
    public final concurrent.ListenableFuture closeSessionFuture() {
        // Get the camera implementation for this supplier
        androidx.camera.camera2.impl.a_2 cameraImpl = this.cameraImpl;
        // Get the dispatcher from the camera implementation
        kotlinx.coroutines.CoroutineDispatcher dispatcher = cameraImpl.e.a;
        // Get the request ID and session ID for this supplier
        int requestId = this.requestId;
        // Same task as in openSessionFuture but with the flag set to 0, so the two methods differ
        // only in that last argument.
        int sessionId = this.sessionId;
        // Return a future that is created by calling the future function with the dispatcher, camera implementation, request ID, and session ID
        return concurrent.FutureBuilder.from(new SessionFutureTask(dispatcher, cameraImpl, requestId, sessionId, 0));
    }
}
