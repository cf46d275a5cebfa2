// Stand-in: CameraX ImageCaptureException; CameraX is a stand-in as a whole
package androidx.camera.core;

public class ImageCaptureException extends Exception {
  public final int imageCaptureError;

  public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
    super(message, cause);
    this.imageCaptureError = imageCaptureError;
  }
}
