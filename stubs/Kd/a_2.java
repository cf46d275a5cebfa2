// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (CameraX Logger)
package Kd;

public class a_2 {
  public static void V(String tag) {}

  /** Whether debug logging is on for the tag; the stand-in logs nothing. */
  public static boolean C(String tag) {
    return false;
  }
}
