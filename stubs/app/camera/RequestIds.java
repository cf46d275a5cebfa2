// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera;

/** Capture-config ids of requests. */
public final class RequestIds {
    private RequestIds() {
    }

    public static int idOf(frames.RequestInfo request) {
        return request.getRequestId();
    }
}
