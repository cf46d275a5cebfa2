// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (obfuscated members)
package androidx.camera.core.impl.utils;

public class InterruptedRuntimeException extends RuntimeException {
  public InterruptedRuntimeException(Throwable cause) {
    super(cause);
  }
}
