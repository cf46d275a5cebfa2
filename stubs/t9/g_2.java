// Stand-in for t9.g_2: an obfuscated indeterminate-progress animator of a bundled library (no served jar holds it under this name)
package t9;

public class g_2 {
  public static final int[] l = new int[4];
  public int g;
  public final h_2 f;

  public g_2(h_2 f) {
    this.f = f;
  }
}
