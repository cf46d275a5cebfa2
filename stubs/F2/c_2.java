// Stand-in: obfuscated class of a bundled library; no served jar holds it under this name (a small holder made with a kind)
package F2;

public class c_2 {
  public final int kind;

  public c_2(int kind) {
    this.kind = kind;
  }
}
