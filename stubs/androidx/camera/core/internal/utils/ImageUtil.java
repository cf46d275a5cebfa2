// Stand-in: CameraX ImageUtil; CameraX is a stand-in as a whole
package androidx.camera.core.internal.utils;

public class ImageUtil {
  public static class CodecFailedException extends Exception {
    public CodecFailedException(String message) {
      super(message);
    }
  }
}
