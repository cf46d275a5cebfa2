// Stand-in for D9.d_2: an obfuscated motion holder of a bundled library (no served jar holds it under this name)
package D9;

public class d_2 {
  public final e_2 b;

  public d_2(e_2 b) {
    this.b = b;
  }
}
