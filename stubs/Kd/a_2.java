// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (CameraX Logger)
package Kd;

public class a_2 {
  public static void V(String tag) {}
}
