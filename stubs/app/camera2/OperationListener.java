// Stand-in for app.camera2.OperationListener: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.camera2;

public interface OperationListener {
    default void onResult(int code) {
    }

    default void onStart() {
    }

    default void onProgress(int progress) {
    }

    default void onBitmap(android.graphics.Bitmap bitmap) {
    }

    default void onSuccess(capture.OutputFileResults outputFileResults) {
    }

    default void onError(androidx.camera.core.ImageCaptureException e) {
    }
}
