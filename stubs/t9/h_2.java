// Stand-in for t9.h_2: the obfuscated indicator spec that t9.g_2 reads (a bundled library's class, no served jar holds it under this name)
package t9;

public class h_2 {
  public final int[] e;

  public h_2(int[] e) {
    this.e = e;
  }
}
