// Stand-in: CameraX quirk; CameraX is a stand-in as a whole (obfuscated members a, e())
package androidx.camera.core.internal.compat.quirk;

public class LargeJpegImageQuirk {
  /** Samsung models with the quirk. */
  public static final java.util.Set<String> a = new java.util.HashSet<>();
  /** Whether the device is otherwise known to have the quirk. */
  public static boolean known;

  public static boolean e() {
    return known;
  }
}
