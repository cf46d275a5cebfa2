// Stand-in for camera.internal.CaptureStatusCallback: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX capture status callback)
package camera.internal;

public interface CaptureStatusCallback {
    void onStarted(int code);

    default void onCancelled(int code) {
    }

    default void onFailed(int code, int errorCode) {
    }
}
