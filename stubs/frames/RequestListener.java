// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package frames;

import results.FrameResult;

/** CameraPipe's Request.Listener. */
public interface RequestListener {
    default void onRequestAborted(RequestInfo request) {
    }

    default void onRequestCompleted(RequestInfo request) {
    }

    default void onResultAvailable(RequestInfo request, long timestamp, FrameResult result) {
    }

    default void onResultCompleted(RequestInfo request, long timestamp, FrameResult result) {
    }

    default void onSequenceCompleted(RequestInfo request, long timestamp) {
    }
}
