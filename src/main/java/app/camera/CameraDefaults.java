package app.camera;

import android.util.Size;

/**
 * One shared instance. Size is immutable, so callers cannot alter it.
 */
public abstract class CameraDefaults {

  // The default size of 640x480
  public static final Size DEFAULT_SIZE = new Size(640, 480);
}
